// Stand-in for ML Kit's on-device text recognition (no registry here serves ML Kit): the image goes
// to Tesseract from Debian's packages (`tesseract IMAGE stdout`, English), and what it reads is the
// recognised text. The result is handed over as ML Kit hands it, through a task's listeners
// (Play services' Task, stubs/com/google/android/gms/tasks).
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognition {
    @JvmStatic fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

/**
 * Only the whole text; ML Kit's Text also gives blocks, lines and elements.
 */
class Text(val text: String)

class TextRecognizer {
    fun process(image: InputImage): Task<Text> {
        val task = Task<Text>()
        Thread {
            try {
                val process = ProcessBuilder("tesseract", image.file.path, "stdout", "-l", "eng").redirectErrorStream(false).start()
                val out = process.inputStream.bufferedReader().readText()
                if (process.waitFor() != 0) throw IllegalStateException("tesseract failed")
                task.succeed(Text(out.trim()))
            } catch (e: Exception) {
                task.fail(e)
            } finally {
                image.file.delete()
            }
        }.start()
        return task
    }
}
