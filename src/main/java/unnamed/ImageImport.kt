package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast

/**
 * Imports the picked image and passes it to the view model, or shows the error message.
 */
suspend fun importImage(
    context: Context, imageUri: Uri,
    viewModel: ClipViewModel,
    clip: ClipEntity,
    title: String,
    onDismiss: () -> Unit,
    text: py1<String>,
    isSyncing: py1<Boolean>
) {
    // when is a statement here, so a result of any other type does nothing.
    when (val result = ImageImporter.importImage(context, imageUri)) {
        is ImageImported -> {
            viewModel.onImageAdded(clip.id, title, text.value, result.imagePath, result.fileName)
            // On success the sheet is dismissed only after the view model has the image's path and
            // name.
            onDismiss()
        }
        is ImageImportFailed -> {
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            // Only the failure path resets the syncing flag; on success the dialog is dismissed
            // instead.
            isSyncing.value = false
        }
    }
}
