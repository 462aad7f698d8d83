// Stand-in for androidx.compose.foundation.layout's size, padding, offset, intrinsic-height and
// Box-scope modifiers.
// They change nothing in the stand-in's views but the layout weight.
package androidx.compose.foundation.layout

import unnamed.EmptyModifier
import unnamed.UiModifier

/** FillElement (fillMaxSize / fillMaxWidth). */
class FillElement(val direction: Int, val fraction: Float) : UiModifier

/** LayoutWeightElement: the view takes its share of the parent LinearLayout's room. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : UiModifier {
    override fun applyTo(view: android.view.View) {
        // Wrapped in both directions, so that the weight adds the room left over along whichever
        // way the parent lays out.
        val params = view.layoutParams as? android.widget.LinearLayout.LayoutParams
            ?: android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = weight
        view.layoutParams = params
    }
}

object SizeKt {
    @JvmField val FillWholeMaxWidth = FillElement(1, 1f)
    @JvmField val FillWholeMaxHeight = FillElement(2, 1f)
    @JvmField val FillWholeMaxSize = FillElement(3, 1f)

    /** heightIn(modifier, min, max) in the $default form */
    @JvmStatic fun heightIn(modifier: UiModifier, min: Float, max: Float, mask: Int): UiModifier = modifier

    @JvmStatic fun size(modifier: UiModifier, size: Float): UiModifier = modifier

    @JvmStatic fun size(modifier: UiModifier, width: Float, height: Float): UiModifier = modifier

    @JvmStatic fun width(modifier: UiModifier, width: Float): UiModifier = modifier

    @JvmStatic fun height(modifier: UiModifier, height: Float): UiModifier = modifier

    @JvmStatic fun fillMaxWidth(modifier: UiModifier): UiModifier = modifier.then(FillWholeMaxWidth)

    @JvmStatic fun fillMaxSize(modifier: UiModifier): UiModifier = modifier.then(FillWholeMaxSize)
}

object OffsetKt {
    @JvmStatic fun offset(modifier: UiModifier, y: Float): UiModifier = modifier

    /** The view moves sideways by the x of the IntOffset the lambda gives. */
    @JvmStatic fun offset(modifier: UiModifier, offset: Function1<*, *>): UiModifier = modifier.then(object : UiModifier {
        @Suppress("UNCHECKED_CAST")
        override fun applyTo(view: android.view.View) {
            // The y half is dropped and the lambda gets null as its receiver, unlike Compose,
            // which moves the view both ways.
            view.translationX = ((offset as Function1<Any?, Any?>).invoke(null) as Long shr 32).toFloat()
        }
    })
}

object PaddingKt {
    /** The view's padding. */
    @JvmStatic fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        modifier.then(object : UiModifier {
            override fun applyTo(view: android.view.View) =
                view.setPadding(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
        })

    /** In the $default form (mask bit n: side n defaulted to 0). */
    @JvmStatic fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom)

    @JvmStatic fun padding(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier =
        padding(modifier, horizontal, vertical, horizontal, vertical)

    /** padding(modifier, horizontal, vertical) in the $default form */
    @JvmStatic fun padding(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier = modifier

    /** padding(modifier, PaddingValues) */
    @JvmStatic fun padding(modifier: UiModifier, padding: Any?): UiModifier =
        (padding as? unnamed.FixedPadding)?.let { padding(modifier, it.start, it.top, it.end, it.bottom) } ?: modifier

    @JvmStatic fun padding(modifier: UiModifier, all: Float): UiModifier = padding(modifier, all, all, all, all)

    /**
     * Returns the Float, which padding(modifier, Any?) ignores because it is not a FixedPadding,
     * unlike Compose, which would pad all sides.
     */
    @JvmStatic fun PaddingValues(all: Float): Any = all
}

object IntrinsicKt {
    /** height(modifier, IntrinsicSize.Min) */
    @JvmStatic fun height(modifier: UiModifier): UiModifier = modifier
}

object BoxScopeInstance {
    fun align(modifier: UiModifier, alignment: Any?): UiModifier = modifier

    fun matchParentSize(): UiModifier = EmptyModifier
}
