package unnamed;

/**
 * Deferred composable call chosen by kind: 0 ChainViews.show, 1 ClipboardItemRow, 2 OptionRow. The
 * kind numbers do not follow constructor order.
 */
public final class WrappedComposable implements kw0 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final boolean flag;
    public final int changedFlags;

    public WrappedComposable(ModifierChain chain, Lambda1Unit block, boolean flag, int changedFlags) {
        this.kind = 0;
        this.target = chain;
        this.content = block;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public WrappedComposable(boolean flag, OptionItem item, OptionAction action, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.target = item;
        this.content = action;
        this.changedFlags = changedFlags;
    }

    public WrappedComposable(ClipItem2 clipItem, boolean flag, gw0 onClipClick, int changedFlags) {
        this.kind = 1;
        this.target = clipItem;
        this.flag = flag;
        this.content = onClipClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object whatever, Object changed) {
        switch (this.kind) {
            case 0: {
                r40 composer = (r40) whatever;
                ModifierChain chain = (ModifierChain) this.target;
                Lambda1Unit block = (Lambda1Unit) this.content;
                // Setting bit 0 marks the call as forced, so the restarted composable cannot skip
                // its body. The same bit is added for every kind.
                ChainViews.show(chain, block, this.flag, composer, ChangedFlags.update(this.changedFlags | 1));
                return UnitResult.VALUE;
            }
            case 1: {
                r40 composer = (r40) whatever;
                ClipItem2 clipItem = (ClipItem2) this.target;
                gw0 onClipClick = (gw0) this.content;
                boolean showStrip = this.flag;
                ClipboardItemUi.ClipboardItemRow(clipItem, showStrip, onClipClick, composer, ChangedFlags.update(this.changedFlags | 1));
                return UnitResult.VALUE;
            }
            default: {
                r40 composer = (r40) whatever;
                OptionItem item = (OptionItem) this.target;
                OptionAction action = (OptionAction) this.content;
                OptionRowUi.OptionRow(this.flag, item, action, composer, ChangedFlags.update(this.changedFlags | 1));
                return UnitResult.VALUE;
            }
        }
    }
}
