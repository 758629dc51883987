// Stand-in for Google Mobile Ads: the banner view AdView. loadAd answers at once.
package e.f.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // A non-empty ad unit id loads, an empty one fails.
    public void loadAd(f_2 request) {
        // This throws when no listener is set; in Google Mobile Ads the listener is optional.
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.d(new m_2("No fill"));
        } else {
            listener.f();
        }
    }
}
