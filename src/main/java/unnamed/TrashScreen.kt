package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pasteboard.R

// The trash screen the router shows for flag G (settings › trash), missing from the first commit
// but for its list body (ComposeLambda2's trash branch, still out): the trashed clips, newest
// first, each with Restore; Empty deletes them all.

object TrashScreen {
    @JvmStatic fun show(viewModel: ClipViewModel, onBack: () -> Unit) {
        val items = viewModel.trashItems.collectAsState().value
        BackHandler(onBack = onBack)
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.settings_trash_title)) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            })
        }) { padding ->
            Column(modifier = Modifier.padding(padding).padding(16.dp)) {
                if (items.isEmpty()) {
                    Text(stringResource(R.string.trash_empty))
                } else {
                    Text(stringResource(R.string.trash_count, items.size))
                    Button(onClick = { viewModel.emptyTrash() }) { Text("Empty trash") }
                    for (item in items) {
                        Text(item.title ?: item.text)
                        TextButton(onClick = { viewModel.restoreFromTrash(item.id) }) { Text("Restore") }
                    }
                }
            }
        }
    }
}
