// Stand-in for the Compose pieces ClipboardScreenBody calls in forms the other stand-ins do not
// take: material3's AlertDialog with its icon slot, ModalBottomSheet, DialogProperties in its
// $default constructor form, and LaunchedEffect given its task as a plain Function2.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, …): the icon is not shown. */
object AlertDialogs {
    @JvmStatic fun show(onDismissRequest: Function0<*>, confirmButton: Function2<Any?, Any?, Any?>, modifier: UiModifier?,
                        dismissButton: Function2<Any?, Any?, Any?>?, icon: Any?, title: Function2<Any?, Any?, Any?>?,
                        text: Function2<Any?, Any?, Any?>?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
                        textContentColor: Long, properties: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        @Suppress("UNCHECKED_CAST")
        SettingsDialogKt.alertDialog(onDismissRequest as Function0<Any?>, confirmButton, modifier, dismissButton, title, text, null,
            containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults)
}

/** ModalBottomSheet: its column content in a dialog window. */
object BottomSheets {
    @JvmStatic fun show(onDismissRequest: Function0<*>, modifier: UiModifier?, sheetState: Any?, sheetMaxWidth: Float, gesturesEnabled: Boolean,
                        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Long, scrimColor: Any?, dragHandle: Any?,
                        properties: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int) {
        // sheetState, dragHandle and scrimColor go unused here, whereas Compose's ModalBottomSheet
        // shows a drag handle and slides up from the bottom.
        @Suppress("UNCHECKED_CAST")
        composer.window(onDismissRequest as Function0<Any?>) { inner, _ ->
            Columns.column(modifier, inner as UiComposer) { content.invoke(null, inner, 0) }
        }
    }
}

/** DialogProperties' $default constructor: the flags given where the mask does not ask for the default. */
fun DialogOptions(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean,
                  defaults: Int) = DialogOptions(defaults and 1 != 0 || dismissOnBackPress, defaults and 2 != 0 || dismissOnClickOutside,
    defaults and 4 != 0 || usePlatformDefaultWidth)

/** LaunchedEffect(key) with a suspend lambda seen as a Function2 (scope, continuation). */
@Suppress("UNCHECKED_CAST")
fun Effects.launched(composer: UiComposer, task: Function2<*, *, *>, key: Any?) = Effects.launched(composer, { scope: CoroutineScope ->
    suspendCoroutineUninterceptedOrReturn<Any?> { (task as Function2<Any?, Any?, Any?>).invoke(scope, it) }
    Unit
}, key)

/** Surface: its content in a plain layout over its colour. */
object Surfaces {
    @JvmStatic fun surface(modifier: UiModifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                           content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { android.widget.FrameLayout(it) }, { it.setBackgroundColor(ColorUtils.toArgb(color)) }) { content.invoke(composer, 0) }
}
