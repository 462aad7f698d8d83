// Stand-in for ML Kit's InputImage (no registry here serves ML Kit): the picked image, copied to a
// file that Tesseract (the text recognition stand-in) can read.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.io.File

class InputImage private constructor(val file: File) {
    companion object {
        @JvmStatic fun fromFilePath(context: Context, uri: Uri): InputImage {
            val file = File.createTempFile("ocr", ".img", context.cacheDir)
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            return InputImage(file)
        }
    }
}
