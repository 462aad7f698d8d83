// Stand-in for Compose UI, foundation and material3 (layout nodes, modifiers, colour scheme, text,
// buttons, switches, radio buttons, list items, top bar, scaffold, dialogs, dropdown menus), in the
// forms the code calls. Each node is a real Android view: layouts are LinearLayout or
// FrameLayout, text a TextView, buttons a Button showing their label, dialogs and menus an
// android.app.Dialog. No measuring, drawing, animation or positioning of its own.
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/** LayoutNode: a view made once, or made from its measure policy at the end of its first pass. */
class LayoutNode(@JvmField var view: View? = null) {
    @JvmField var policy: LayoutPolicy? = null
    @JvmField var modifier: UiModifier = EmptyModifier
}

/** MeasurePolicy: which view a layout node becomes (box or column). */
class LayoutPolicy private constructor(private val orientation: Int) {
    fun create(context: Context): View =
        if (orientation < 0) FrameLayout(context) else LinearLayout(context).also { it.orientation = orientation }

    companion object {
        @JvmField val BOX = LayoutPolicy(-1)
        @JvmField val COLUMN = LayoutPolicy(LinearLayout.VERTICAL)
        @JvmField val ROW = LayoutPolicy(LinearLayout.HORIZONTAL)
    }
}

object BoxAlignment {
    @JvmField val DEFAULT = Any()
}

object Alignments {
    @JvmField val START = Any()
}

object Arrangements {
    @JvmField val TOP = Any()
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = LayoutPolicy.BOX
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: UiComposer, changed: Int) = LayoutPolicy.COLUMN
}

/** ComposeUiNode.Companion: the node constructor and its setters. */
object ComposeNodeKt {
    @JvmField val constructor: Function0<Any?> = { LayoutNode() }
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Any?> = { node, policy -> (node as LayoutNode).policy = policy as LayoutPolicy }
    /**
     * The composition-local map and key hash are dropped here, whereas in Compose the node stores
     * both.
     */
    @JvmField val setCompositionLocalMap: Function2<Any?, Any?, Any?> = { _, _ -> }
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Any?> = { _, _ -> }
    @JvmField val setModifier: Function2<Any?, Any?, Any?> = { node, modifier -> (node as LayoutNode).modifier = modifier as UiModifier }
}

/** Updater.set: a node property, set when it differs from the one remembered. */
object ComposerSetter {
    @JvmStatic fun set(composer: UiComposer, setter: Function2<Any?, Any?, Any?>, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            setter.invoke(composer.currentNode(), value)
        }
    }
}

/** Outlined helpers: the layout key-hash update, of string joins and of a string read in its own group. */
object ComposerReconcile {
    @JvmStatic fun updateKeyHash(hash: Int, composer: UiComposer, value: Int, setter: Function2<Any?, Any?, Any?>) {
        composer.updateRememberedValue(hash)
        setter.invoke(composer.currentNode(), value)
    }

    @JvmStatic fun concat(a: String, b: String) = a + b

    @JvmStatic fun concat3(a: String, b: String, c: String) = a + b + c

    @JvmStatic fun stringResource(composer: UiComposer, key: Int, id: Int, same: UiComposer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(id, composer)
        composer.end(false)
        return text
    }
}

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: UiComposer) =
        (composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context).getString(id)
}

/** Modifier: applied to the node's view on every pass. */
interface UiModifier {
    fun applyTo(view: View) {}

    fun then(other: UiModifier): UiModifier = if (other === EmptyModifier) this else object : UiModifier {
        override fun applyTo(view: View) {
            this@UiModifier.applyTo(view)
            other.applyTo(view)
        }
    }
}

/** Modifier.Companion. */
object EmptyModifier : UiModifier {
    override fun then(other: UiModifier) = other
}

class ClickModifier(private val enabled: Boolean, private val onClick: Function0<Any?>) : UiModifier {
    override fun applyTo(view: View) {
        if (enabled) view.setOnClickListener { onClick.invoke() } else view.isClickable = false
    }
}

object ModifierLayout {
    /**
     * Returned as is, whereas Compose's materialize expands composed modifiers into their resolved
     * chain.
     */
    @JvmStatic fun materialize(composer: UiComposer, modifier: UiModifier) = modifier
}

// Colours are Compose's packed longs (sRGB: the ARGB int in the upper 32 bits).

object ColorUtils {
    @JvmStatic fun color(argb: Int) = argb.toLong() shl 32

