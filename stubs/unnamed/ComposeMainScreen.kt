// Stand-in for the Compose runtime, activity-result and material3 pieces the main screen
// (ClipboardScreen) calls, in the forms called: flow collection (collectAsState), saveable state
// (rememberSaveable), disposable and launched effects, the coroutine scope of a composition,
// MutableIntState, LazyListState, SnackbarHostState and its host, the activity-result launcher and
// Box's align/offset. Kept apart from ComposeUi.kt; over the same composer and views.
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** State, as the main screen reads collected flows. */
typealias ReadableValue = androidx.compose.runtime.State<Any?>

/** rememberCoroutineScope's scope. */
typealias TaskScope = CoroutineScope

/** A remembered coroutine that starts when remembered and is cancelled when forgotten. */
private class RememberedJob(private val start: (CoroutineScope) -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = s
        start(s)
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

/** collectAsState and mutableStateOf. */
object States {
    /** StateFlow.collectAsState(): a remembered state that a launched collector keeps up to date. */
    @JvmStatic fun collect(flow: StateFlow<*>, composer: UiComposer): MutableValue = collectWithInitial(flow, flow.value, null, composer, 0, 0)

    /** Flow.collectAsState(initial, context). */
    @JvmStatic fun collectWithInitial(flow: Flow<*>, initial: Any?, context: Any?, composer: UiComposer, changed: Int, defaults: Int): MutableValue {
        val state = composer.rememberedValue() as? MutableValue ?: StateFactory.mutableOf(initial).also { composer.updateRememberedValue(it) }
        val flowChanged = composer.changedInstance(flow)
        if (composer.rememberedValue() === ComposerConstants.EMPTY || flowChanged) {
            composer.updateRememberedValue(RememberedJob { scope -> scope.launch { flow.collect { state.value = it } } })
        }
        return state
    }

    @JvmStatic fun mutableOf(value: Any?): MutableValue = StateFactory.mutableOf(value)

    /** Reads a state object so that the composition observes it; every pass reads everything. */
    @JvmStatic fun observe(value: Any?, composer: UiComposer) {}
}

/** rememberSaveable: the value the initializer gives, remembered (no process death here). */
object Saveables {
    /**
     * The inputs are ignored, so the first value stays, where rememberSaveable starts over when an
     * input changes.
     */
    @JvmStatic fun remember(inputs: Array<Any?>, init: Function0<*>, composer: UiComposer, changed: Int): Any? {
        val value = composer.rememberedValue()
        if (value !== ComposerConstants.EMPTY) return value
        return init.invoke().also { composer.updateRememberedValue(it) }
    }

    @JvmStatic fun rememberWithSaver(inputs: Array<Any?>, saver: Any?, init: Function0<*>, composer: UiComposer): MutableValue =
        remember(inputs, init, composer, 0) as MutableValue
}

/** A Saver (save, restore) as listSaver/mapSaver build it; nothing is saved here. */
class StateSaver(val kind: Int, val save: Any?, val restore: Any?, val flag: Boolean)

/** MutableIntState. */
class MutableIntValue(initial: Int) {
    private val state = StateFactory.mutableOf(initial)

    fun getIntValue() = state.value as Int

    fun setIntValue(value: Int) {
        state.value = value
    }
}

/** DisposableEffect and LaunchedEffect, and rememberCoroutineScope. */
object Effects {
    private class Disposable(var key: Any?, var onDispose: (() -> Unit)?) : RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() {
            onDispose?.invoke()
            onDispose = null
        }
    }

    /**
     * DisposableEffect(key): runs [effect] when the key is new or changed; what it returns (a
     * Function0) runs when the key changes or the effect leaves.
     */
    @JvmStatic fun disposable(key: Any?, effect: Function1<*, *>, composer: UiComposer) {
        val old = composer.rememberedValue() as? Disposable
        if (old != null && old.key == key) return
        @Suppress("UNCHECKED_CAST")
        val result = (effect as Function1<Any?, Any?>).invoke(Unit)
        @Suppress("UNCHECKED_CAST")
        composer.updateRememberedValue(Disposable(key, result as? () -> Unit))
    }

    /** LaunchedEffect(key): launches [task] on the main thread when the key is new or changed. */
    @JvmStatic fun launched(composer: UiComposer, task: suspend (CoroutineScope) -> Unit, key: Any?) {
        val keyChanged = composer.changed(key)
        if (composer.rememberedValue() === ComposerConstants.EMPTY || keyChanged) {
            composer.updateRememberedValue(RememberedJob { scope -> scope.launch { task(this) } })
        }
    }

    /** rememberCoroutineScope: the caller remembers it; it is cancelled when forgotten. */
    @JvmStatic fun createScope(composer: UiComposer): CoroutineScope = RememberedScope()

    private class RememberedScope : CoroutineScope, RememberObserver {
        override val coroutineContext = Job() + Dispatchers.Main.immediate

        override fun onRemembered() {}

        override fun onForgotten() = cancel()
    }
}

