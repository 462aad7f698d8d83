package unnamed

import android.content.SharedPreferences
import app.pasteboard.R

// The lambdas of the gesture settings screen (GestureMenus.java): its top bar and body, each row's menu state, button label and menu items.

/** A row's menu: 14 (row tap) and 15 (its button) open it, 16 (dismissed) closes it. */
class ActionLambda(private val expanded: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        expanded.value = kind != 16
        return Unit
    }
}

/** While a row's menu is open the screen's back closes nothing but the menu: the screen is told. */
class ToggleEffect(private val setValue: Function1<Any?, Any?>, private val expanded: MutableValue, unused: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Passes on the row's open state as it stands when the effect runs, true or false, and nothing
     * of its own.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = setValue.invoke(expanded.value)
}

/** Kind 4: the top bar, the title with a back arrow. Kind 5: the screen composed again. */
class ArgLambda(private val onBack: Function0<Any?>, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(onBack: Function0<Any?>, kind: Int) : this(onBack, 0, kind)

    override fun invoke(composer: Any?, unused: Any?): Any? {
        val c = composer as UiComposer
        // Setting bit 0 of changed makes the screen run its body again instead of skipping it.
        if (kind == 5) return GestureMenus.gestureSettingsScreen(onBack, c, changed or 1)
        val back = { inner: Any?, _: Any? ->
            IconButtons.iconButton(onBack, null, true, null, null, { ic: Any?, _: Any? ->
                IconComposable.Icon(ArrowBackIcon.get(), "Back", null, 0L, ic as UiComposer, 0, 0)
            }, inner as UiComposer, 0, 0)
        }
        TopAppBars.topAppBar(TextLambda(c.context.getString(R.string.settings_gestures_title)), null, back, null, c, 0, 0)
        return Unit
    }
}

/** A row's button: the chosen action's name. */
class GestureActionLambda(kind: Int, private val action: GestureAction) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        TextLambda(GestureMenus.gestureActionLabel(action, composer as UiComposer)).invoke(composer, 0)
}

/** A row's menu: every action; choosing one sets it and closes the menu. */
class GestureIconLambda(private val onActionChange: Function1<Any?, Any?>, private val expanded: MutableValue, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        for (action in GestureAction.entries) {
            // Each action's group is keyed by its ordinal, so reordering GestureAction entries
            // changes the keys of the menu items.
            c.startReplaceGroup(action.ordinal)
            val label = GestureMenus.gestureActionLabel(action, c)
            ToggleRow.ThemedSurface(TextLambda(label), {
                // The choice is handed on before the menu closes, so it is already set when the
                // row loses its menu.
                onActionChange.invoke(action)
                expanded.value = false
            }, EmptyModifier, null, true, null, null, c, 0, 124)
            c.end(false)
        }
        return Unit
    }
}

/** The body: the swipe-left, swipe-right and tap rows; a choice is stored under its gesture key. */
class PreferencesLambda(private val prefs: SharedPreferences, private val swipeLeft: MutableValue, private val dialogVisible: MutableValue,
                        private val swipeRight: MutableValue, private val click: MutableValue) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Columns.column(null, c) {
            row("Swipe left", swipeLeft, "gesture_swipe_left", c)
            row("Swipe right", swipeRight, "gesture_swipe_right", c)
            row("Tap", click, "gesture_click", c)
        }
        return Unit
    }

    /**
     * The row's state must already hold a GestureAction; any other value fails the cast.
     */
    private fun row(label: String, state: MutableValue, key: String, c: UiComposer) =
        GestureMenus.gestureSettingRow(label, state.value as GestureAction, { action: Any? ->
            state.value = action
            // What is stored is the action's key, not its name or ordinal, so stored choices
            // outlive a renaming or reordering of entries as long as the keys stay.
            prefs.edit().putString(key, (action as GestureAction).key).apply()
        }, { open: Any? -> dialogVisible.value = open }, c, 0)
}
