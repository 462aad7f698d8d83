package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens (kinds 23 and 25) or closes (kinds 24 and 26) a menu or dialog by its visibility state.
 */
public final class ValueAction implements Function0 {
    public final MutableValue state;
    public final int kind;

    public ValueAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 23 and 25 write true. Any other kind, not only 24 and 26, writes false.
        this.state.setValue(this.kind == 23 || this.kind == 25);
        return Unit.INSTANCE;
    }
}
