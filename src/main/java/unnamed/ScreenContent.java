/*
 * Composable lambda that copies its captured layout, style, modifier and callback values into a
 * remembered ScreenContentInner and hands that content to the wrapper function. Every field is set
 * once in the constructor and passed on positionally, so the argument order of both constructors
 * must line up.
 */
package unnamed;

public final class ScreenContent implements Lambda2 {
    public final ComposableFunction wrapper;
    public final LayoutState layoutState;
    public final Color2 color;
    public final int primaryIndex;
    public final int secondaryIndex;
    public final SlotSpec slotSpec;
    public final SlotStyle slotStyle;
    public final ActionSet actions;
    public final ModifierChain firstModifier;
    public final ModifierChain secondModifier;
    public final ModifierChain thirdModifier;
    public final ModifierChain fourthModifier;
    public final ShapeSpec shape;
    public final ScrollSpec scrollSpec;
    public final boolean enabled;
    public final ClickCallback clickCallback;
    public final PaddingSpec padding;
    public final DensityScope densityScope;

    public ScreenContent(ComposableFunction wrapper, LayoutState layoutState, Color2 color, int primaryIndex, int secondaryIndex, SlotSpec slotSpec, SlotStyle slotStyle, ActionSet actions, ModifierChain modifierChain, ModifierChain modifierChain2, ModifierChain modifierChain3, ModifierChain modifierChain4, ShapeSpec shape, ScrollSpec scrollSpec, boolean enabled, ClickCallback clickCallback, PaddingSpec padding, DensityScope densityScope) {
        this.wrapper = wrapper;
        this.layoutState = layoutState;
        this.color = color;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.slotSpec = slotSpec;
        this.slotStyle = slotStyle;
        this.actions = actions;
        this.firstModifier = modifierChain;
        this.secondModifier = modifierChain2;
        this.thirdModifier = modifierChain3;
        this.fourthModifier = modifierChain4;
        this.shape = shape;
        this.scrollSpec = scrollSpec;
        this.enabled = enabled;
        this.clickCallback = clickCallback;
        this.padding = padding;
        this.densityScope = densityScope;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The flags decide whether the body runs. E.g. flags 2 give shouldExecute(0, false) and
        // flags 3 give shouldExecute(1, true). When it returns false, skipToGroupEnd skips this
        // group's content.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // ComposableLambdas.remember receives a fixed key and a new ScreenContentInner holding
            // every field except wrapper.
            ComposableFunction content = ComposableLambdas.remember(-44346382, new ScreenContentInner(this.layoutState, this.color, this.primaryIndex, this.secondaryIndex, this.slotSpec, this.slotStyle, this.actions, this.firstModifier, this.secondModifier, this.thirdModifier, this.fourthModifier, this.shape, this.scrollSpec, this.enabled, this.clickCallback, this.padding, this.densityScope), composer);
            Integer changedFlags = 6;
            this.wrapper.call(content, composer, changedFlags);
        }
        else {
            composer.skipToGroupEnd();
        }
        // Both branches return the unit instance as the Lambda2 result.
        return UnitValue.INSTANCE;
    }
}
