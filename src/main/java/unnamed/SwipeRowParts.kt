package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// The swipeable clip row's lambdas and icons, which ClipboardItemUi names: the threshold checks, the haptic at the threshold, the row's offset, the drag handler,
// the tap's action, the restarts and the action icons (plain placeholder shapes; the art is absent).

/** What the indicator shows for an action: its icon, tint and label. */
class GestureIconData(@JvmField val icon: ImageVector, @JvmField val tint: Long, @JvmField val label: String)

object CopyIcon {
    private val vector = ImageVector("ContentCopy")

    @JvmStatic fun get() = vector
}

object ShareIcon {
    private val vector = ImageVector("Share")

    @JvmStatic fun get() = vector
}

object MiscIcons {
    /**
     * Null until assigned, so readers must handle null.
     */
    @JvmField var arrowForward: ImageVector? = null
    private val settings = ImageVector("Settings")

    @JvmStatic fun settings() = settings
}

object VisibilityIcon {
    @JvmField var cached: ImageVector? = null
}

/** derivedStateOf bodies: kind 0 the swipe's progress (|offset| / threshold), kind 1 whether the threshold is reached. */
class SwipeThresholdCheck(private val threshold: Float, private val offset: FloatState, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 returns a Float and any other kind returns a Boolean. Both use |offset|, so left and
     * right swipes count alike. With threshold 120, an offset of -60 gives 0.5, and reached needs
     * 120 or more.
     */
    override fun invoke(): Any? = if (kind == 0) Math.abs(offset.value) / threshold else Math.abs(offset.value) >= threshold
}

/** LaunchedEffect(reached): one haptic when the threshold is crossed; it may sound again once the swipe falls back. */
class SwipeEffect(private val haptics: Haptics, private val reached: ReadableValue, private val notified: MutableValue, completion: Any?,
                  private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // reached is compared with true, so null or any non-Boolean counts as not reached and
        // clears notified. A second run while still reached makes no sound.
        if (reached.value == true && notified.value != true) {
            haptics.performHapticFeedback(0)
            notified.value = true
        } else if (reached.value != true) {
            notified.value = false
        }
    }
}

/** The row's offset: the animated swipe offset, as an IntOffset (x in the upper half). */
class SwipeRowLambda(private val offset: ReadableValue, private val kind: Int) : (Any?) -> Any? {
    /**
     * x is rounded to whole pixels and shifted into the upper 32 bits, and y stays 0. For example,
     * 12.6 rounds to 13, giving 13 shl 32. A negative x still leaves the lower half 0. offset must
     * hold a Float, or the cast throws.
     */
    override fun invoke(density: Any?): Any? = Math.round(offset.value as Float).toLong() shl 32
}

/** The row's accessibility actions (the stand-in's semantics take none). */
class ClickLambdaPair(private val left: GestureAction, private val leftLabel: String, private val right: GestureAction, private val rightLabel: String,
                      private vararg val actions: Function0<*>) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

/** The row's drag handler: while gestures are on, each gesture is a horizontal swipe (dragGesture). */
class SwipeGestureHandler(
    private val selectionMode: Boolean, private val gesturesEnabled: Boolean, private val dragSlop: Float, private val threshold: Float,
    private val left: GestureAction, private val right: GestureAction, private val onCopy: Function0<*>, private val onPin: Function0<*>,
    private val onDelete: Function0<*>, private val onShare: Function0<*>, private val onMove: Function0<*>, private val onEdit: Function0<*>,
    private val onView: Function0<*>, private val onConfigure: Function0<*>, private val direction: ParcelableIntState,
    private val dragging: MutableValue, private val offset: FloatState, private val reached: ReadableValue, private val notified: MutableValue,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerScope, continuation: Continuation<Any?>): Any? {
        val block: suspend PointerScope.() -> Unit = {
            if (gesturesEnabled) awaitEachGesture {
                dragGesture(dragSlop, selectionMode, threshold, left, right, onCopy, onPin, onDelete, onShare, onMove, onEdit, onView,
                    onConfigure, direction, dragging, offset, reached, notified)
            }
        }
        // The suspend block is called through its Function2 form, with the continuation passed
        // explicitly. Its result, which may be the suspension marker, is returned as it is.
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** The tap: the action stored for it. */
class ActionHandler(private val action: GestureAction, private val onCopy: Function0<*>, private val onPin: Function0<*>,
                    private val onDelete: Function0<*>, private val onShare: Function0<*>, private val onMove: Function0<*>,
                    private val onEdit: Function0<*>, private val onView: Function0<*>, private val onConfigure: Function0<*>,
                    private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        ClipboardItemUi.dispatchGestureAction(action, onCopy, onPin, onDelete, onShare, onMove, onEdit, onView, onConfigure)
}

/** GestureActionIndicator's restarts. */
class GestureIndicatorLambda(private val offset: Int, private val progress: Float, private val action: GestureAction, private val pinned: Boolean,
                             private val modifier: UiModifier, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Setting bit 0 marks the call as forced, as for every restart in this file, so the recomposed
     * call runs its body. force is not read.
     */
    override fun invoke(composer: Any?, force: Any?): Any? =
        ClipboardItemUi.GestureActionIndicator(offset, progress, action, pinned, modifier, composer as UiComposer, changed or 1)
}

/** SwipeableClipboardItem's restart. */
class SwipeLambda(private val item: ClipEntity, private val isActive: Boolean, private val selectionMode: Boolean, private val enabled: Boolean,
                  private val left: GestureAction, private val right: GestureAction, private val tap: GestureAction, private val onCopy: Function0<*>,
                  private val onToggleSelection: Function0<*>, private val onLongPress: Function0<*>, private val onView: Function0<*>,
                  private val onPin: Function0<*>, private val onDelete: Function0<*>, private val onShare: Function0<*>,
                  private val onMove: Function0<*>, private val onEdit: Function0<*>, private val onConfigure: Function0<*>,
                  private val gesturesEnabled: Boolean, private val modifier: UiModifier, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = ClipboardItemUi.SwipeableClipboardItem(item, isActive, selectionMode, enabled, left,
        right, tap, onCopy, onToggleSelection, onLongPress, onView, onPin, onDelete, onShare, onMove, onEdit, onConfigure, gesturesEnabled,
        modifier, composer as UiComposer, changed or 1)
}
