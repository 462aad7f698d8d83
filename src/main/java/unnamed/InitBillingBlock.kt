package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started once with the application: connects billing, then reads the pro state and the product. */
class InitBillingBlock(
    private val billing: BillingManager,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Product details and the pro state are read only after connect succeeds; a failed
        // connection leaves both unread.
        if (billing.billingClientHolder.connect()) {
            billing.refreshProStatus()
            billing.loadProductDetails()
        }
    }
}