    @JvmStatic fun toArgb(color: Long) = (color ushr 32).toInt()

    /** Color.copy(alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) =
        color(toArgb(color) and 0xffffff or (Math.round(alpha * 255) shl 24))
}

/** ColorScheme, with the colours the stand-in's views use. */
class ThemeColorScheme(
    @JvmField val primary: Long,
    @JvmField val background: Long,
    @JvmField val onSurface: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val surfaceContainer: Long,
) {
    @JvmField var cachedItemColors: ItemColors? = null

    // The upgrade card's and the swipe indicator's container colours: the baseline's, which the
    // stand-in does not vary by theme.
    @JvmField val primaryContainer = ColorUtils.color(0xFFEADDFF.toInt())
    @JvmField val surfaceVariant = ColorUtils.color(0xFFE7E0EC.toInt())
    // The Pro badge's and the onboarding chips' colours: the baseline's likewise.
    @JvmField val onPrimary = ColorUtils.color(0xFFFFFFFF.toInt())
    @JvmField val onPrimaryContainer = ColorUtils.color(0xFF21005D.toInt())
    @JvmField val surface = background
    @JvmField val errorContainer = ColorUtils.color(0xFFF9DEDC.toInt())
    @JvmField val tertiaryContainer = ColorUtils.color(0xFFFFD8E4.toInt())
}

/** lightColorScheme() and darkColorScheme() with their default (baseline) colours. */
object ColorSchemes {
    @JvmStatic fun lightColorScheme() = ThemeColorScheme(
        ColorUtils.color(0xFF6750A4.toInt()), ColorUtils.color(0xFFFEF7FF.toInt()), ColorUtils.color(0xFF1D1B20.toInt()),
        ColorUtils.color(0xFF49454F.toInt()), ColorUtils.color(0xFFF3EDF7.toInt()))

    @JvmStatic fun darkColorScheme() = ThemeColorScheme(
        ColorUtils.color(0xFFD0BCFF.toInt()), ColorUtils.color(0xFF141218.toInt()), ColorUtils.color(0xFFE6E0E9.toInt()),
        ColorUtils.color(0xFFCAC4D0.toInt()), ColorUtils.color(0xFF211F26.toInt()))
}

/** ColorSchemeKeyTokens. */
enum class ColorKey { OnSurface, OnSurfaceVariant, SurfaceContainer, OutlineVariant }

/** LocalColorScheme, fromToken and the composable token value. */
object ColorSchemeLocals {
    @JvmField val localColorScheme = LocalKey { ColorSchemes.lightColorScheme() }

    @JvmStatic fun fromToken(scheme: ThemeColorScheme, key: ColorKey) = when (key) {
        ColorKey.OnSurface -> scheme.onSurface
        ColorKey.OnSurfaceVariant -> scheme.onSurfaceVariant
        ColorKey.SurfaceContainer -> scheme.surfaceContainer
        // One fixed colour for both schemes here, whereas in Compose OutlineVariant reads the
        // scheme's outlineVariant.
        ColorKey.OutlineVariant -> ColorUtils.color(0xFFCAC4D0.toInt())
    }

    @JvmStatic fun value(key: ColorKey, composer: UiComposer) = fromToken(scheme(composer), key)

    internal fun scheme(composer: UiComposer) = composer.consume(localColorScheme) as ThemeColorScheme
}

object MaterialThemeKt {
    @JvmStatic fun MaterialTheme(colorScheme: ThemeColorScheme, shapes: Any?, typography: Any?, content: Function2<Any?, Any?, Any?>,
                                 composer: UiComposer, changed: Int, defaults: Int) =
        composer.provide(ColorSchemeLocals.localColorScheme, colorScheme) { content.invoke(composer, 0) }
}

object IsDarkTheme {
    @JvmStatic fun isSystemInDarkTheme(composer: UiComposer) =
        (composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context).resources.configuration.uiMode and 0x30 == 0x20
}

// Components.

object TextKt {
    /** The text size in sp that Text uses; title slots provide a larger one. */
    @JvmField val localTextSize = LocalKey { 16f }

