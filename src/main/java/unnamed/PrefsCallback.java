package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of a settings switch row, and its switch's change: flips the flag and stores it under the
 * kind's key.
 */
public final class PrefsCallback implements Function0, Function1 {
    /**
     * Indexed by kind, so order matters: kind 0 is switch_back_after_paste and kind 5
     * privacy_option; any other kind throws.
     */
    static final String[] KEYS = {"switch_back_after_paste", "ime_haptic_feedback", "history_option", "autofocus_content", "copy_on_open",
            "privacy_option"};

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
        // The state must hold a Boolean; a null value throws on unboxing.
        boolean enabled = !((Boolean) this.state.getValue()).booleanValue();
        this.state.setValue(enabled);
        this.preferences.edit().putBoolean(KEYS[this.kind], enabled).apply();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        // The switch's new value is ignored; the flag is flipped from the state, the same as a row
        // click.
        return invoke();
    }
}