/** LazyListState: every item is laid out, so it only records the wish to scroll. */
class ListScrollState {
    @JvmField var firstVisibleItemIndex = 0

    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }
}

object ListScrollStates {
    @JvmStatic fun remember(composer: UiComposer): ListScrollState =
        composer.rememberedValue() as? ListScrollState ?: ListScrollState().also { composer.updateRememberedValue(it) }
}

/** SnackbarHostState: the message shown now, until the next. */
class MessageHostState {
    @JvmField val state = StateFactory.mutableOf(null)

    /**
     * Returns at once with no SnackbarResult and the message stays; material3 suspends until the
     * snackbar is dismissed, and then it goes.
     */
    suspend fun showSnackbar(message: String) {
        state.value = message
    }
}

/** SnackbarHost: the current message as a text line. */
object MessageHosts {
    @JvmStatic fun host(state: MessageHostState, modifier: UiModifier?, snackbar: Any?, composer: UiComposer, changed: Int) {
        val message = state.state.value as String?
        if (message != null) composer.emit(modifier, ::TextView, { it.text = message })
    }
}

/** FloatingActionButton; its content (the add icon) is not passed: a button with the word Add. */
object FloatingAddButton {
    @JvmStatic fun show(onClick: Function0<*>, modifier: UiModifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
                        composer: UiComposer, changed: Int) =
        IconButtons.iconButton(onClick, modifier, true, null, null, { inner: Any?, _: Any? ->
            TextKt.Text("Add", null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, inner as UiComposer, 0, 0, 4)
        }, composer, 0, 0)
}

/** An ActivityResultContracts contract, by the kind the code makes (GetContent, TakePicture …). */
open class ResultContracts(val kind: Int)

/** ManagedActivityResultLauncher: nothing answers here; a test may call [deliver]. */
class ResultLauncher(val contract: ResultContracts, var callback: Function1<*, *>) : androidx.activity.result.ActivityResultLauncher<Any?>() {
    var launched: Any? = null

    override fun launch(input: Any?) {
        launched = input
        lastLaunched = this
    }

    @Suppress("UNCHECKED_CAST")
    fun deliver(result: Any?) = (callback as Function1<Any?, Any?>).invoke(result)

    /** The launcher launched last, for a test to answer. */
    companion object { @JvmStatic var lastLaunched: ResultLauncher? = null }
}

object Launchers {
    @JvmStatic fun remember(contract: ResultContracts, callback: Function1<*, *>, composer: UiComposer, changed: Int): ResultLauncher {
        val launcher = composer.rememberedValue() as? ResultLauncher
            ?: ResultLauncher(contract, callback).also { composer.updateRememberedValue(it) }
        // Only the callback follows recomposition; the first contract stays, where Compose also
        // takes up a new contract.
        launcher.callback = callback
        return launcher
    }
}

/** LocalLifecycleOwner's value: the activity. */
object LifecycleOwners {
    @JvmStatic fun current(composer: UiComposer): Context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
}

object BoxAlignments {
    @JvmField val bottomCenter = Any()
    @JvmField val center = Any()
    @JvmField val centerHorizontally = Any()
    @JvmField val centerStart = Any()
    @JvmField val centerEnd = Any()
}

/** ScrollableTabRow: the tabs in a row that scrolls sideways; the selected one is marked. */
object TabRows {
    @JvmStatic fun scrollableTabRow(selectedTabIndex: Int, modifier: UiModifier?, containerColor: Long, contentColor: Long, edgePadding: Float,
                                    indicator: Any?, divider: Any?, tabs: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int) =
        composer.emit(modifier, { context ->
            android.widget.HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                layoutParams = android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }, {}) {
            composer.emit(null, { android.widget.LinearLayout(it) }, {}) { tabs.invoke(composer, 0) }
        }
}

/** Tab: its text content, clickable; a selected tab shows the primary colour under it and is selected. */
object Tabs {
    @JvmStatic fun tab(selected: Boolean, onClick: Function0<Any?>, modifier: UiModifier?, enabled: Boolean, text: Function2<Any?, Any?, Any?>?,
                       icon: Function2<Any?, Any?, Any?>?, selectedContentColor: Long, unselectedContentColor: Long, interactionSource: Any?,
                       composer: UiComposer, changed: Int, defaults: Int) {
        val primary = ColorUtils.toArgb(ColorSchemeLocals.scheme(composer).primary)
        composer.emit(modifier, { context ->
            android.widget.LinearLayout(context).apply {
                orientation = android.widget.LinearLayout.VERTICAL
                setPadding(16, 12, 16, 12)
            }
        }, { view ->
            view.isSelected = selected
            view.isEnabled = enabled
            view.background = if (selected) android.graphics.drawable.GradientDrawable().apply { setStroke(3, primary) } else null
            view.setOnClickListener { onClick.invoke() }
        }) {
            icon?.invoke(composer, 0)
            text?.invoke(composer, 0)
        }
    }
}

