// Stand-in for material3 as the source-level Compose files call it: Scaffold, TopAppBar, Text,
// Button and TextButton, Switch, Icon and IconButton, AlertDialog and CircularProgressIndicator, over the
// Compose stand-in's views (unnamed.ComposeUi.kt).
package androidx.compose.material3

import android.widget.ProgressBar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import unnamed.ContentSurface
import unnamed.IconButtons
import unnamed.IconComposable
import unnamed.ImageVector
import unnamed.ScaffoldLayout
import unnamed.SettingsDialogKt
import unnamed.TextKt
import unnamed.TopAppBars
import unnamed.UiModifier

annotation class ExperimentalMaterial3Api

fun Text(text: String, modifier: UiModifier? = null) =
    TextKt.Text(text, modifier, 0, 0, null, 0, null, 0, 0, true, Int.MAX_VALUE, 1, null, null, currentComposer, 0, 0, 4)

fun TextButton(onClick: () -> Unit, enabled: Boolean = true, content: () -> Unit) =
    ContentSurface.show(onClick, null, enabled, null, null, null, { _: Any?, _: Any?, _: Any? -> content() }, currentComposer, 0, 0)

/**
 * Button draws as a TextButton here, unlike material3, whose Button is a filled button.
 */
fun Button(onClick: () -> Unit, enabled: Boolean = true, content: () -> Unit) = TextButton(onClick, enabled, content)

fun Icon(imageVector: ImageVector, contentDescription: String?) =
    IconComposable.Icon(imageVector, contentDescription, null, 0, currentComposer, 0, 0)

fun IconButton(onClick: () -> Unit, content: () -> Unit) =
    IconButtons.iconButton(onClick, null, true, null, null, { _: Any?, _: Any? -> content() }, currentComposer, 0, 0)

fun TopAppBar(title: () -> Unit, navigationIcon: () -> Unit = {}) =
    TopAppBars.topAppBar({ _: Any?, _: Any? -> title() }, null, { _: Any?, _: Any? -> navigationIcon() }, null, currentComposer, 0, 0)

fun Scaffold(topBar: () -> Unit = {}, content: (PaddingValues) -> Unit) =
    ScaffoldLayout.scaffold(null, { _: Any?, _: Any? -> topBar() }, null, null, null, 0, 0, 0, null,
        { padding: Any?, _: Any?, _: Any? -> content(padding as PaddingValues) }, currentComposer, 0, 0)

/** The dialog composes in its own window, whose pass has its own current composer. */
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: () -> Unit, dismissButton: (() -> Unit)? = null,
                title: (() -> Unit)? = null, text: (() -> Unit)? = null) {
    fun slot(block: (() -> Unit)?) = block?.let { { _: Any?, _: Any? -> it() } }
    SettingsDialogKt.alertDialog(onDismissRequest, slot(confirmButton)!!, null, slot(dismissButton), slot(title), slot(text),
        null, 0, 0, 0, 0, null, currentComposer, 0, 0)
}

fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    unnamed.SwitchKt.Switch(checked, { it: Any? -> onCheckedChange(it as Boolean) }, null, null, true, null, null, currentComposer, 0, 0)

fun CircularProgressIndicator() = currentComposer.emit(null, ::ProgressBar, {})
