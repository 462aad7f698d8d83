package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button label of the keyboard column count (kind 6): the current count.
 */
public final class SettingsBlock implements Function3 {
    public final int kind;
    public final ParcelableIntState state;

    public SettingsBlock(int kind, ParcelableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // Runs unless bits 0 and 4 give 16 and the composer may skip. Skipping keeps the last
        // label.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The count is read each time the label composes, so it follows the state. A count of
            // 4 shows as "4".
            TextKt.Text(String.valueOf(this.state.currentValue()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