/** LazyListScope: records items; the list composes every one of them. */
class LazyScope internal constructor(private val composer: UiComposer) {
    fun item(key: Any?, contentType: Any?, content: Function3<Any?, Any?, Any?, Any?>) {
        composer.startReplaceGroup(key?.hashCode() ?: 0)
        content.invoke(this, composer, 0)
        composer.end(false)
    }

    /** items(count, key, contentType, itemContent(scope, index, composer, changed)), each in a group keyed by its key. */
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
        for (index in 0 until count) {
            // A key's hash names the group, the index when no key is given; LazyColumn throws on a
            // duplicate key, this stub does not.
            composer.startReplaceGroup(key?.invoke(index)?.hashCode() ?: index)
            itemContent.invoke(this, index, composer, 0)
            composer.end(false)
        }
    }
}

/** LazyColumn (and LazyVerticalGrid in one column): every item in a vertical scrolling list. */
object LazyLayouts {
    @JvmStatic fun grid(changed: Int, defaults: Int, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, composer: UiComposer,
                        flingBehavior: Any?, content: Function1<*, *>, state: ListScrollState?, modifier: UiModifier?, contentPadding: Any?,
                        userScrollEnabled: Boolean) =
        composer.emit(modifier, { context ->
            android.widget.ScrollView(context).apply { isFillViewport = true }
        }, {}) {
            // A fixed 16 px padding on every side stands in for contentPadding; reverseLayout,
            // arrangement and userScrollEnabled are ignored.
            composer.emit(null, { android.widget.LinearLayout(it).apply { orientation = android.widget.LinearLayout.VERTICAL; setPadding(16, 16, 16, 16) } }, {}) {
                @Suppress("UNCHECKED_CAST")
                (content as Function1<Any?, Any?>).invoke(LazyScope(composer))
            }
        }
}

/** Column with the default arrangement: a vertical LinearLayout of what [content] emits. */
object Columns {
    @JvmStatic fun column(modifier: UiModifier?, composer: UiComposer, content: () -> Unit) =
        composer.emit(modifier, { android.widget.LinearLayout(it).apply { orientation = android.widget.LinearLayout.VERTICAL } }, {}) { content() }
}

/** PaddingValues. */
typealias ContentPadding = Any

/** Dialog(onDismissRequest, properties, content): the content in a dialog window. */
object Dialogs {
    @JvmStatic fun dialog(onDismissRequest: Function0<*>, properties: Any?, content: Function2<Any?, Any?, Any?>, composer: UiComposer,
                          changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        composer.window(onDismissRequest as Function0<Any?>, content)
    }
}

/** Row's measure policy (a horizontal LinearLayout), its default arrangement and vertical centring. */
object RowLayouts {
    @JvmField val start = Any()
    @JvmField val centerVertically = Any()
    @JvmField val end = Any()

    /**
     * Arrangement and alignment are ignored: every Row is a plain horizontal LinearLayout.
     */
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: UiComposer, changed: Int) = LayoutPolicy.ROW
}

/** Composer.startMovableGroup(key, dataKey): a group that the data key tells apart; ended with end(false). */
object Groups {
    /**
     * The data key is folded into the int key, so two data keys can land on one group; Compose
     * keeps the data key apart.
     */
    @JvmStatic fun startMovableGroup(composer: UiComposer, key: Int, dataKey: Any?) = composer.startReplaceGroup(key xor dataKey.hashCode())
}

/** Spacer: an empty view of no size of its own (a plain View would take all the room it is offered). */
object Spacers {
    @JvmStatic fun spacer(composer: UiComposer, modifier: UiModifier?) = composer.emit(modifier, { context: android.content.Context ->
        android.view.View(context).apply { layoutParams = android.widget.LinearLayout.LayoutParams(0, 0) }
    }, { _: android.view.View -> })
}

/** IconButton: a Button whose word is what its content shows (an icon's content description). */
object IconButtons {
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: UiModifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                              content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        ContentSurface.show(onClick as Function0<Any?>, modifier, enabled || defaults and 4 != 0, null, null, null,
            { _: Any?, inner: Any?, _: Any? -> content.invoke(inner, 0) }, composer, 0, 0)
    }
}

// Typography: the text styles the clip row reads; the stand-in's Text keeps its own size.

class TextStyle(val fontSize: Float)

