/*
 * Clears a debug purchase so the app is no longer pro. It queries the user's purchases through the
 * billing manager's client holder. For each purchase containing the debug SKU, it suspends until
 * the billing library reports whether consuming that purchase succeeded. ClipCaptureJob runs this
 * as a suspend function of a CoroutineScope, and AckCallback resumes the waiting coroutine with
 * the outcome. If any consumption succeeded, the pro flag, the in-memory pro state and the stored
 * debug SKU are all reset.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.android.billingclient.api.BillingResult

/** OnboardingAction kind 14 (a debug row): consumes the test purchase, so the app is free again. */
class ClipCaptureJob(private val billingManager: BillingManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshProStatus(billingManager)

    suspend fun refreshProStatus(billingManager: BillingManager) {
        val client = billingManager.billingClientHolder
        // A failed query counts as no purchases, so nothing is consumed and the reset below is
        // skipped.
        val response = when (val result = client.queryPurchases()) {
            is PurchasesResult.Success -> result.purchases
            is PurchasesResult.Error -> emptyList<Purchase>()
        }
        val debugSku = billingManager.getDebugSku()
        var hasActiveDebugProduct = false
        response.forEach { purchase ->
            if (purchase.products.contains(debugSku)) {
                val purchaseToken = purchase.purchaseToken
                // Waits for the billing callback to report the result
                val acknowledged = suspendCancellableCoroutine<Boolean> { cont ->
                    cont.invokeOnCancellation { }
                    val params = BillingClient.QueryParams(0)
                    params.purchaseToken = purchaseToken
                    // Purchases are consumed one after another, because each loop pass waits for
                    // this callback before moving to the next matching purchase.
                    client.billingClient.consume(AckCallback(cont), params)
                }
                // One successful consumption is enough to trigger the reset. A failed one leaves
                // the flag unchanged, and the loop still tries the remaining matching purchases.
                if (acknowledged) hasActiveDebugProduct = true
            }
        }
        if (hasActiveDebugProduct) {
            val prefs = billingManager.application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
            prefs.edit().putBoolean("is_pro", false).apply()
            billingManager.proState.value = ProState.Free
            // The stored debug SKU is removed only when a consumption succeeded, so after a
            // failure the next run looks for the same SKU again.
            billingManager.application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().remove("debug_billing_sku").apply()
        }
    }
}

/** The consumption's answer: whether the purchase was consumed. */
class AckCallback(private val cont: CancellableContinuation<Boolean>) : BillingClient.ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String?) {
        // Resumes only while the continuation is still active, so a callback arriving after
        // cancellation is dropped. Any response code other than OK yields false.
        if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
    }
}
