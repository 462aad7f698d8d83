/*
 * Captures eight values at construction and, when invoked with a Composer, forwards all of them in
 * a fixed order to androidx.compose.animation.AnimatedVisibilityKt.c along with that composer. The
 * flags handed on come from the stored flags field, not from the second invoke argument.
 */
package unnamed;

public final class ComposeRenderLambda extends ComposableLambdaBase implements Function2 {
    public final ModifierChain modifier;
    public final ColorPalette colors;
    public final int flags;
    public final Indicators indicators;
    public final ClickCallback clickCallback;
    public final TransitionState state;
    public final Function2 content;
    public final Shape shape;

    public ComposeRenderLambda(
            Indicators indicators,
            ClickCallback clickCallback,
            ModifierChain modifier,
            TransitionState state,
            ColorPalette colors,
            Function2 content,
            Shape shape,
            int flags)
    {
        super(2);
        this.indicators = indicators;
        this.clickCallback = clickCallback;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int flags = this.flags;
        // Sets bit 0 of the stored flags before ChangedFlags.update sees them; for example, stored
        // flags 6 reach the update call as 7.
        int changed = ChangedFlags.update(flags | 1);

        androidx.compose.animation.AnimatedVisibilityKt.c(
                this.indicators,
                this.clickCallback,
                this.modifier,
                this.state,
                this.colors,
                this.content,
                this.shape,
                composer,
                changed
        );

        return Unit.a;
    }
}