    @JvmStatic fun Text(text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
                        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        onTextLayout: Any?, style: Any?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int) {
        // With the colour left to its default, this stub takes onSurface, whereas Compose's Text
        // falls back to the style's colour, then LocalContentColor. Font weight, line limits and
        // overflow are not applied here.
        val textColor = if (defaults and 4 == 0) color else ColorSchemeLocals.scheme(composer).onSurface
        val size = composer.consume(localTextSize) as Float
        composer.emit(modifier, ::TextView, {
            it.text = text
            it.textSize = size
            it.setTextColor(ColorUtils.toArgb(textColor))
        })
    }
}

class ImageVector(val name: String)

object ArrowBackIcon {
    private val vector = ImageVector("ArrowBack")

    @JvmStatic fun get() = vector
}

object IconComposable {
    /** An icon is a plain placeholder shape; its content description is its word. */
    @JvmStatic fun Icon(vector: ImageVector?, contentDescription: String?, modifier: UiModifier?, tint: Long, composer: UiComposer,
                        changed: Int, defaults: Int) {
        // The vector and tint are ignored here, so every icon is an oval in onSurfaceVariant,
        // whereas Compose's Icon draws the vector in its tint, by default LocalContentColor.
        val color = ColorUtils.toArgb(ColorSchemeLocals.scheme(composer).onSurfaceVariant)
        composer.emit(modifier, ::ImageView, {
            it.contentDescription = contentDescription
            it.setImageDrawable(ShapeDrawable(OvalShape()).apply {
                intrinsicWidth = 24
                intrinsicHeight = 24
                paint.color = color
            })
        })
    }
}

/** The 7-slot TextButton: a Button whose word is what its content shows. */
object ContentSurface {
    @JvmStatic fun show(onClick: Function0<Any?>, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
                        content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) {
        val color = ColorUtils.toArgb(ColorSchemeLocals.scheme(composer).primary)
        composer.emit(modifier, { Button(it, null, android.R.attr.borderlessButtonStyle).apply { isAllCaps = false } }, {
            it.isEnabled = enabled || defaults and 4 != 0
            it.setTextColor(color)
            it.setOnClickListener { onClick.invoke() }
        }) { content.invoke(null, composer, 6) }
    }
}

object SwitchKt {
    @JvmStatic fun Switch(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: UiModifier?, thumbContent: Any?,
                          enabled: Boolean, colors: Any?, interactionSource: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, ::Switch, { view ->
            view.isChecked = checked
            // Clicking the view flips its own checked state before this listener runs, so the new
            // value is passed on, whereas Compose's Switch changes only when recomposed with it.
            // enabled is ignored here.
            view.setOnClickListener(onCheckedChange?.let { change -> View.OnClickListener { change.invoke(view.isChecked) } })
            view.isClickable = onCheckedChange != null
        })
}

object RadioButtonKt {
    @JvmStatic fun RadioButton(selected: Boolean, onClick: Function0<Any?>?, modifier: UiModifier?, enabled: Boolean, colors: Any?,
                               interactionSource: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, ::RadioButton, { view ->
            view.isChecked = selected
            // enabled is ignored here, unlike Compose's RadioButton, and a click checks the view
            // at once, before any recomposition.
            view.setOnClickListener(onClick?.let { click -> View.OnClickListener { click.invoke() } })
            view.isClickable = onClick != null
        })
}

/** ListItem: a full-width row of leading, headline over supporting, and trailing content. */
object SettingsItemKt {
    @JvmStatic fun settingsItem(headline: Function2<Any?, Any?, Any?>, modifier: UiModifier?, supporting: Function2<Any?, Any?, Any?>?,
                                leading: Function2<Any?, Any?, Any?>?, trailing: Function2<Any?, Any?, Any?>?, colors: Any?,
                                composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { context ->
            LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16, 12, 16, 12)
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
        }, {}) {
            leading?.invoke(composer, 0)
            composer.emit(null, { context ->
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
                }
            }, {}) {
                headline.invoke(composer, 0)
                supporting?.invoke(composer, 0)
            }
            trailing?.invoke(composer, 0)
        }
}

object TopAppBars {
    @JvmStatic fun topAppBar(title: Function2<Any?, Any?, Any?>, modifier: UiModifier?, navigationIcon: Function2<Any?, Any?, Any?>?,
                             actions: Any?, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { context ->
            LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                minimumHeight = 64
            }
        }, {}) {
            navigationIcon?.invoke(composer, 0)
            composer.provide(TextKt.localTextSize, 22f) { title.invoke(composer, 0) }
            @Suppress("UNCHECKED_CAST")
            (actions as Function3<Any?, Any?, Any?, Any?>?)?.invoke(RowLayouts, composer, 0) // the actions' RowScope
        }
}

