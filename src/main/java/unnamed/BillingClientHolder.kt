package unnamed

import android.app.Activity
import app.pasteboard.ClipApplication
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

sealed class PurchasesResult {
    class Success(val purchases: List<Purchase>) : PurchasesResult()
    object Error : PurchasesResult()
}

/** Owns the billing client and turns its callbacks into suspending calls. */
class BillingClientHolder(application: ClipApplication) {
    val billingClient: BillingClient = BillingClient.newBuilder(application).setListener { _, _ -> }.build()

    suspend fun connect(): Boolean = suspendCancellableCoroutine { continuation ->
        billingClient.startConnection(object : BillingClient.BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (continuation.isActive) continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) continuation.resume(false)
            }
        })
    }

    suspend fun queryPurchases(): PurchasesResult = suspendCancellableCoroutine { continuation ->
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP) { result, purchases ->
            continuation.resume(
                if (result.responseCode == BillingClient.BillingResponseCode.OK) PurchasesResult.Success(purchases)
                else PurchasesResult.Error
            )
        }
    }

    /** Opens the purchase flow for the product; the result's code says whether it started. */
    fun launchPurchase(activity: Activity, details: ProductDetails, productId: String): BillingResult =
        billingClient.launchBillingFlow(activity, details)
}
