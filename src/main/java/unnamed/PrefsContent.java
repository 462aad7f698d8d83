package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Trailing switch of a settings row, checked by the flag; a change goes to the PrefsCallback of its
 * key (the settings screen's kinds 2-5 are its callbacks' 5, 2, 3 and 4).
 */
public final class PrefsContent implements Function2 {
    /**
     * Maps this kind to the callback's key index: kinds 0 and 1 stay, 2 becomes 5, 3 becomes 2, 4
     * becomes 3 and 5 becomes 4.
     */
    static final int[] CALLBACK_KINDS = {0, 1, 5, 2, 3, 4};

    public final SharedPreferences preferences;
    public final MutableValue state;
    public final int kind;

    public PrefsContent(SharedPreferences preferences, MutableValue state, int kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // Bit 0 forces the body; otherwise a low-two-bit value of 2 lets it skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The switch and its callback share one state, so the callback flips exactly what the
            // switch shows.
            SwitchKt.Switch(((Boolean) this.state.getValue()).booleanValue(), new PrefsCallback(this.preferences, this.state, CALLBACK_KINDS[this.kind]),
                    null, null, false, null, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
