/*
 * Handles a tap on one list item according to its adapter's category: for weapons it records the
 * position on the hosting WeaponsActivity and shows its ad, and for any other category it passes
 * the position, as a string id, to the adapter's listener.
 */
package app.weapons;

import com.selrabex.freediamondsforfreefire.activity.WeaponsActivity;

public class WeaponClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(android.view.View view) {
        // A null or empty category makes the tap do nothing.
        if (adapter.category == null || adapter.category.equals("")) return;
        
        if (adapter.category.equals("weapons")) {
            String weaponId = String.valueOf(position);
            // Precondition: when the category is weapons, the listener must be a WeaponsActivity,
            // or this cast throws ClassCastException.
            WeaponsActivity activity = (WeaponsActivity) adapter.listener;
            activity.selectedWeaponId=weaponId;
            activity.selectedPosition=position;
            
            // Without weaponAd, the selection is stored and nothing more happens.
            if (activity.weaponAd != null) {
                activity.weaponAd.showAds();
            }
        } else if (adapter.category.equals("characters")) {
            String characterId = String.valueOf(position);
            adapter.listener.onItemSelected(adapter.category, characterId);
            
        } else if (adapter.category.equals("maps")) {
            String mapId = String.valueOf(position);
            adapter.listener.onItemSelected(adapter.category, mapId);
        } else {
            String otherItemId = String.valueOf(position);
            adapter.listener.onItemSelected(adapter.category, otherItemId);
        }
    }

    public final WeaponsAdapter adapter;

    public final int position;

    public WeaponClickListener(WeaponsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
