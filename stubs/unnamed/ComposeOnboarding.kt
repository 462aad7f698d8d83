// Stand-in for the Compose foundation, ui-text and material3 pieces the onboarding pages
// (OnboardingScreens) call, in the forms called: spaced and centred arrangements and alignments,
// sp units, font weights, text alignment, rounded shapes, Card and its colours, the filled and
// outlined buttons, DialogProperties and Coil's AsyncImage for a bundled resource. Over the same
// composer and views as ComposeUi.kt; shapes, units and alignments change nothing in the views.
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout

object CenterAlignments {
    @JvmField val center = Any()
    @JvmField val centerHorizontally = Any()
    @JvmField val top = Any()
    @JvmField val spaceBetween = Any()
}

/** Arrangement.spacedBy(space, alignment). */
class SpacedArrangement(val space: Float, val alignment: Any?)

class SpacedAlignment(val kind: Int)

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.toLong()
}

object FontWeights {
    @JvmField val semiBold = TextWeight(600)
    @JvmField val bold = TextWeight(700)
}

/** TextAlign. */
class TextAlignment(val kind: Int)

/** RoundedCornerShape(dp) and RoundedCornerShape(percent). */
object RoundedShapes {
    @JvmStatic fun ofDp(dp: Float): Any = dp

    @JvmStatic fun ofPercent(percent: Int): Any = percent
}

object CommonShapes {
    @JvmField val cell = Any()
}

/** CardColors. */
class CardPalette(val container: Long)

object CardStyles {
    @JvmStatic fun colors(container: Long, composer: UiComposer) = CardPalette(container)
}

/** Card: its content in a column on the card colour. */
object CardWidget {
    @JvmStatic fun card(modifier: UiModifier?, shape: Any?, colors: CardPalette, elevation: Any?, content: Function3<Any?, Any?, Any?, Any?>,
                        composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL; setPadding(16, 16, 16, 16) } },
            { it.setBackgroundColor(ColorUtils.toArgb(colors.container)) }) { content.invoke(null, composer, 6) }
}

/** Button and OutlinedButton: a Button whose word is what its content shows. */
object Buttons {
    @JvmStatic fun filled(onClick: Function0<Any?>, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                          padding: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) =
        ContentSurface.show(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults)

    /**
     * Border and elevation are dropped here, unlike material3's OutlinedButton, which draws its
     * outline.
     */
    @JvmStatic fun outlined(onClick: Function0<Any?>, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                            border: Any?, padding: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int,
                            defaults: Int) =
        ContentSurface.show(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults)
}

/** DialogProperties. */
class DialogOptions(val dismissOnBackPress: Boolean, val dismissOnClickOutside: Boolean, val usePlatformDefaultWidth: Boolean)

/** AsyncImage of a URI: the art is not in the build, so a plain image view stands in its place. */
object MediaImage {
    /**
     * The uri is ignored and nothing is loaded, unlike Coil's AsyncImage, which fetches and shows
     * the image.
     */
    @JvmStatic fun show(uri: String, contentDescription: String?, modifier: UiModifier?, contentScale: Any?, composer: UiComposer, changed: Int) =
        composer.emit(modifier, ::ImageView, { it.contentDescription = contentDescription })
}
