package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import app.pasteboard.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageTextImportTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Imports a picked PNG holding [text] (large, dark on light), as the add sheet's import does; returns the pending text. */
    private fun import(text: String): Any? {
        val bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }
            .drawText(text, 40f, 120f, Paint().apply { color = Color.BLACK; textSize = 72f; isAntiAlias = true })
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pending = StateFactory.mutableOf(null)
        val importing = StateFactory.mutableOf(true)
        runBlocking { ImportTask(pending, app, StateFactory.mutableOf(Uri.fromFile(file).toString()), importing, null, 8).invoke(this) }
        assertEquals(false, importing.value)
        return pending.value
    }

    @Test
    fun theTextOfAPickedImageBecomesThePendingText() {
        assertEquals("Meeting at ten", (import("Meeting at ten") as String).trim())
    }

    @Test
    fun anImageWithoutTextLeavesNothingPending() {
        assertEquals(null, import(""))
        assertEquals(app.getString(R.string.ocr_no_text), ShadowToast.getTextOfLatestToast())
    }
}
