package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text as composable content: kind 0 fills a slot (Function2), kind 2 labels a button
 * (Function3, whose row scope is not read).
 */
public final class TextRow implements Function2, Function3 {
    public final String text;
    public final int kind;

    public TextRow(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A null scope is passed, so both forms share one body. kind is never read.
        return invoke(null, composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // The mask here is 0x11. The test is false only when bit 4 is set and bit 0 is clear. So
        // 16 and 18 give false, while 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextKt.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