class TextWeight(val weight: Int) {
    companion object {
        @JvmField val emphasized = TextWeight(500)
    }
}

/** Typography. */
class AppTheme(@JvmField val titleSmall: TextStyle, @JvmField val bodyLarge: TextStyle, @JvmField val labelSmall: TextStyle) {
    // The onboarding cards' and the Pro badge's styles.
    @JvmField val labelMedium = TextStyle(12f)
    @JvmField val bodySmall = TextStyle(12f)
    @JvmField val titleMedium = TextStyle(16f)
}

/** RectangleShape. */
object ShapeDefault {
    @JvmField val RECTANGLE = Any()
}

/** MaterialTheme.typography's local. */
object LocalAppTheme {
    @JvmField val local = LocalKey { AppTheme(TextStyle(14f), TextStyle(16f), TextStyle(11f)) }
}

/** The pin icon (Icons.Filled.PushPin). */
object PinIcon {
    private val vector = ImageVector("PushPin")

    @JvmStatic fun get() = vector
}

// Coil's AsyncImage as the clip row builds it: the request's data (a file path or content URI) is
// decoded into an ImageView; sizes, transitions and painters are kept as given and not used.

class PixelSize(val px: Int)

class ImageSize(val width: PixelSize, val height: PixelSize)

class FixedSizeResolver(val size: ImageSize?)

object SizeResolvers {
    @JvmField val ORIGINAL = FixedSizeResolver(null)
}

class CrossfadeTransitionFactory(val durationMillis: Int)

class ImageRequest(val context: Context, val data: Any?)

class ImageRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var sizeResolver: FixedSizeResolver? = null
    @JvmField var resolvedLifecycle: Any? = null
    @JvmField var resolvedSizeResolver: Any? = null
    @JvmField var resolvedScale: Any? = null
    @JvmField var scale: Scale? = null
    @JvmField var transitionFactory: CrossfadeTransitionFactory? = null

    fun build() = ImageRequest(context, data)
}

class SolidColorPainter(val color: Long)

class PlaceholderTransform(val placeholder: SolidColorPainter?, val error: SolidColorPainter?, val fallback: SolidColorPainter?, val mask: Int)

object ContentScales {
    @JvmField val crop = Any()
    @JvmField val fit = Any()
}

object ModelEqualityDelegate {
    @JvmField val DEFAULT = Any()
}

object ImageLoaderKey {
    @JvmField val DEFAULT = Any()
}

/** LocalImageLoader: the loader is the stand-in's decode into the view. */
object ImageLoaderResolver {
    @JvmStatic fun resolve(key: Any?, composer: UiComposer): Any? = null
}

class AsyncImageState(val request: ImageRequest, val equality: Any?, val imageLoader: Any?)

object AsyncImageContent {
    @JvmStatic fun render(state: AsyncImageState, contentDescription: String?, modifier: UiModifier?, transform: PlaceholderTransform?,
                          onState: Any?, alignment: Any?, contentScale: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { context: Context -> android.widget.ImageView(context) }, { view: android.widget.ImageView ->
            view.contentDescription = contentDescription
            val data = state.request.data?.toString()
            if (view.tag != data) {
                view.tag = data
                // setImageURI decodes on the main thread at full size, where Coil loads off it and
                // scales to the view; null data clears the image.
                view.setImageURI(data?.let { if (it.startsWith("/")) android.net.Uri.fromFile(java.io.File(it)) else android.net.Uri.parse(it) })
            }
        })
}

/** HapticFeedback (LocalHapticFeedback): records the feedback asked for. */
class Haptics {
    @JvmField var performed = 0

    fun performHapticFeedback(type: Int) {
        // Counts only; nothing vibrates, unlike Compose's haptic feedback.
        performed++
    }

    companion object {
        @JvmField val local = LocalKey { Haptics() }
    }
}

object Dividers {
    /** HorizontalDivider: a full-width line in the scheme's outline colour (the stand-in takes the defaults). */
    @JvmStatic fun horizontalDivider(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { context: Context -> android.view.View(context) }, { view: android.view.View ->
            view.setBackgroundColor(ColorUtils.toArgb(ColorSchemeLocals.value(ColorKey.OutlineVariant, composer)))
            // The thickness and colour given are ignored: always 1 px in the scheme's
            // outline-variant colour.
            view.layoutParams = android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1)
        })

    /** VerticalDivider: a thin view in the colour given. */
    @JvmStatic fun verticalDivider(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int) =
        composer.emit(modifier, { context: Context -> android.view.View(context) }, { view: android.view.View ->
            view.setBackgroundColor(ColorUtils.toArgb(color))
            view.layoutParams = android.widget.LinearLayout.LayoutParams(1, 52)
        })
}
