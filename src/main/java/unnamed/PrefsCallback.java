package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of a settings switch row, and its switch's change: flips the flag and stores it. Kind 0:
 * switch_back_after_paste; kind 1: ime_haptic_feedback.
 */
public final class PrefsCallback implements Function0, Function1 {
    public final SharedPreferences preferences;
    public final MutableValue state;
    public final int kind;

    public PrefsCallback(SharedPreferences preferences, MutableValue state, int kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean enabled = !((Boolean) this.state.getValue()).booleanValue();
        this.state.setValue(enabled);
        this.preferences.edit().putBoolean(this.kind == 0 ? "switch_back_after_paste" : "ime_haptic_feedback", enabled).apply();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        return invoke();
    }
}
