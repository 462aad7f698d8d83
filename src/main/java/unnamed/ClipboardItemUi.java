package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * The clip row composables. In the build so far: the dispatch of a row gesture to its action; the
 * rows themselves are in ClipboardItemUiRest.java, still out of the build.
 */
public abstract class ClipboardItemUi {
    public static final void dispatchGestureAction(GestureAction gestureAction, Function0 onCopy,
            Function0 onPin, Function0 onDelete, Function0 onShare, Function0 onMove,
            Function0 onEdit, Function0 onView, Function0 onConfigure) {
        switch (gestureAction.ordinal()) {
            case 0:
                {
                    onCopy.invoke();
                    return;
                }
            case 1:
                {
                    onPin.invoke();
                    return;
                }
            case 2:
                {
                    onDelete.invoke();
                    return;
                }
            case 3:
                {
                    onShare.invoke();
                    return;
                }
            case 4:
                {
                    onMove.invoke();
                    return;
                }
            case 5:
                {
                    onEdit.invoke();
                    return;
                }
            case 6:
                {
                    onView.invoke();
                    return;
                }
            case 7:
                {
                    onConfigure.invoke();
                    return;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
