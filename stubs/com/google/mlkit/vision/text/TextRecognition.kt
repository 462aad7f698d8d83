// Stand-in for ML Kit's on-device text recognition (no registry here serves ML Kit): the image goes
// to Tesseract from Debian's packages (`tesseract IMAGE stdout`, English), and what it reads is the
// recognised text. The result is handed over as ML Kit hands it, through a task's listeners.
package com.google.mlkit.vision.text

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognition {
    @JvmStatic fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

class Text(val text: String)

class TextRecognizer {
    fun process(image: InputImage): RecognitionTask {
        val task = RecognitionTask()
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

/** The Play services Task of the recognition: its success or failure listener runs once, when it ends. */
class RecognitionTask {
    private var success: ((Text) -> Unit)? = null
    private var failure: ((Exception) -> Unit)? = null
    private var result: Any? = null

    @Synchronized fun addOnSuccessListener(listener: (Text) -> Unit) = apply { success = listener; deliver() }

    @Synchronized fun addOnFailureListener(listener: (Exception) -> Unit) = apply { failure = listener; deliver() }

    @Synchronized internal fun succeed(text: Text) { result = text; deliver() }

    @Synchronized internal fun fail(e: Exception) { result = e; deliver() }

    private fun deliver() {
        when (val r = result) {
            is Text -> success?.let { result = null; it(r) }
            is Exception -> failure?.let { result = null; it(r) }
        }
    }
}