/** Scaffold: the top bar over the content and the floating button, on the scheme's background. */
object ScaffoldLayout {
    @JvmStatic fun scaffold(modifier: UiModifier?, topBar: Function2<Any?, Any?, Any?>?, bottomBar: Function2<Any?, Any?, Any?>?,
                            snackbarHost: Function2<Any?, Any?, Any?>?, floatingActionButton: Function2<Any?, Any?, Any?>?,
                            floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
                            content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) {
        val background = ColorUtils.toArgb(ColorSchemeLocals.scheme(composer).background)
        composer.emit(modifier, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, { it.setBackgroundColor(background) }) {
            topBar?.invoke(composer, 0)
            composer.emit(null, { FrameLayout(it).apply { layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f) } }, {}) {
                // Content padding is always zero here, whereas Compose's Scaffold passes padding
                // for the top bar, bottom bar and window insets.
                content.invoke(FixedPadding(0f, 0f, 0f, 0f), composer, 0)
            }
            // Laid out below the content, not floating over its bottom end as in Compose.
            floatingActionButton?.invoke(composer, 0)
            bottomBar?.invoke(composer, 0)
        }
    }
}

/** AlertDialog: title, text, then the dismiss and confirm buttons, in a dialog window. */
object SettingsDialogKt {
    @JvmStatic fun alertDialog(onDismissRequest: Function0<Any?>, confirmButton: Function2<Any?, Any?, Any?>, modifier: UiModifier?,
                               dismissButton: Function2<Any?, Any?, Any?>?, title: Function2<Any?, Any?, Any?>?,
                               text: Function2<Any?, Any?, Any?>?, shape: Any?, containerColor: Long, iconContentColor: Long,
                               titleContentColor: Long, textContentColor: Long, properties: Any?, composer: UiComposer,
                               changed: Int, defaults: Int) =
        composer.window(onDismissRequest) { c, _ ->
            val inner = c as UiComposer
            inner.emit(modifier, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) } }, {}) {
                if (title != null) inner.provide(TextKt.localTextSize, 24f) { title.invoke(inner, 0) }
                text?.invoke(inner, 0)
                inner.emit(null, { LinearLayout(it).apply { gravity = Gravity.END } }, {}) {
                    dismissButton?.invoke(inner, 0)
                    confirmButton.invoke(inner, 0)
                }
            }
        }
}

/** A dialog window owning a composition; it leaves when its group does. */
class DialogWindow(context: Context) : RememberObserver {
    private val dialog = Dialog(context)
    private val composition = Composition(dialog.context, FrameLayout(dialog.context))
    @JvmField var onDismissRequest: Function0<Any?>? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(composition.root)
        // Dialog properties never reach this window, so back press always cancels it, even where
        // Compose's DialogProperties turn that off.
        dialog.setOnCancelListener { onDismissRequest?.invoke() }
    }

    fun show(composer: UiComposer, content: Function2<Any?, Any?, Any?>) {
        composition.locals = composer.currentLocals()
        composition.content = content
        composition.root.setBackgroundColor(ColorUtils.toArgb(ColorSchemeLocals.scheme(composer).surfaceContainer))
        if (!dialog.isShowing) dialog.show()
        composition.pass()
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        composition.dispose()
        dialog.dismiss()
    }
}

fun UiComposer.window(onDismissRequest: Function0<Any?>?, content: Function2<Any?, Any?, Any?>) {
    val window = rememberedValue() as? DialogWindow ?: DialogWindow(context).also { updateRememberedValue(it) }
    window.onDismissRequest = onDismissRequest
    window.show(this, content)
}

// The dropdown menu (ToggleRow.SwitchSurface and ThemedSurface, material3's DropdownMenu and
// DropdownMenuItem) and what it reads. The menu opens as a dialog window; its transition jumps.

class PopupConfig(val flags: Int, val focusable: Boolean)

interface PaddingSpec

