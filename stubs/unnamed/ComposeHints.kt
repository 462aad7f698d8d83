// Stand-in for the Compose pieces the hint card, the setup banners, the onboarding pager and the
// small content lambdas (ComposeLambda, ComposeLambda2, ComposeContentLambda) call, in the forms
// called: BoxWithConstraints' scope, edge alignments, clip, the rectangle and
// circle shapes, CircularProgressIndicator, material-icons' ImageVector.Builder and
// PathBuilder (an icon stays a plain placeholder shape: the path is kept, not drawn) and the icons
// the files name. Over the same composer and views as ComposeUi.kt.
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

/** BoxWithConstraintsScope: the room the box is given, in dp. */
class BoxConstraints(private val maxHeight: Float) {
    fun getMaxHeight() = maxHeight
}

object EdgeAlignments {
    @JvmField val centerStart = Any()
    @JvmField val centerEnd = Any()
    @JvmField val topEnd = Any()
}

/** Modifier.clip, RectangleShape, CircleShape, CircularProgressIndicator and an empty Box. */
object ShapeModifiers {
    @JvmField val rectangle = Any()
    @JvmField val circle = Any()

    /**
     * Nothing is clipped; Compose's clip cuts drawing to the shape.
     */
    @JvmStatic fun clip(modifier: UiModifier, shape: Any?): UiModifier = modifier

    /** Box(modifier) with no content: a small view (the pager's dots). */
    @JvmStatic fun box(modifier: UiModifier?, composer: UiComposer, changed: Int) =
        composer.emit(modifier, { View(it).apply { layoutParams = LinearLayout.LayoutParams(16, 16) } }, {})

    @JvmStatic fun circularProgress(modifier: UiModifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
                                    composer: UiComposer, changed: Int, defaults: Int) = composer.emit(modifier, ::ProgressBar, {})
}

/** Surface: its content in a row on the colour given. */
object Colors {
    @JvmField val BLACK = ColorUtils.color(0xFF000000.toInt())
}

object VectorDefaults {
    @JvmField val DEFAULT_FILL_TYPE = 0
}

/** ImageVector.Builder: the icon keeps its name; its paths are kept but not drawn. */
class ImageVectorBuilder(private val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
                         blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val paths = ArrayList<List<Any>>()

    fun build() = ImageVector(name)

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<Any>, fillType: Int, fill: SolidColorBrush) {
            builder.paths.add(nodes)
        }
    }
}

data class RelativeMoveToNode(val dx: Float, val dy: Float)

/** PathBuilder: records each command with its numbers. */
class VectorPathBuilder(capacity: Int) {
    @JvmField val nodes = ArrayList<Any>(capacity)

    private fun add(command: String, vararg values: Float) {
        nodes.add(command to values.toList())
    }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("S", x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun close() = add("Z")
}

// The icons the content lambdas name: material-icons' getters, and the holders of the icons they
// build themselves.

object EditIcon { private val vector = ImageVector("Edit"); @JvmStatic fun get() = vector }
object NullIcon { private val vector = ImageVector("Close"); @JvmStatic fun get() = vector }
object DeleteIcon { private val vector = ImageVector("Delete"); @JvmStatic fun get() = vector }
object SettingsIcon { private val vector = ImageVector("Settings"); @JvmStatic fun get() = vector }
object ProBadgeIcon { private val vector = ImageVector("WorkspacePremium"); @JvmStatic fun get() = vector }

object MoreVertIconHolder { @JvmField var cached: ImageVector? = null }
object SearchIconHolder { @JvmField var cached: ImageVector? = null }
object DocumentScannerIconHolder { @JvmField var cached: ImageVector? = null }
object KeyboardIconHolder { @JvmField var cached: ImageVector? = null }
object SpaceBarIconHolder { @JvmField var cached: ImageVector? = null }
object BackspaceIconHolder { @JvmField var cached: ImageVector? = null }
object EnterIconHolder { @JvmField var cached: ImageVector? = null }
object LightbulbIconHolder { @JvmField var cached: ImageVector? = null }
