package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.pasteboard.R
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Text from an image (the add sheet's import), as ClipboardScreenBody and readWithTimeout call it:
// the sheet, the reading of the picked image (ML Kit's text
// recognition), the import task and the save dialog.

/** The text in the picked image (a content or file URI), by ML Kit's text recognition; null when it holds none. */
class ReadSource(private val context: Context, private val uri: String) {
    suspend fun read(): String? {
        // An unreadable URI throws here, before recognition starts, and the failure goes to the
        // caller.
        val image = InputImage.fromFilePath(context, Uri.parse(uri))
        // Bridges the recognizer's success and failure listeners into this suspend call; a resume
        // that arrives after cancellation is ignored.
        val text = suspendCancellableCoroutine<String> { cont ->
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                .addOnSuccessListener { cont.resume(it.text) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }
        // Whitespace-only text counts as no text, so the caller takes its onEmpty path.
        return text.ifBlank { null }
    }
}

/** readWithTimeout's task: the source's text. */
class ReadTasks(private val source: ReadSource, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.read()
}

/** readWithTimeout's timeout helper is DriveBackupUtils.runWithTimeout (null on a timeout or a failure). */
typealias Timeouts = DriveBackupUtils

/** readWithTimeout's onEmpty (kind 0) and onFailure (kind 1): says that no text was found or that reading failed. */
class RunCallbacks(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        Toast.makeText(context, if (kind == 0) R.string.ocr_no_text else R.string.ocr_failed, Toast.LENGTH_SHORT).show()
    }
}

/** LaunchedEffect(source) while importing: reads the picked image; its text opens the save dialog (pendingText). */
class ImportTask(private val pending: MutableValue, private val context: Context, private val source: MutableValue,
                 private val importing: MutableValue, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 30000L is a 30-second limit on the read; onEmpty is kind 0 and onFailure kind 1.
        readWithTimeout(ReadSource(context, importSource(source)), StateSetters(pending, 14), RunCallbacks(context, 0), RunCallbacks(context, 1),
            StateTogglers(importing, 18), 30000L)
    }
}

/** The add sheet: an image from the gallery, or (where the device has one) from the camera. */
class AddSheetContent(private val visible: MutableValue, private val galleryLauncher: ResultLauncher, private val hasCamera: Boolean,
                      private val context: Context, private val cameraSource: MutableValue, private val cameraLauncher: ResultLauncher) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        TextLambda(c.context.getString(R.string.cd_ocr)).invoke(c, 0)
        button(c.context.getString(R.string.ocr_from_gallery), {
            // The sheet is hidden before the picker opens.
            visible.value = false
            galleryLauncher.launch("image/*")
        }, c)
        // The group key follows hasCamera, so the camera button's slots live in a group of their
        // own.
        c.startReplaceGroup(if (hasCamera) 1 else 0)
        if (hasCamera) button(c.context.getString(R.string.ocr_from_camera), {
            visible.value = false
            // A new file in the app's cache for each capture, named by the current time in
            // milliseconds.
            val file = java.io.File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            val uri = Uri.fromFile(file)
            // The URI is saved before launching so the result can be read from the same file the
            // camera wrote.
            cameraSource.value = uri.toString()
            cameraLauncher.launch(uri)
        }, c)
        c.end(false)
        return Unit
    }
}

/**
 * The save dialog of the text read: the text and a title to edit, the category to save into (the
 * selected one first), Save (addTextClip, then closes) and Cancel.
 */
class RenameDialogContent(private val textState: MutableValue, private val titleState: MutableValue, private val pending: MutableValue,
                          private val flag: MutableValue, private val viewModel: ClipViewModel, private val targetId: MutableValue,
                          private val context: Context, private val dialogState: MutableValue, private val target: Category?,
                          private val categoriesState: ReadableValue) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Columns.column(null, c) {
            TextLambda(c.context.getString(R.string.ocr_extracted_text_label)).invoke(c, 0)
            TextFields.outlinedTextField(textState.value as String, { textState.value = it }, null, c)
            TextFields.outlinedTextField(titleState.value as String, { titleState.value = it }, c.context.getString(R.string.clip_title), c)
            for (category in categoriesState.value as List<Category>) {
                // Rows are keyed by the hash of the category id, so a row keeps its slots when the
                // list changes.
                c.startReplaceGroup(category.id.hashCode())
                // The default category shows the localized default name, not its stored name.
                val name = if (category.isDefault) c.context.getString(R.string.default_category_name) else category.name
                // The row click and the radio button share this choice, which only sets targetId.
                val choose = { targetId.value = category.id; Unit }
                Rows.row(androidx.compose.foundation.ClickableKt.clickable(EmptyModifier, true, null, choose, 0), c) {
                    RadioButtonKt.RadioButton(category == target, choose, null, true, null, null, c, 0, 0)
                    TextLambda(name).invoke(c, 0)
                }
                c.end(false)
            }
            button(c.context.getString(R.string.action_save), {
                // Launched in the view model's scope, so the save goes on after the dialog leaves
                // the composition.
                viewModel.viewModelScope.launch {
                    // The dialog closes only when addTextClip returns true; otherwise it stays
                    // open with the text and title kept.
                    if (viewModel.addTextClip(textState.value as String, titleState.value as String, targetId.value as Long?)) pending.value = null
                }
            }, c)
            // Cancel drops the pending text, which closes the dialog without saving.
            button(c.context.getString(R.string.action_cancel), { pending.value = null }, c)
        }
        return Unit
    }
}

