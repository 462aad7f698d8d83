package unnamed;

// WrappedComposable's kinds 0 and 2, moved here from WrappedComposable.java: the restarts of
// ChainViews.show and OptionRowUi.OptionRow, composables that no file holds. Out of
// the build; kind 1 (ClipboardItemRow's restart) stays in WrappedComposable.
final class WrappedComposableKinds {
    /**
     * target and content are shared by both kinds and cast back by kind in invoke, so what is
     * stored must match the kind.
     */
    public WrappedComposableKinds(ModifierChain chain, Lambda1Unit block, boolean flag, int changedFlags) {
        this.kind = 0;
        this.target = chain;
        this.content = block;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public WrappedComposableKinds(boolean flag, OptionItem item, OptionAction action, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.target = item;
        this.content = action;
        this.changedFlags = changedFlags;
    }

    /**
     * changed is not read. Only the stored changedFlags are passed on.
     */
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
            // Any kind other than 0, not only 2, takes the option-row branch.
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
