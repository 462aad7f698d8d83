/*
 * Shared tag and timeout constants for work handling.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG = Tags.create("UnfinishedWorkListener");
    public static final long TIMEOUT_MILLIS;

    static {
        // 3,600,000 ms is one hour.
        TIMEOUT_MILLIS = 3600000L;
    }
}
