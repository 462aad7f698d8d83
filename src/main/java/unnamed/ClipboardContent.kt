package unnamed

import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.inputmethod.EditorInfo
import app.pasteboard.R
import app.pasteboard.ime.ClipboardIMEService
import app.pasteboard.ime.IMEUnlockActivity

/**
 * The keyboard (kind 0), in the theme ime_theme picks: the category tabs; the clips of the selected
 * category (the default one at first) in a grid of ime_columns cards ime_card_height high, or while
 * that category is private and the keyboard locked, an unlock button; and the keys: switch keyboard,
 * space, backspace, enter. A tap on a clip pastes it into the field or copies it, as ime_tap_action
 * says.
 */
class ClipboardContent(private val service: ClipboardIMEService, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * This is a getter, so the preferences are fetched on each use and a changed setting applies
     * at the next tap or enter.
     */
    private val prefs get() = service.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // Only "light" and "dark" force a theme. Any other stored value follows the system
        // setting.
        val dark = when (service.themeState.value) {
            "light" -> false
            "dark" -> true
            else -> IsDarkTheme.isSystemInDarkTheme(c)
        }
        AppThemes.AppTheme(dark, false, { _: Any?, _: Any? -> keyboard(c) }, c, 384)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun keyboard(c: UiComposer) {
        val viewModel = service.viewModel
        val categories = FlowStates.collectAsState(viewModel.categories, c) as List<Category>
        val selected = FlowStates.collectAsState(viewModel.selectedItem, c)
        val clips = FlowStates.collectAsState(viewModel.shownItems, c) as List<ClipEntity>
        val status = FlowStates.collectAsState(viewModel.hasClips, c)
        val columns = FlowStates.collectAsState(viewModel.columns, c) as Int
        val cardHeight = FlowStates.collectAsState(viewModel.cardHeight, c) as Int
        val haptic = FlowStates.collectAsState(viewModel.hapticFeedback, c) as Boolean
        val tapAction = FlowStates.collectAsState(viewModel.pasteAction, c) as String
        val scheme = c.consume(ColorSchemeLocals.localColorScheme) as ThemeColorScheme
        // The tab shown is the selected id, else the default category, else the first. With no
        // categories it is null, and no tab is highlighted.
        val shown = categories.firstOrNull { it.id == selected } ?: categories.firstOrNull { it.isDefault } ?: categories.firstOrNull()
        val background = BackgroundModifier(scheme.surfaceContainer).then(BottomPaddingModifier(service.keyboardState.currentValue()))
        Layouts.Column(background, c) {
            Layouts.Row(null, c) {
                categories.forEach { category ->
                    text(c, category.name, if (category == shown) scheme.primary else scheme.onSurfaceVariant,
                        ClickModifier(true) { viewModel.selectedItemState.value = category.id }.then(WeightModifier(1f)))
                }
            }
            // Only the Locked status replaces the grid with the unlock button. Every other status
            // shows the grid, even when it is empty.
            if (status == LoadStatus.Locked) {
                // Group keys 1 and 2 keep the two branches in separate slots. Each start is closed
                // by the end in its own branch.
                c.startReplaceGroup(1)
                ContentSurface.show({ unlock() }, null, true, null, null, null, { _: Any?, inner: Any?, _: Any? ->
                    text(inner as UiComposer, service.getString(R.string.ime_unlock_button), scheme.primary, EmptyModifier)
                }, c, 0, 0)
                c.end(false)
            } else {
                c.startReplaceGroup(2)
                Layouts.LazyVerticalGrid(columns, clips.size, null, c) { i ->
                    val clip = clips[i]
                    // A clip with no title shows its text instead.
                    text(c, clip.title ?: clip.text, scheme.onSurface,
                        ClickModifier(true) { tap(clip.text, tapAction, haptic) }.then(WeightModifier(1f)).then(HeightModifier(cardHeight)))
                }
                c.end(false)
            }
            Layouts.Row(null, c) {
                key(c, R.string.ime_cd_switch_keyboard) { service.switchToLastInputMethod() }
                // A new cursor position of 1 puts the cursor just after the inserted text.
                key(c, R.string.ime_space_label) { service.currentInputConnection?.commitText(" ", 1) }
                // This deletes one character before the cursor and none after it.
                key(c, R.string.ime_cd_backspace) { service.currentInputConnection?.deleteSurroundingText(1, 0) }
                key(c, R.string.ime_cd_enter) { enter() }
            }
        }
    }

    /** A private category: IMEUnlockActivity asks for the biometric or the device credential. */
    private fun unlock() = service.startActivity(Intent(service, IMEUnlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    private fun tap(text: String, tapAction: String, haptic: Boolean) {
        if (haptic) service.window.window!!.decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        // Any tap action other than "copy" pastes into the field.
        if (tapAction == "copy") {
            ClipboardUtil.copyText(service, text)
        } else {
            // With no field bound, the connection is null and the paste does nothing.
            service.currentInputConnection?.commitText(text, 1)
            // Switching back happens only after a paste, never after a copy. It is off unless the
            // preference is set.
            if (prefs.getBoolean("switch_back_after_paste", false)) service.switchToLastInputMethod()
        }
    }

    /** ime_enter_action: a new line, or the field's own action (send, search, go). */
    private fun enter() {
        // The mask keeps only the action bits of imeOptions. For example, IME_ACTION_SEARCH
        // combined with IME_FLAG_NO_EXTRACT_UI gives IME_ACTION_SEARCH.
        val action = service.currentInputEditorInfo.imeOptions and EditorInfo.IME_MASK_ACTION
        // The default is "newline". Only the exact value "action" sends the field's editor action.
        if (prefs.getString("ime_enter_action", "newline") == "action") service.currentInputConnection?.performEditorAction(action)
        else service.currentInputConnection?.commitText("\n", 1)
    }

    private fun text(c: UiComposer, text: String, color: Long, modifier: UiModifier) =
        TextKt.Text(text, modifier, color, 0L, null, 0L, null, 0L, 0, true, 2, 1, null, null, c, 0, 0, 0)

    /** A key: a button whose word is its icon's description. */
    private fun key(c: UiComposer, description: Int, onClick: () -> Unit) =
        ContentSurface.show({ onClick() }, WeightModifier(1f), true, null, null, null, { _: Any?, inner: Any?, _: Any? ->
            IconComposable.Icon(null, StringResources.stringResource(description, inner as UiComposer), null, 0L, inner, 0, 0)
        }, c, 0, 0)
}
