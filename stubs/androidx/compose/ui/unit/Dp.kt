// Stand-in for Compose UI's dp: the stand-in's sizes are plain floats (density 1).
package androidx.compose.ui.unit

/**
 * A plain Float here, unlike Compose, whose dp gives a Dp value.
 */
val Int.dp: Float get() = toFloat()
