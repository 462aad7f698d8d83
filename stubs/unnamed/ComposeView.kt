// Stand-in for Compose UI's ComposeView (a FrameLayout owning a root composition) and its
// ViewCompositionStrategy, collectAsState (a remembered state that a collector on the main thread
// keeps up to date while its group stays), and the layouts and modifiers the keyboard's content
// calls: Column, Row, a scrolling Column, LazyVerticalGrid (every cell, in rows of the column
// count, in a scrolling LinearLayout), weight, height, background.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ComposeView(context: Context) : FrameLayout(context) {
    /**
     * The strategy is ignored here, unlike the real ComposeView, which disposes its composition as
     * that strategy says.
     */
    fun setViewCompositionStrategy(strategy: Any?) {}

    fun setContent(content: Function2<Any?, Any?, Any?>) {
        Composition.start(context, this, content)
    }
}

/** ViewCompositionStrategy.DisposeOnDetachedFromWindow, the stand-in's only way. */
object EmptyState {
    @JvmField val STRATEGY = Any()
}

class FlowState(private val flow: StateFlow<*>) : RememberObserver {
    @JvmField val state = StateFactory.mutableOf(flow.value)
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

object FlowStates {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: UiComposer): Any? {
        val holder = composer.rememberedValue() as? FlowState ?: FlowState(flow).also { composer.updateRememberedValue(it) }
        return holder.state.value
    }
}

class WeightModifier(private val weight: Float) : UiModifier {
    override fun applyTo(view: View) {
        view.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, weight)
    }
}

class HeightModifier(private val height: Int) : UiModifier {
    override fun applyTo(view: View) {
        // Only a minimum here, unlike Compose's height, which fixes the exact height.
        view.minimumHeight = height
    }
}

class BackgroundModifier(private val color: Long) : UiModifier {
    override fun applyTo(view: View) = view.setBackgroundColor(ColorUtils.toArgb(color))
}

object Layouts {
    @JvmStatic fun Column(modifier: UiModifier?, composer: UiComposer, content: () -> Unit) =
        composer.emit(modifier, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, {}, content)

    @JvmStatic fun Row(modifier: UiModifier?, composer: UiComposer, content: () -> Unit) =
        composer.emit(modifier, ::LinearLayout, {}, content)

    /** A column that scrolls (verticalScroll). */
    @JvmStatic fun ScrollingColumn(modifier: UiModifier?, composer: UiComposer, content: () -> Unit) =
        composer.emit(modifier, ::ScrollView, {}) {
            Column(null, composer, content)
        }

    @JvmStatic fun LazyVerticalGrid(columns: Int, count: Int, modifier: UiModifier?, composer: UiComposer, cell: (Int) -> Unit) =
        ScrollingColumn(modifier, composer) {
            for (row in 0 until count step columns) Row(null, composer) { for (i in row until minOf(row + columns, count)) cell(i) }
        }
}

class BottomPaddingModifier(private val bottom: Int) : UiModifier {
    override fun applyTo(view: View) = view.setPadding(0, 0, 0, bottom)
}
