/*
 * Bundles a fixed enabled flag, an atomic reference that starts null and a mutable float progress
 * that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceState {
    public final boolean enabled;
    public final AtomicReference ref;
    public final MutableFloatValue progress;

    public ReferenceState(boolean enabled) {
        this.enabled = enabled;
        this.ref = new AtomicReference<>(null);
        this.progress = new MutableFloatValue(0.0f);
    }
}
