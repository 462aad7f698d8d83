/*
 * Stored composable call for one clipboard row: invoking it with a composer renders
 * ClipboardItemRow with the saved item, strip flag and click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred composable call chosen by kind: 0 ChainViews.show, 1 ClipboardItemRow, 2 OptionRow. The
 * kind numbers do not follow constructor order. Kinds 0 and 2 wait in WrappedComposableKinds.java.
 */
public final class WrappedComposable implements Function2 {
    /**
     * The only constructor sets kind to 1, and the switch sends kind 1 and every other value to
     * the same row call.
     */
    public final int kind;
    public final Object target;
    public final Object content;
    public final boolean flag;
    public final int changedFlags;

    public WrappedComposable(ClipEntity clipItem, boolean flag, Function1 onClipClick, int changedFlags) {
        this.kind = 1;
        this.target = clipItem;
        this.flag = flag;
        this.content = onClipClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object whatever, Object changed) {
        switch (this.kind) {
            case 1:
            default: {
                UiComposer composer = (UiComposer) whatever;
                ClipEntity clipItem = (ClipEntity) this.target;
                Function1 onClipClick = (Function1) this.content;
                boolean showStrip = this.flag;
                ClipboardItemUi.ClipboardItemRow(clipItem, showStrip, onClipClick, composer, this.changedFlags | 1);
                return Unit.INSTANCE;
            }
        }
    }
}
