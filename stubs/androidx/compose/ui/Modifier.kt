// Stand-in for Compose UI's Modifier companion, as the source-level Compose files start a modifier chain.
package androidx.compose.ui

import unnamed.UiModifier

object Modifier : UiModifier {
    override fun then(other: UiModifier) = other
}
