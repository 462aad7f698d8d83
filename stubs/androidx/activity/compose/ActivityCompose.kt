// Stand-in for androidx.activity.compose as the source-level Compose files call it: BackHandler and
// rememberLauncherForActivityResult, over the Compose stand-in's back handling and launcher.
package androidx.activity.compose

import androidx.compose.runtime.currentComposer
import unnamed.BackHandling
import unnamed.Launchers
import unnamed.ResultContracts
import unnamed.ResultLauncher

typealias ManagedActivityResultLauncher<I, O> = ResultLauncher

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = BackHandling.backHandler(enabled, onBack, currentComposer, 0)

fun <O> rememberLauncherForActivityResult(contract: ResultContracts, onResult: (O) -> Unit): ResultLauncher =
    Launchers.remember(contract, onResult, currentComposer, 0)

fun rememberLauncherForActivityResult(contract: androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult,
                                      onResult: (androidx.activity.result.ActivityResult) -> Unit): ResultLauncher =
    Launchers.remember(contract, onResult, currentComposer, 0)
