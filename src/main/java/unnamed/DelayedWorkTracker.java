/*
 * Holds a scheduler, path builder and platform given at construction, plus a per-instance HashMap
 * for scheduled work that starts empty; TAG is computed once, through WorkLogger.tagWithPrefix.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final PathBuilder pathBuilder;
    public final Platform platform;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(Scheduler scheduler, PathBuilder pathBuilder, Platform platform) {
        this.scheduler = scheduler;
        this.pathBuilder = pathBuilder;
        this.platform = platform;
        this.scheduledWork = new HashMap();
    }
}
