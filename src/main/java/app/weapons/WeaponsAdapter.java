/*
 * Shows a RecyclerView list of images, one per entry in items, each loaded by Glide into an
 * inflated single_item_weapon row. Binding a row attaches a WeaponClickListener that holds this
 * adapter and the row position, so each tap reads category and listener from here. These public,
 * non-final fields act as shared state.
 */
package app.weapons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.freediamondsforfreefire.R;

public class WeaponsAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Each entry goes to Glide as a resource id. The array length sets the row count, so a null
     * array fails in getItemCount.
     */
    public Integer[] items;

    public String category; // Category to identify whether it's weapons, characters, maps, etc.

    public interface ItemClickListener {
        void onItemSelected(String category, String itemId);
    }

    public ItemClickListener listener;

    public WeaponsAdapter(Context context, Integer[] items, String category, ItemClickListener listener) {
        this.context = context;
        this.items = items;

        this.category = category;
        this.listener = listener;
    }



    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeaponViewHolder weaponHolder = (WeaponViewHolder) holder;
        
            Glide.with(context).load(items[position]).into(weaponHolder.weaponImage);

        // A new listener is set on every bind, so a recycled view always reports its current
        // position.
        weaponHolder.itemView.setOnClickListener(new WeaponClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_item_weapon, parent, false);
        return new WeaponViewHolder(view);
    }

    public class WeaponViewHolder extends RecyclerView.ViewHolder {
        public ImageView weaponImage;

        public WeaponViewHolder(View itemView) {
            super(itemView);
            weaponImage = itemView.findViewById(R.id.iv_weapon);
        }
    }

}
