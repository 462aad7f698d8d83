// Stand-in for androidx.compose.foundation's ClickableKt under its shrunk name `a`: d is
// clickable(modifier, enabled, label, onClick) in the $default form (mask bit 1: enabled defaulted);
// a is background(modifier, color, shape), e combinedClickable(modifier, onLongClick, onClick).
package androidx.compose.foundation

import unnamed.ClickModifier
import unnamed.UiModifier

object a {
    @JvmStatic fun d(modifier: UiModifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, mask: Int): UiModifier =
        modifier.then(ClickModifier(enabled || mask and 1 != 0, onClick))

    @JvmStatic fun a(modifier: UiModifier, color: Long, shape: Any?): UiModifier = modifier.then(object : UiModifier {
        override fun applyTo(view: android.view.View) = view.setBackgroundColor(unnamed.ColorUtils.toArgb(color))
    })

    @JvmStatic fun e(modifier: UiModifier, onLongClick: Function0<*>, onClick: Function0<*>): UiModifier = modifier.then(object : UiModifier {
        override fun applyTo(view: android.view.View) {
            view.setOnClickListener { onClick.invoke() }
            view.setOnLongClickListener { onLongClick.invoke(); true }
        }
    })
}
