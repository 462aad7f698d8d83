// Stand-in for androidx.compose.foundation's clickable, combinedClickable and background modifiers.
package androidx.compose.foundation

import unnamed.ClickModifier
import unnamed.UiModifier

object ClickableKt {
    /** clickable(modifier, enabled, label, onClick) in the $default form (mask bit 1: enabled defaulted). */
    @JvmStatic fun clickable(modifier: UiModifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, mask: Int): UiModifier =
        modifier.then(ClickModifier(enabled || mask and 1 != 0, onClick))

    @JvmStatic fun combinedClickable(modifier: UiModifier, onLongClick: Function0<*>, onClick: Function0<*>): UiModifier = modifier.then(object : UiModifier {
        override fun applyTo(view: android.view.View) {
            view.setOnClickListener { onClick.invoke() }
            view.setOnLongClickListener { onLongClick.invoke(); true }
        }
    })
}

object BackgroundKt {
    /**
     * The shape is ignored here, unlike Compose, which fills the background within it.
     */
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Any?): UiModifier = modifier.then(object : UiModifier {
        override fun applyTo(view: android.view.View) = view.setBackgroundColor(unnamed.ColorUtils.toArgb(color))
    })
}
