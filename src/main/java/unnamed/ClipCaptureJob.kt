package unnamed

import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

class ClipCaptureJob {
    suspend fun runTask(clipboardFlow: Array<Flow<*>>, i: Int, totalCount: AtomicInteger, isRunning: MainViewModel) {
        try {
            clipboardFlow[i].collect(ClipTaskRunner(isRunning, i))
        } finally {
            // The last flow to finish closes the shared target
            if (totalCount.decrementAndGet() == 0) {
                isRunning.close(null)
            }
        }
    }

    suspend fun refreshProStatus(billingManager: BillingManager) {
        val client = billingManager.billingClientHolder
        val response = when (val result = client.queryPurchases()) {
            is PurchaseResult.Success -> result.purchases
            is PurchaseResult.Empty -> emptyList<Purchase>()
        }
        val debugSku = billingManager.getDebugSku()
        var hasActiveDebugProduct = false
        response.forEach { purchase ->
            if (purchase.products.contains(debugSku)) {
                val purchaseToken = purchase.purchaseToken
                // Waits for the billing callback to report the result
                val acknowledged = suspendCancellableCoroutine<Boolean> { cont ->
                    cont.invokeOnCancellation { }
                    val params = QueryParams(0)
                    params.purchaseToken = purchaseToken
                    (client.billingClient as BillingListener).consume(AckCallback(cont), params)
                }
                if (acknowledged) hasActiveDebugProduct = true
            }
        }
        if (hasActiveDebugProduct) {
            val prefs = billingManager.application.getSharedPreferences("theclipboard_prefs", 0)
            prefs.edit().putBoolean("is_pro", false).apply()
            billingManager.proState.updateState(null, FullPass)
            billingManager.application.getSharedPreferences("theclipboard_prefs", 0).edit().remove("debug_billing_sku").apply()
        }
    }
}
