// Stand-in for Compose foundation's border modifier, as the upgrade card calls it: it draws nothing.
package androidx.compose.foundation

import unnamed.UiModifier

class BorderModifierNodeElement(val width: Float, val brush: Any?, val shape: Any?) : UiModifier
