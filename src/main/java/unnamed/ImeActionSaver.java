package unnamed;

import android.content.SharedPreferences;

public final class ImeActionSaver implements GestureCallback {

    public final int mode;
    public final String action;
    public final SharedPreferences prefs;
    public final StateValue textState;
    public final StateValue pendingState;

    public ImeActionSaver(String action,
                          SharedPreferences sharedPreferences,
                          StateValue stateValue,
                          StateValue pendingStateValue,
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
                this.prefs
                        .edit()
                        .putString("ime_enter_action", this.action)
                        .apply();
                this.pendingState.setValue(false);
                return Unit.a;
            }
        }
        this.textState.setValue(this.action);
        this.prefs
                .edit()
                .putString("", this.action)
                .apply();
        this.pendingState.setValue(false);
        return Unit.a;
    }
}
