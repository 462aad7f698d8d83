/*
 * Records once, when the class loads, whether the device runs API 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionFlags {
    public static final boolean atLeastApi34;
    static {
        atLeastApi34 = Build.VERSION.SDK_INT >= 34;
    }
}
