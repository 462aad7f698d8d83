/*
 * Emits one layout node into a TreeComposer and runs a wrapped content lambda inside it, choosing
 * the node's layout by the int given at construction. invoke casts its two arguments to a composer
 * and an int flag word. When the composer says the group must run, it opens a node, creates or
 * reuses it, applies measure policy, locals, key hash and modifier through the updater setters,
 * runs the delegate and closes the node; otherwise the group is skipped. Modes 0 and 1 use a
 * top-aligned stack policy, and every other mode uses a top-start box policy.
 */
package unnamed;

public final class ConditionalSerializer implements BiCallback {
    /**
     * Mode selector read by invoke: 0 and 1 pick the stack layout, any other value picks the box
     * layout.
     */
    public final int getLogFont;
    public final ContentLambda delegate;

    public ConditionalSerializer(final ContentLambda delegate, final int i) {
        this.getLogFont = i;
        this.delegate = delegate;
    }

    /**
     * Every branch returns UnitValue.INSTANCE; a first argument that is not a TreeComposer or a
     * second that is not a Number fails with ClassCastException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int i = this.getLogFont;
        final StackScope scope = StackScope.INSTANCE;
        final VerticalSpacing top = Spacings.TOP;
        final UnitValue unit = UnitValue.INSTANCE;
        final Modifiers modifier = Modifiers.EMPTY;
        final ContentLambda delegate = this.delegate;
        switch (i) {
            case 0: {
                final TreeComposer composer = (TreeComposer)o;
                final int flags = ((Number)o2).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from 2; e.g. flags
                // 2 gives (0, false), flags 3 gives (1, true), flags 0 gives (0, true).
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Policy, key, locals and modifier are all read before startNode opens the
                    // node.
                    final StackMeasurePolicy policy = StackLayouts.measurePolicy(top, Alignments.START, composer, 0);
                    final int keyHash = NodeKeys.currentKey(composer);
                    final LocalsMap locals = composer.currentLocals();
                    final ModifierValue materialized = ModifierMaterializer.materialize(composer, modifier);
                    final NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    // A new node is constructed only while the composer is inserting; otherwise
                    // the existing node at this position is reused and the setters below update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.reuseNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, locals);
                    final KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current key, so an unchanged key triggers no update.
                    if (composer.inserting || !ValueChecks.equal(composer.rememberedValue(), keyHash)) {
                        NodeHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    // The delegate runs between startNode and endNode, so whatever it emits
                    // happens while this node is open; 6 is the flag word handed to it.
                    delegate.invokeWithScope(scope, composer, 6);
                    composer.endNode(true);
                }
                else {
                    // When shouldRun is false nothing is built and the delegate is not called.
                    composer.skipGroup();
                }
                return unit;
            }
            // Identical to case 0: same stack policy, setters and delegate call.
            case 1: {
                final TreeComposer composer = (TreeComposer)o;
                final int flags = ((Number)o2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    final StackMeasurePolicy policy = StackLayouts.measurePolicy(top, Alignments.START, composer, 0);
                    final int keyHash = NodeKeys.currentKey(composer);
                    final LocalsMap locals = composer.currentLocals();
                    final ModifierValue materialized = ModifierMaterializer.materialize(composer, modifier);
                    final NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.reuseNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, locals);
                    final KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !ValueChecks.equal(composer.rememberedValue(), keyHash)) {
                        NodeHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    delegate.invokeWithScope(scope, composer, 6);
                    composer.endNode(true);
                }
                else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                final TreeComposer composer = (TreeComposer)o;
                final int flags = ((Number)o2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // A box policy with top-start alignment and false as its second argument
                    // replaces the stack policy used by modes 0 and 1.
                    final BoxPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                    final int keyHash = NodeKeys.currentKey(composer);
                    final LocalsMap locals = composer.currentLocals();
                    final ModifierValue materialized = ModifierMaterializer.materialize(composer, modifier);
                    final NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.reuseNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, locals);
                    final KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !ValueChecks.equal(composer.rememberedValue(), keyHash)) {
                        NodeHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    // Unlike the stack modes, the delegate is called without the stack scope and
                    // with 0 as the flag word.
                    delegate.invoke(composer, 0);
                    composer.endNode(true);
                }
                else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
