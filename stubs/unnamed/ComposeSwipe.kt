// Stand-in for the Compose pieces the swipeable clip row (ClipboardItemUi.SwipeableClipboardItem,
// dragGesture) calls: the pointer event scope and its events, Offset, awaitEachGesture, the float
// state, derivedStateOf, animateFloatAsState (which jumps to its target), LocalDensity (density 1),
// the offset and clip modifiers, the semantics modifier (which adds nothing here), and the vector
// icon builders (an icon is a plain placeholder shape, so the paths are not kept).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/** Offset: two floats packed in a long. */
@JvmInline
value class PointerOffset(val packed: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    operator fun plus(other: PointerOffset) = PointerOffset(x + other.x, y + other.y)
    operator fun minus(other: PointerOffset) = PointerOffset(x - other.x, y - other.y)
    fun getDistance() = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
}

enum class PointerPass { Main }

class PointerInputChange(val position: PointerOffset, val previousPosition: PointerOffset, val pressed: Boolean, internal val down: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

/** AwaitPointerEventScope (and the PointerInputScope it is reached from): the view's touch events in order. */
class PointerScope(private val events: Channel<PointerEvent>) {
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent = events.receive()

    /** awaitFirstDown: waits for a finger to go down. */
    suspend fun awaitFirstDown(): PointerInputChange {
        while (true) {
            // Consumed downs count here, whereas Compose's awaitFirstDown skips them by default.
            val change = events.receive().changes.first()
            if (change.down) return change
        }
    }

    /** awaitEachGesture: runs the block for each gesture, until cancelled. */
    suspend fun awaitEachGesture(block: suspend PointerScope.() -> Unit) {
        // Compose's awaitEachGesture also waits for every pointer to lift before the next gesture,
        // but this loop starts the next one at once.
        while (coroutineContext.isActive) block()
    }
}

/** mutableFloatStateOf. */
class FloatState(initial: Float) {
    private val state = StateFactory.mutableOf(initial)

    var value: Float
        get() = state.value as Float
        set(next) {
            state.value = next
        }

    fun floatValue() = value
}

object DerivedStates {
    /** derivedStateOf: a state whose value is computed anew on each read. */
    @JvmStatic fun derivedStateOf(calculation: Function0<*>): ReadableValue = object : androidx.compose.runtime.State<Any?> {
        override val value: Any? get() = calculation.invoke()
    }
}

/** AnimationSpec, SnapSpec and tween: kept, not run; animations jump to their target. */
open class AnimationSpec

class SnapSpec : AnimationSpec()

object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Any?) = AnimationSpec()
}

object FloatAnimations {
    /** animateFloatAsState: the target at once. */
    @JvmStatic fun animateFloat(target: Float, spec: AnimationSpec, composer: UiComposer): ReadableValue = object : androidx.compose.runtime.State<Any?> {
        override val value: Any? = target
    }
}

/** A Dp in its boxed form. */
class DpValue(@JvmField val value: Float)

object AnimatedFloatState {
    /** animateDpAsState: the target at once. */
    @JvmStatic fun animate(target: Float, spec: AnimationSpec, label: String, composer: UiComposer, changed: Int, defaults: Int): ReadableValue =
        object : androidx.compose.runtime.State<Any?> {
            override val value: Any? = DpValue(target)
        }
}

/** Density (LocalDensity): 1 pixel to the dp. */
class DensityScope(private val density: Float) {
    fun toPx(dp: Float) = dp * density

    companion object {
        @JvmField val local = LocalKey { DensityScope(1f) }
    }
}

object ClipModifiers {
    /**
     * Nothing is clipped here, unlike Compose's clipToBounds.
     */
    @JvmStatic fun clipToBounds(modifier: UiModifier) = modifier
}

object SemanticsModifiers {
    /** Modifier.semantics: the stand-in's views carry no semantics of their own. */
    @JvmStatic fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Function1<*, *>) = modifier
}

