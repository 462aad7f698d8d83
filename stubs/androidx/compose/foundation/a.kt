// Stand-in for androidx.compose.foundation's ClickableKt under its shrunk name `a`: d is
// clickable(modifier, enabled, label, onClick) in the $default form (mask bit 1: enabled defaulted).
package androidx.compose.foundation

import unnamed.ClickModifier
import unnamed.UiModifier

object a {
    @JvmStatic fun d(modifier: UiModifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, mask: Int): UiModifier =
        modifier.then(ClickModifier(enabled || mask and 1 != 0, onClick))
}