class FixedPadding(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingSpec

class ItemColors(val textColor: Long, val leadingIconColor: Long, val trailingIconColor: Long, val disabledTextColor: Long,
                 val disabledLeadingIconColor: Long, val disabledTrailingIconColor: Long)

object MenuMetrics {
    @JvmField val defaultElevation = 3f
    @JvmField val defaultPadding = FixedPadding(12f, 0f, 12f, 0f)
}

object ItemTokens {
    @JvmField val textColor = ColorKey.OnSurface
    @JvmField val leadingIconColor = ColorKey.OnSurfaceVariant
    @JvmField val trailingIconColor = ColorKey.OnSurfaceVariant
    @JvmField val disabledTextColor = ColorKey.OnSurface
    @JvmField val disabledTextOpacity = 0.38f
    @JvmField val disabledLeadingIconColor = ColorKey.OnSurface
    @JvmField val disabledLeadingIconOpacity = 0.38f
    @JvmField val disabledTrailingIconColor = ColorKey.OnSurface
    @JvmField val disabledTrailingIconOpacity = 0.38f
}

enum class ShapeKey { CornerExtraSmall }

class ShapeSpec(val key: ShapeKey)

object ShapeResolver {
    @JvmStatic fun resolve(key: ShapeKey, composer: UiComposer) = ShapeSpec(key)
}

object MenuTokens {
    @JvmField val containerShapeKey = ShapeKey.CornerExtraSmall
    @JvmField val containerColorKey = ColorKey.SurfaceContainer
}

/** ScrollState. */
class ScrollPosition

object ScrollStates {
    @JvmStatic fun rememberScroll(composer: UiComposer) = ScrollPosition()
}

/** MutableTransitionState: current and target are one state, so the transition jumps. */
class VisibilityState(initial: Any?) {
    @JvmField val target = StateFactory.mutableOf(initial)
    @JvmField val current = target
}

/** TransformOrigin. */
class OriginValue(val packed: Long) {
    companion object {
        @JvmField val DEFAULT = java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32 or
            (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL)
    }
}

/** Density. */
data class ScreenDensity(val density: Float)

object UiLocals {
    @JvmField val localDensity = LocalKey { ScreenDensity(1f) }
}

/** The transform-origin callback of the menu's position provider; menus are not positioned. */
class OriginUpdater(val state: MutableValue, val kind: Int)

class MenuPositionProvider(val offset: Long, val density: ScreenDensity, val onPositioned: OriginUpdater)

object PopupHost {
    @JvmStatic fun popup(provider: MenuPositionProvider, onDismissRequest: Function0<Any?>?, properties: PopupConfig?,
                         content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) =
        composer.window(onDismissRequest, content)
}

/** The menu's content lambda: its items in a column on the container colour. */
class MenuContent(val modifier: UiModifier?, val visibility: VisibilityState, val transformOrigin: MutableValue,
                  val scroll: ScrollPosition?, val shape: ShapeSpec?, val containerColor: Long, val elevation: Float,
                  val content: Function3<Any?, Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        c.emit(modifier, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } },
            { it.setBackgroundColor(ColorUtils.toArgb(containerColor)) }) { content.invoke(null, c, 6) }
        return Unit
    }
}

object MenuItemLayout {
    @JvmStatic fun menuItem(text: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, modifier: UiModifier, trailingIcon: Function2<Any?, Any?, Any?>?,
                            enabled: Boolean, colors: ItemColors, padding: PaddingSpec, composer: UiComposer, changed: Int) =
        composer.emit(modifier, { LinearLayout(it).apply { gravity = Gravity.CENTER_VERTICAL; setPadding(12, 12, 12, 12); minimumWidth = 112 } }, {
            it.isEnabled = enabled
            it.setOnClickListener { onClick.invoke() }
        }) {
            text.invoke(composer, 0)
            trailingIcon?.invoke(composer, 0)
        }
}

/** ThemedSurface's restart lambda. */
class ThemedSurfaceRestart(val text: Function2<Any?, Any?, Any?>, val onClick: Function0<Any?>, val modifier: UiModifier?,
                           val icon: Function2<Any?, Any?, Any?>?, val enabled: Boolean, val colors: ItemColors?, val padding: PaddingSpec?,
                           val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ToggleRow.ThemedSurface(text, onClick, modifier, icon, enabled, colors, padding, composer as UiComposer, changed or 1, defaults)
        return Unit
    }
}

/** SwitchSurface's restart lambda. */
class SwitchSurfaceRestart(val expanded: Boolean, val onDismiss: Function0<Any?>, val modifier: UiModifier?, val offset: Long,
                           val scroll: ScrollPosition?, val properties: PopupConfig?, val shape: ShapeSpec?, val containerColor: Long,
                           val elevation: Float, val content: ComposableContent, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ToggleRow.SwitchSurface(expanded, onDismiss, modifier, offset, scroll, properties, shape, containerColor, elevation, content,
            composer as UiComposer, changed or 1)
        return Unit
    }
}
