// Stand-in for Compose material-icons' Icons holder, and the ArrowBack icon of its auto-mirrored set.
package androidx.compose.material.icons

object Icons {
    object AutoMirrored {
        object Filled
    }
}
