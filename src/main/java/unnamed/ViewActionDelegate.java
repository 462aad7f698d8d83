/*
 * invoke branches on the kind fixed at construction; both branches act on the owner's view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Callback of an {@link AccessibilityOwner}: kind 0 forwards accessibility events to the
 * parent of the owner's view, any other kind observes snapshot reads for a scope.
 */
public final class ViewActionDelegate extends ComposableLambdaBase implements Lambda1Unit {

    public final int kind;
    public final AccessibilityOwner owner;

    public ViewActionDelegate(final AccessibilityOwner view, final int kind) {
        super(1);
        this.kind = kind;
        owner = view;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            default: {
                final ObservedScope scope = (ObservedScope) obj;
                final AccessibilityOwner holder = owner;
                // Observation starts only when the scope's observers include the scope itself. It
                // is keyed by the owner's pendingKey, and its callback is built from the scope and
                // the owner.
                if (scope.observers.contains(scope))
                    (holder.view)
                            .getSnapshotObserver().observe(scope, holder.pendingKey, new ObservationCallback(1, scope, holder));
                return UnitValue.INSTANCE;
            }
            case 0: {
                final AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                // The parent's boolean result is returned as invoke's result.
                final View view = owner.view;
                return view.getParent()
                        .requestSendAccessibilityEvent(view, accessibilityEvent);
            }
        }
    }
}
