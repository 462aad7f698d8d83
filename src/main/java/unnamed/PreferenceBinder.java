package unnamed;

import android.content.SharedPreferences;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Menu content of the keyboard settings' dropdowns: variant 0 lists the column counts, variant 1
 * the card heights. Variants 2 and 3 are the items' clicks: the value goes into the state and
 * under ime_columns or ime_card_height, and the menu closes.
 */
public final class PreferenceBinder implements Function3, Function0 {
    public final SharedPreferences preferences;
    public final ParcelableIntState state;
    public final MutableValue visibleState;
    public final int variant;
    public final int value;

    public PreferenceBinder(SharedPreferences preferences, ParcelableIntState state, MutableValue visibleState, int variant) {
        // Menu binders do not need a value, so it is 0.
        this(preferences, state, visibleState, variant, 0);
    }

    public PreferenceBinder(SharedPreferences preferences, ParcelableIntState state, MutableValue visibleState, int variant,
            int value) {
        this.preferences = preferences;
        this.state = state;
        this.visibleState = visibleState;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // The body is skippable only when bit 7 is set and bit 0 is clear: changed 128 may skip,
        // while 129 or 0 run it.
        if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            if (this.variant == 0) {
                // Column counts 1 to 4; each item's stored value is the count itself.
                for (int columns = 1; columns <= 4; columns++) {
                    item(String.valueOf(columns), 2, columns, composer);
                }
            } else {
                // Card heights are stored as 120, 152 and 200 under ime_card_height.
                item(StringResources.stringResource(R.string.settings_ime_keyboard_height_compact, composer), 3, 120, composer);
                item(StringResources.stringResource(R.string.settings_ime_keyboard_height_normal, composer), 3, 152, composer);
                item(StringResources.stringResource(R.string.settings_ime_keyboard_height_tall, composer), 3, 200, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void item(String label, int variant, int value, UiComposer composer) {
        // Each item gets its own binder with variant 2 or 3, and that binder's invoke is its
        // click.
        ToggleRow.ThemedSurface(ComposableLambda.rememberComposableLambda(-1208386290, new TextRow(label, 0), composer),
                new PreferenceBinder(this.preferences, this.state, this.visibleState, variant, value), null, null, false, null,
                null, composer, 0, 508);
    }

    @Override
    public final Object invoke() {
        // The state changes before the write so the dropdown shows the choice at once; apply saves
        // in the background.
        this.state.updateValue(this.value);
        // Variant 2 writes ime_columns; every other variant, 3 included, writes ime_card_height.
        this.preferences.edit().putInt(this.variant == 2 ? "ime_columns" : "ime_card_height", this.value).apply();
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
