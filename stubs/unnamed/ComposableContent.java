// Stand-in for the Compose runtime's ComposableLambdaImpl (composableLambdaInstance): a composable
// block run in its own group, called as Function2 (composer, changed) or Function3 (scope,
// composer, changed). Java, since Kotlin's casts to function types take a class that is both a
// Function2 and a Function3 for a Function2 only.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function2, Function3 {
    private final int key;
    /**
     * Ignored: every call runs the block, where Compose tracks it for recomposition.
     */
    private final boolean tracked;
    private final Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        ((Function2) block).invoke(composer, changed);
        ((UiComposer) composer).end(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        ((Function3) block).invoke(scope, composer, changed);
        ((UiComposer) composer).end(false);
        return Unit.INSTANCE;
    }
}
