/*
 * Shows a Backup screen with Export and Import buttons, where the ClipViewModel does the work
 * after a confirmation dialog. Export runs confirm dialog, then the system create-document picker
 * for a zip suggested as "backup.zip", then exportBackup in a coroutine. Import runs the
 * open-document picker for a zip, then a confirm dialog shown while selectedUri is set, then
 * importBackup, which reports completion through a callback. A spinner shows while either
 * operation is flagged as running. awaitResultWithTimeout turns callback-style work into a
 * suspending Boolean with a time limit.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

val outlineVariantColor = ColorKey.OutlineVariant
val strokeWidth = 1f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowImagePreview(viewModel: ClipViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each flag disables its own button and keeps the spinner visible while it is true.
    val isExporting = remember { mutableStateOf(false) }
    val isImporting = remember { mutableStateOf(false) }
    // Also acts as the import dialog's visibility: the dialog shows only while this holds a URI.
    val selectedUri = remember { mutableStateOf<Uri?>(null) }
    val showExportDialog = remember { mutableStateOf(false) }

    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/zip")
    ) { uri: Uri? ->
        if (uri != null) {
            // isExporting is cleared only after exportBackup returns, so the Export button stays
            // disabled for the whole run.
            scope.launch {
                isExporting.value = true
                viewModel.exportBackup(context, uri)
                isExporting.value = false
            }
        }
    }
    // A cancelled pick gives null, so no dialog appears.
    val pickLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        selectedUri.value = uri
    }

    if (selectedUri.value != null) {
        AlertDialog(
            onDismissRequest = { selectedUri.value = null },
            confirmButton = {
                TextButton(onClick = {
                    val uri = selectedUri.value
                    selectedUri.value = null
                    if (uri != null) {
                        // The URI is copied before selectedUri is cleared, which closes the
                        // dialog. isImporting goes back to false only when importBackup calls the
                        // lambda.
                        isImporting.value = true
                        viewModel.importBackup(context, uri) { isImporting.value = false }
                    }
                }) { Text("Import") }
            },
            dismissButton = {
                TextButton(onClick = { selectedUri.value = null }) { Text("Cancel") }
            },
            title = { Text("Import") },
            text = { Text("Import the selected file?") }
        )
    }

    if (showExportDialog.value) {
        // Confirming closes the dialog before the picker opens; "backup.zip" is only the suggested
        // file name.
        AlertDialog(
            onDismissRequest = { showExportDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showExportDialog.value = false
                    exportLauncher.launch("backup.zip")
                }) { Text("Export") }
            },
            dismissButton = {
                TextButton(onClick = { showExportDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("Export") },
            text = { Text("Export your clips to a file?") }
        )
    }

    // The handler is disabled while the export dialog is open, so a back press goes to the dialog
    // rather than to onBack.
    BackHandler(enabled = !showExportDialog.value, onBack = onBack)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Backup") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Button(
                onClick = { showExportDialog.value = true },
                enabled = !isExporting.value
            ) { Text("Export") }
            Button(
                onClick = { pickLauncher.launch(arrayOf("application/zip")) },
                enabled = !isImporting.value
            ) { Text("Import") }
            // One indicator covers both operations, for example while an import is still waiting
            // for its callback.
            if (isExporting.value || isImporting.value) {
                CircularProgressIndicator()
            }
        }
    }
}

// Hands a completion callback to the block and waits for it; false on failure or timeout.
suspend fun awaitResultWithTimeout(
    timeoutMillis: Long,
    block: ((Boolean) -> Unit) -> Unit
): Boolean {
    // Only the first completion counts; later calls to complete are ignored.
    val result = CompletableDeferred<Boolean>()
    try {
        // The callback may run inside block or later from elsewhere; either way it completes the
        // deferred.
        block { result.complete(it) }
    } catch (e: Throwable) {
        // An exception thrown while starting the work gives false without waiting.
        return false
    }
    // With timeoutMillis 5000, a callback of true after 2 s returns true; no callback within 5 s
    // makes withTimeoutOrNull return null, which becomes false.
    return withTimeoutOrNull(timeoutMillis) { result.await() } ?: false
}
