/*
 * Callback that applies a chosen IME action: it sets the text state, saves the action to
 * SharedPreferences, then sets the pending state to false. Mode 0 stores under "ime_enter_action",
 * and every other mode stores under "ime_tap_action", so the two paths differ only in the key.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImeActionSaver implements Function0 {

    public final int mode;
    public final String action;
    public final SharedPreferences prefs;
    public final MutableValue textState;
    public final MutableValue pendingState;

    public ImeActionSaver(String action,
                          SharedPreferences sharedPreferences,
                          MutableValue stateValue,
                          MutableValue pendingStateValue,
                          int mode) {
        this.mode = mode;
        this.action = action;
        this.prefs = sharedPreferences;
        this.textState = stateValue;
        this.pendingState = pendingStateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.textState.setValue(this.action);
                // apply updates the in-memory preferences immediately and writes to disk in the
                // background, so no success result is reported.
                this.prefs
                        .edit()
                        .putString("ime_enter_action", this.action)
                        .apply();
                this.pendingState.setValue(false);
                return Unit.INSTANCE;
            }
        }
        this.textState.setValue(this.action);
        this.prefs
                .edit()
                .putString("ime_tap_action", this.action)
                .apply();
        this.pendingState.setValue(false);
        return Unit.INSTANCE;
    }
}
