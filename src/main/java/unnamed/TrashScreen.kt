package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.pasteboard.R
import kotlinx.coroutines.launch

// The trash screen the router shows for flag G (settings › trash): around its body
// (ComposeLambda2's trash branch: the count or the empty message, then the list), a top bar with back, and Empty, which deletes every trashed clip.

object TrashScreen {
    @JvmStatic fun show(viewModel: ClipViewModel, onBack: () -> Unit) {
        val composer = currentComposer
        val items = States.collect(viewModel.trashItems, composer)
        // Remembered so they survive recomposition. Both are handed to the body.
        val pending = remember { StateFactory.mutableOf(null) }
        val confirm = remember { StateFactory.mutableOf(false) }
        // System back calls onBack, the same as the top bar's arrow.
        BackHandler(onBack = onBack)
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.settings_trash_title)) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            })
            TextButton(onClick = { viewModel.emptyTrash() }, enabled = (items.value as List<*>).isNotEmpty()) { Text("Empty trash") }
        }) { padding -> ComposeLambda2(items, pending, confirm, viewModel).invoke(padding, composer, 0) }
    }
}

/** Kind 16: the trash list's rows, each clip's text with Restore and Delete (for good). */
class QuadCaptureLambda(private val items: MutableValue, private val viewModel: ClipViewModel, private val pending: MutableValue,
                        private val confirm: MutableValue, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val list = items.value as List<*>
        (scope as LazyScope).items(list.size, { (list[it as Int] as ClipEntity).id }, null) { _, index, _, _ ->
            val item = list[index as Int] as ClipEntity
            // The title shows when it is not null, and the clip text shows otherwise.
            Text(item.title ?: item.text)
            TextButton(onClick = { viewModel.restoreFromTrash(item.id) }) { Text("Restore") }
            // Delete goes straight to the repository in the view model's scope, so it is not
            // cancelled when this screen leaves composition. Restore goes through the view model.
            TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.repository.deleteClip(item.id) } }) { Text("Delete") }
            Unit
        }
        return Unit
    }
}
