/*
 * Composable body that draws a SelectionIndicator wired to a remembered ClickAction around
 * onClick. With a specified packed size, it wraps the indicator in a layout node sized from that
 * value and aligned Center or TopStart by the centered flag. Otherwise it draws on the given
 * modifier with no extra node.
 */
package unnamed;

public final class SizedContentLambda implements Function2 {
    public final long size;
    public final boolean centered;
    public final ModifierChain modifier;
    public final ClickHandler onClick;

    public SizedContentLambda(long size, boolean centered, ModifierChain modifier, ClickHandler onClick) {
        this.size = size;
        this.centered = centered;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long packedSize = this.size;
        boolean isCentered = this.centered;
        ClickHandler onClick = this.onClick;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bit 0 and whether the low two bits differ from 2 are passed to app.pasteboard.R; a false
        // result skips both branches and calls U. For example, changed flags 2 give arguments 0
        // and false.
        if (app.pasteboard.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            EmptyState empty = ComposerEmptyMarker.EMPTY;
            // The packed value 0x7FC000007FC00000 marks an unspecified size
            if (packedSize != 9205357640488583168L) {
                composer.a0(3458246);
                // Width and height are both unpacked from the same long and applied to the
                // modifier.
                ModifierChain sized = androidx.compose.foundation.layout.SizeKt.i(this.modifier, SizeUtils.width(packedSize), SizeUtils.height(packedSize), 0.0f, 0.0f, 12);
                Alignment2 alignment = isCentered ? Alignments.Center : Alignments.TopStart;
                RowMeasurePolicy measure = RowLayout.measurePolicy(alignment, LayoutPresets.standard, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                PersistentHashMap localMap = composer.l();
                ModifierChain materialized = ModifierLayout.materialize(composer, sized);
                ComposeNodeCompanion.instance.getClass();
                Modifier factory = ComposeNodeKt.nodeFactory;
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                // The node receives its measure policy, local map, key hash and modifier in that
                // order; the hash is re-applied only when S is true or the value read back by O
                // differs.
                ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, measure);
                ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
                ComposeNodeUpdater hashUpdater = ComposeNodeKt.setCompositeKeyHash;
                if (composer.S || !ObjectsKt.areEqual(composer.O(), hashCode)) {
                    ComposerReconcile.applyKeyHash(hashCode, composer, hashCode, hashUpdater);
                }
                ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                Composer current = composer;
                // ClickAction is rebuilt only when h(onClick) returns true or the slot read yields
                // the EMPTY marker, then stored with l0; otherwise the earlier instance is reused.
                boolean changed = current.h(onClick);
                Object remembered = current.O();
                if (changed || remembered == empty) {
                    remembered = new ClickAction(onClick, 0);
                    current.l0(remembered);
                }
                // Inside the node the indicator gets the bare Modifier2.instance and flag 6,
                // because sizing went onto the node's modifier.
                SelectionIndicator.draw(Modifier2.instance, (GestureCallback) remembered, isCentered, composer, 6);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(4389176);
                Composer current = composer;
                boolean changed = current.h(onClick);
                Object remembered = current.O();
                if (changed || remembered == empty) {
                    // This branch builds ClickAction with 1 instead of 0 and draws on
                    // this.modifier directly with flag 0.
                    remembered = new ClickAction(onClick, 1);
                    current.l0(remembered);
                }
                GestureCallback callback = (GestureCallback) remembered;
                ModifierChain target = this.modifier;
                SelectionIndicator.draw(target, callback, isCentered, composer, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
