package unnamed

import android.content.Context
import app.pasteboard.ClipApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves a captured clip (kind 19 from the main activity, 13 from the keyboard) to the default category, deduped and kept to 20 clips, or 2000 with pro. */
class CaptureClipAction(
    private val context: Context,
    private val item: ClipItem,
    private val lastCapturedText: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 19 || kind == 13) {
            val billing = (context.applicationContext as ClipApplication).container.lazyBilling!!.value as BillingManager
            ClipboardUtil.saveClip(context, item, true, lastCapturedText, if (billing.proState.value is ProState.Pro) 2000 else 20)
        }
    }
}
