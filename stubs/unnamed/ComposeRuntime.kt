// Stand-in for the Compose runtime (androidx.compose.runtime): the composer (UiComposer), its
// groups and slots, compositions and their passes, state, composition locals and composable
// lambdas, in the forms the code calls. Nothing is skipped: every pass runs the whole
// content again; a state write schedules one new pass of each root composition on the main looper.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/** Composer.Empty: what rememberedValue() answers for a slot not written yet. */
class ComposerConstants private constructor() {
    override fun toString() = "Empty"

    companion object {
        @JvmField
        val EMPTY = ComposerConstants()
    }
}

/** RememberObserver: a remembered value told when it enters and leaves the slots. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** ScopeUpdateScope; endRestartGroup() gives none, since passes always start at the root. */
class RestartScope {
    @JvmField
    var updateBlock: Function2<Any?, Any?, Any?>? = null
}

/** A group kept from pass to pass while it is met at the same position with the same key. */
class Group(@JvmField val key: Int) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var children = ArrayList<Group>()
    @JvmField var node: LayoutNode? = null

    fun forget() {
        slots.forEach { (it as? RememberObserver)?.onForgotten() }
        children.forEach { it.forget() }
    }
}

/** CompositionLocal. */
class LocalKey(private val default: (UiComposer) -> Any?) {
    fun defaultValue(composer: UiComposer) = default(composer)
}

/** CompositionLocalMap. */
class LocalValues(@JvmField val map: Map<LocalKey, Any?>)

/**
 * A composition: setContent's root, the IME's ComposeView and each dialog window own one. A pass
 * runs the content with a new UiComposer over the kept groups and puts the views it emits into
 * [root].
 */
class Composition(@JvmField val context: Context, @JvmField val root: ViewGroup) {
    @JvmField var content: Function2<Any?, Any?, Any?>? = null
    @JvmField var locals = LocalValues(emptyMap())
    internal val group = Group(0)
    private var composed = false
    private var scheduled = false
    private var disposed = false

    fun pass() {
        if (disposed) return
        val composer = UiComposer(this)
        composer.compose(content ?: return, !composed)
        composed = true
    }

    fun dispose() {
        disposed = true
        roots.remove(this)
        group.forget()
    }

    private fun schedule() {
        if (scheduled) return
        scheduled = true
        Handler(Looper.getMainLooper()).post {
            scheduled = false
            pass()
        }
    }

    companion object {
        private val roots = ArrayList<Composition>()

        /** Starts a root composition in [root] and runs its first pass now. */
        @JvmStatic
        fun start(context: Context, root: ViewGroup, content: Function2<Any?, Any?, Any?>): Composition {
            val composition = Composition(context, root)
            composition.content = content
            composition.locals = LocalValues(mapOf(AndroidCompositionLocals_androidKt.LocalContext to context))
            roots.add(composition)
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) = composition.dispose()
            })
            composition.pass()
            return composition
        }

        /** A state was written: one new pass of every root composition. */
        @JvmStatic
        fun invalidate() = roots.toList().forEach { it.schedule() }
    }
}

/** Composer. */
class UiComposer internal constructor(@JvmField val composition: Composition) {
    @JvmField var inserting = false
    @JvmField var compoundKey = 0L
    private var locals = composition.locals
    private val stack = ArrayList<Frame>()

    private class Frame(val group: Group, val inserting: Boolean, val key: Long) {
        val old = group.children
        val kids = ArrayList<Group>()
        var slot = 0
        var read = false
        var skipped = false
        var views: ArrayList<View>? = null
    }

    internal fun compose(content: Function2<Any?, Any?, Any?>, first: Boolean) {
        val frame = Frame(composition.group, first, 0)
        frame.views = ArrayList()
        stack.add(frame)
        inserting = first
        val outer = current
        current = this
        try {
            content.invoke(this, 0)
        } finally {
            current = outer
        }
        endFrame()
        setChildren(composition.root, frame.views!!)
    }

    val context: Context get() = composition.context

    companion object {
        /** The composer of the pass running now, for the source-level Compose files. */
        @JvmStatic var current: UiComposer? = null
    }

    /**
     * Always true, so every composable body runs on every pass; the real Composer can answer false
     * and skip unchanged calls.
     */
    fun shouldExecute(flags: Int, changed: Boolean) = true

    fun skipToGroupEnd() {
        stack.last().skipped = true
    }

    private fun start(key: Int) {
        val parent = stack.last()
        val old = parent.old.getOrNull(parent.kids.size)
        val group = if (old != null && old.key == key) old else Group(key)
        parent.kids.add(group)
        stack.add(Frame(group, group !== old, compoundKey))
        inserting = group !== old
        compoundKey = (compoundKey shl 3) xor key.toLong()
    }

    private fun endFrame(): Frame {
        val frame = stack.removeAt(stack.size - 1)
        val group = frame.group
        if (!frame.skipped) {
            frame.old.forEach { if (frame.kids.none { kid -> kid === it }) it.forget() }
            group.children = frame.kids
            while (group.slots.size > frame.slot) {
                (group.slots.removeAt(group.slots.size - 1) as? RememberObserver)?.onForgotten()
            }
        }
        compoundKey = frame.key
        inserting = stack.lastOrNull()?.inserting ?: false
        return frame
    }

    fun startRestartGroup(key: Int): UiComposer {
        start(key)
        return this
    }

    fun endRestartGroup(): RestartScope? {
        endFrame()
        return null
    }

    fun startReplaceGroup(key: Int) = start(key)

    fun startDefaults() = start(-127)

    fun endDefaults() {
        endFrame()
    }

