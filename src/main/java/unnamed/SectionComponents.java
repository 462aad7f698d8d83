/*
 * Emits a layout node whose root, composition context and measure policy come from a remembered
 * SectionState, with the caller's content set through its measure-policy setter. Section is the
 * entry point: it fills in a default modifier, remembers one SectionState per call site, and
 * forwards to SectionLayout with its change flags moved to the matching parameter slots.
 * SectionLayout emits the node and then registers a side effect tied to the state. Both functions
 * register restart blocks so that a recomposition replays the call with the same arguments and
 * flags.
 */
package unnamed;

public abstract class SectionComponents {

    public static final ColorPalette defaultSize = new ColorPalette(21);

    public static final void Section(
            Modifier modifier,
            Function2 content,
            Composer composer,
            int changedFlags,
            int defaultFlags
    ) {
        composer.startRestartGroup(-1298353104);
        // Bit 1 of defaultFlags marks the modifier as omitted. Its change bits are then set to 6
        // without asking the composer, and the modifier is replaced with Modifier2.INSTANCE below.
        int defaultModifier = defaultFlags & 1;
        int $changed;
        if (defaultModifier != 0) {
            $changed = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            $changed = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            $changed = changedFlags;
        }

        // The content's change bits sit in 48; when unset, the composer compares by instance,
        // giving 32 if changed or 16 if not.
        if ((changedFlags & 48) == 0) {
            $changed |= composer.changedInstance(content) ? 32 : 16;
        }

        if (composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            if (defaultModifier != 0) {
                modifier = Modifier2.INSTANCE;
            }

            // The SectionState is created only on first composition and then read back from the
            // slot, so the node keeps one state object across recompositions.
            Object var6 = composer.rememberedValue();
            if (var6 == ComposerEmptyMarker.EMPTY) {
                var6 = new SectionState(EmptyState.NO_SLOT_REUSE);
                composer.updateRememberedValue(var6);
            }

            // Shifting by 3 moves each flag one parameter slot right, because SectionLayout takes
            // the state first: a changed modifier's 4 becomes 32 and a changed content's 32
            // becomes 256, matching the checks there. Masking with 1008 clears the state's slot,
            // so SectionLayout asks the composer about it.
            SectionLayout((SectionState) var6, modifier, content, composer, $changed << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed alone; the restart block calls
        // Section again with the original flags.
        ComposeScopeUpdate it = composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new SectionRestart(modifier, content, changedFlags, defaultFlags);
        }
    }

    public static final void SectionLayout(
            SectionState viewState,
            Modifier modifier,
            Function2 content,
            Composer composer,
            int allChanged
    ) {
        composer.startRestartGroup(-511989831);
        int dirty;
        // Three parameter slots are checked: state in 6 by instance, modifier in 48 by equality,
        // and content in 384 by instance.
        if ((allChanged & 6) == 0) {
            dirty = (composer.changedInstance(viewState) ? 4 : 2) | allChanged;
        } else {
            dirty = allChanged;
        }
        if ((allChanged & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((allChanged & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int $composer_d = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = CompositionContextKt.rememberContext(composer);
            Modifier materialized = ModifierLayout.materialize(composer, modifier);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            NodeFactory factory = NodeFactory.LAYOUT_NODE;
            // A reusable node is created on insertion or reused otherwise. The setters then push
            // the state as root, the remembered composition context, the content, the resolved
            // locals and the materialized modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, viewState.setRoot, viewState);
            ComposerSetter.set(composer, viewState.setContext, compositionContext);
            ComposerSetter.set(composer, viewState.setMeasurePolicy, content);
            ComposerKt.companion.getClass();
            ComposerSetter.set(composer, ComposeNodeKt.setResolvedLocals, localMap);
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
            NodeSetter setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs.
            if (composer.inserting || !ObjectsKt.areEqual(composer.rememberedValue(), $composer_d)) {
                ComposerReconcile.updateKeyHash($composer_d, composer, $composer_d, setKeyHash);
            }

            composer.end(true);
            // The side effect is registered only when the composer is not skipping. The else
            // branch opens an empty group with another key, so each path keeps a group of its own.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-1259274676);
                boolean stateChanged = composer.changedInstance(viewState);
                Object effect = composer.rememberedValue();
                // The callback is rebuilt whenever viewState is a different instance, so it refers
                // to the current state.
                if (stateChanged || effect == ComposerEmptyMarker.EMPTY) {
                    effect = new IndexedCallback(19, viewState);
                    composer.updateRememberedValue(effect);
                }

                LaunchedEffectComposable.sideEffect((Function0) effect, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1259216055);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block calls SectionLayout again with the same state, modifier, content and
        // flags.
        ComposeScopeUpdate it = composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new SectionLayoutRestart(viewState, modifier, content, allChanged);
        }
    }
}
