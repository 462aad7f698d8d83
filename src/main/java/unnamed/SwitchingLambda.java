/*
 * Packs several two-argument lambdas into one class: index picks the body, and captured is cast to
 * whatever that body needs. Most cases take a composer and change flags and either compose the
 * captured content or skip. Case 2 compares two PostExitState values, and case 4 folds one
 * modifier element into an accumulated modifier. Any index not listed, including negative ones,
 * runs the default case.
 */
package unnamed;

import java.util.List;

public final class SwitchingLambda extends ComposableLambdaBase implements Function2 {
    public final int index;
    public final Object captured;

    public SwitchingLambda(int index, Object captured) {
        super(2);
        this.index = index;
        this.captured = captured;
    }

    /**
     * The flags argument is ignored; only the host and the index are stored.
     */
    public SwitchingLambda(ContentHost host, int flags, int index) {
        super(2);
        this.index = index;
        this.captured = host;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        Modifier2 emptyModifier = Modifier2.INSTANCE;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (index) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // The body runs unless the flags let the composer skip; in that case
                // skipToGroupEnd keeps the composer aligned.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ContentHost) captured).content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The semantics property function is remembered once from a shared empty set,
                    // so the modifier gets the same function on every recomposition.
                    Object properties = composer.rememberedValue();
                    if (properties == ComposerEmptyMarker.EMPTY) {
                        properties = SemanticsLambdas.emptyProperties;
                        composer.updateRememberedValue(properties);
                    }
                    // The content is read from the captured state on every run, so the layout
                    // shows whichever composable is current.
                    ContentLayouts.layout(SemanticsKt.semantics(emptyModifier, false, (Function1) properties),
                            (Function2) ((StateValue) captured).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PostExitState current = (PostExitState) first;
                PostExitState target = (PostExitState) second;
                PostExitState postExit = PostExitState.PostExit;
                // Returns true only when both states are PostExit and the captured transition has
                // not finished; every other pair returns false.
                return current == postExit && target == postExit && !((VisibilityState) captured).transition.finished
                        ? true : fallback;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((RestartableContent) captured).content(ChangedFlags.update(1), composer);
                return unit;
            }
            case 4: {
                Modifier accumulated = (Modifier) first;
                Modifier element = (ModifierElement) second;
                Composer composer = (Composer) captured;
                // A composed element is expanded by calling its factory with the empty modifier
                // and this composer, and the result is materialized before joining. Plain elements
                // are appended as they are.
                if (element instanceof ComposedModifier) {
                    ComposableFunction3 factory = ((ComposedModifier) element).factory;
                    FunctionArity.check(3, factory);
                    element = ModifierLayout.materializeComposed(composer,
                            (Modifier) factory.invoke(emptyModifier, composer, 0));
                }
                return accumulated.then(element);
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((DeferredContent) captured).content(ChangedFlags.update(1), composer);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    List list = (List) captured;
                    int size = list.size();
                    // Each child gets its own reusable virtual node carrying the current key hash,
                    // is invoked with flags 0, and is closed with end(true) before the next child
                    // starts.
                    for (int i = 0; i < size; i++) {
                        Function2 child = (Function2) list.get(i);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerKt.companion.getClass();
                        VirtualNodeFactory virtualConstructor = ComposeNodeKt.virtualConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(virtualConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        child.invoke(composer, 0);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Covers index 7 and above, and negative indexes, by running the hosted screen's
                // content with ChangedFlags.update(1).
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((HostedScreen) captured).content(ChangedFlags.update(1), composer);
                return unit;
            }
        }
    }
}