    val defaultsInvalid: Boolean get() = false

    /** Ends a replace group, or with true a node: the node's view takes the views emitted in it. */
    fun end(node: Boolean) {
        val frame = endFrame()
        if (!node) return
        val layoutNode = frame.group.node!!
        val view = layoutNode.view ?: layoutNode.policy!!.create(context).also { layoutNode.view = it }
        layoutNode.modifier.applyTo(view)
        val views = frame.views!!
        if (view is ViewGroup) {
            setChildren(view, views)
        } else if (view is TextView && views.isNotEmpty()) {
            view.text = views.joinToString(" ") { if (it is TextView) it.text else it.contentDescription ?: "" }
        }
        stack.last { it.views != null }.views!!.add(view)
    }

    private fun setChildren(parent: ViewGroup, views: List<View>) {
        if (parent.childCount == views.size && views.indices.all { parent.getChildAt(it) === views[it] }) return
        parent.removeAllViews()
        views.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            parent.addView(it)
        }
    }

    fun startNode() {
        start(125)
        stack.last().views = ArrayList()
    }

    fun createNode(factory: Function0<Any?>) {
        stack.last().group.node = factory.invoke() as LayoutNode
    }

    fun useNode() {}

    /** The node of the innermost node group. */
    fun currentNode(): LayoutNode = stack.last { it.views != null }.group.node!!

    /** Emits a node whose view [create] makes once; [update] runs on every pass. */
    fun <V : View> emit(modifier: UiModifier?, create: (Context) -> V, update: (V) -> Unit, content: (() -> Unit)? = null) {
        startNode()
        if (inserting) createNode { LayoutNode(create(context)) } else useNode()
        val node = currentNode()
        node.modifier = modifier ?: EmptyModifier
        @Suppress("UNCHECKED_CAST")
        update(node.view as V)
        content?.invoke()
        end(true)
    }

    fun rememberedValue(): Any? {
        val frame = stack.last()
        frame.read = frame.slot < frame.group.slots.size
        return if (frame.read) frame.group.slots[frame.slot++] else ComposerConstants.EMPTY
    }

    fun updateRememberedValue(value: Any?) {
        val frame = stack.last()
        val slots = frame.group.slots
        if (frame.read) {
            val old = slots.set(frame.slot - 1, value)
            if (old === value) return
            (old as? RememberObserver)?.onForgotten()
        } else {
            slots.add(frame.slot++, value)
        }
        frame.read = false
        (value as? RememberObserver)?.onRemembered()
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedBoolean(value: Boolean) = changed(value)

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    fun consume(key: LocalKey): Any? = if (key in locals.map) locals.map[key] else key.defaultValue(this)

    fun currentLocals() = locals

    /** CompositionLocalProvider: [value] for [key] in what [content] composes. */
    fun provide(key: LocalKey, value: Any?, content: () -> Unit) {
        val saved = locals
        locals = LocalValues(saved.map + (key to value))
        content()
        locals = saved
    }
}

/** MutableState, as the code names it without its type argument. */
interface MutableValue : androidx.compose.runtime.MutableState<Any?>

/** mutableStateOf, with structural equality: writing an equal value changes nothing. */
object StateFactory {
    @JvmStatic
    fun mutableOf(value: Any?): MutableValue = object : MutableValue {
        override var value: Any? = value
            set(next) {
                if (field == next) return
                field = next
                Composition.invalidate()
            }
    }
}

/** rememberComposableLambda in the (key, block, composer) form called. */
object ComposableLambda {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: UiComposer) = ComposableContent(key, true, block)
}

// The snapshot pieces ParcelableIntState (the runtime's ParcelableSnapshotMutableIntState) is
// built on. There is one global snapshot; a write tells the compositions.

abstract class StateObjectBase {
    abstract fun firstRecord(): StateRecord
    abstract fun setFirstRecord(value: StateRecord)
    abstract fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord?
}

/** MutableIntState. */
interface IntStateHolder

/** SnapshotMutableState. */
interface StateHolder2 {
    fun policy(): SnapshotMutationPolicy
}

interface SnapshotMutationPolicy

object Companions {
    @JvmField
    val defaultPolicy = object : SnapshotMutationPolicy {}
}

open class StateRecord {
    @JvmField
    var next: StateRecord? = null
}

class IntStateRecord(val snapshotId: Long, @JvmField var value: Int) : StateRecord()

open class Snapshot {
    /**
     * A fixed id for the single global snapshot, where the real runtime gives each snapshot its
     * own id.
     */
    val id: Long get() = 1L
}

/** GlobalSnapshot. */
class SnapshotImpl : Snapshot()

object SnapshotKt {
    @JvmField
    val lock = Any()
    private val global = SnapshotImpl()

    @JvmStatic
    fun currentSnapshot(): Snapshot = global

    @JvmStatic
    fun readable(record: StateRecord, state: Any?) = record

    @JvmStatic
    fun current(record: StateRecord) = record

    /**
     * Hands back the same record, so a write changes it in place; the real runtime may copy it
     * into a new record for the writing snapshot.
     */
    @JvmStatic
    fun overwritableRecord(record: StateRecord, state: Any?, snapshot: Snapshot, candidate: StateRecord) = record

    @JvmStatic
    fun notifyWrite(snapshot: Snapshot, state: Any?) = Composition.invalidate()
}

/** The Parcelable.Creator lambda group; kind 13 reads a ParcelableIntState. */
class ParcelCreator<T>(private val kind: Int) : android.os.Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: android.os.Parcel) = ParcelableIntState(parcel.readInt()) as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int) = arrayOfNulls<ParcelableIntState>(size) as Array<T>
}
