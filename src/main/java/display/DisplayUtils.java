/*
 * Converts the screen's pixel width to dp.
 */
package display;

import android.content.Context;

public class DisplayUtils {
    /**
     * Screen width in dp, with 0.5 added for rounding.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // A non-positive density falls back to 1, treating pixels as dp.
        if (density <= 0) {
            density = 1;
        }
        // For example 1080 px at density 3.0 gives 360.5.
        return context.getResources().getDisplayMetrics().widthPixels / density + 0.5f;
    }
}
