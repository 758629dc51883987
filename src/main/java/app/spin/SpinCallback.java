package app.spin;

import com.selrabex.freediamondsforfreefire.activity.SpinActivity;

/**
 * Keeps the activity reference and declares no methods of its own.
 */
public class SpinCallback implements e.c.a.a {
    public final SpinActivity activity;

    public SpinCallback(SpinActivity activity) {
        this.activity = activity;
    }

}
