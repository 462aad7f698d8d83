// Stand-in for the Compose runtime as the source-level Compose files (ImagePreviewDialogs.kt,
// DriveBackupUtils.kt) call it: @Composable, remember, rememberCoroutineScope, LaunchedEffect and
// composition locals' current value, over the composer of the pass running now.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import unnamed.ComposerConstants
import unnamed.Effects
import unnamed.LocalKey
import unnamed.UiComposer

annotation class Composable

val currentComposer: UiComposer get() = UiComposer.current!!

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val value = currentComposer.rememberedValue()
    if (value !== ComposerConstants.EMPTY) return value as T
    return calculation().also { currentComposer.updateRememberedValue(it) }
}

fun rememberCoroutineScope(): CoroutineScope = remember { Effects.createScope(currentComposer) }

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    Effects.launched(currentComposer, { scope -> scope.block() }, key1)

/** A composition local under its stand-in key. */
class CompositionLocal<T>(private val key: LocalKey) {
    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.consume(key) as T
}

/** StateFlow.collectAsState(): the stand-in's collected state. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(): State<T> = unnamed.States.collect(this, currentComposer) as State<T>
