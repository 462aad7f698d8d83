/*
 * Composable body that replays AnimatedVisibility with six values captured at construction, so the
 * composer can store the call and invoke it later as a two-argument function.
 */
package unnamed;

public final class AnimatedContentWrapper extends ComposableLambdaBase implements Function2 {
    public final boolean enabled;
    public final ModifierChain colorScheme;
    public final Typography typography;
    public final Shapes shapes;
    public final String title;
    public final Content content;

    public AnimatedContentWrapper(boolean enabled, ModifierChain colorScheme, Typography typography, Shapes shapes, String title, Content content, int flags) {
        super(2);
        this.enabled = enabled;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        // The flags passed on are computed from a fixed constant and not from the changed
        // argument, so each call forwards the same flags.
        int flags = Keys.changedFlags(1572871);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.enabled, this.colorScheme, this.typography, this.shapes, this.title, this.content, uiComposer, flags);
        return Unit.INSTANCE;
    }
}
