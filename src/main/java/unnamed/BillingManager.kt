/*
 * Tracks whether the user holds the pro upgrade and what price to show for it, and publishes both
 * as StateFlows. refreshProStatus asks billingClientHolder for purchases, matches them against the
 * SKU from getDebugSku, and sets proState either from a matching purchase or from two preference
 * flags. loadProductDetails looks up the same SKU and puts the product's formatted price in
 * skuState. For SKUs that start with "android.test." and return no product, it builds a
 * placeholder product instead. Both methods read the SKU from preferences on every call, so a
 * changed "debug_billing_sku" takes effect on the next call.
 */
package unnamed

import android.content.Context

import app.pasteboard.ClipApplication

import unnamed.BillingClient
import unnamed.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class BillingManager(@JvmField val application: ClipApplication) {
    val billingClientHolder = BillingClientHolder(application)
    /**
     * Starts as Loading and stays there until refreshProStatus or setPro sets Pro or Free.
     */
    @JvmField val proState = MutableStateFlow<ProState>(ProState.Loading)
    @JvmField val isProFlow: StateFlow<ProState> = proState.asStateFlow()
    /**
     * Holds the formatted price, or "Test" for a placeholder product; it stays empty until
     * loadProductDetails finds a price.
     */
    val skuState = MutableStateFlow("")
    val skuFlow: StateFlow<String> = skuState.asStateFlow()
    /**
     * Late collectors get nothing replayed; the one-slot buffer lets an emit go ahead without
     * waiting on a slow collector.
     */
    val eventChannel = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)
    val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()
    var productDetails: ProductDetails? = null
    @JvmField var purchaseJob: CoroutineScope? = null

    /**
     * Returns true only for a real matching purchase; Pro granted through a preference flag still
     * returns false. On a query error, proState is left as it is and the result reports whether it
     * is already Pro.
     */
    suspend fun refreshProStatus(): Boolean {
        val prefs = application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        return when (val result = billingClientHolder.queryPurchases()) {
            is PurchasesResult.Success -> {
                // A purchase counts only if it lists the current SKU and is in the PURCHASED
                // state, so pending purchases do not grant Pro.
                val hasPro = result.purchases.any { purchase ->
                    purchase.products.contains(getDebugSku()) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }

                if (hasPro) {
                    grantPro()
                    proState.value = ProState.Pro
                } else {
                    // Either flag makes the state Pro without writing "is_pro".
                    if (prefs.readBoolean("migration_granted", false) || prefs.readBoolean("restore_pro_granted", false)) {
                        proState.value = ProState.Pro
                    } else {
                        // Without a purchase or a flag, the stored "is_pro" is cleared.
                        application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_pro", false).apply()
                        proState.value = ProState.Free
                    }
                }
                hasPro
            }
            is PurchasesResult.Error -> proState.value is ProState.Pro
        }
    }

    suspend fun loadProductDetails() {
        val productId = getDebugSku()
        // Suspends until the callback runs. The billing result argument is ignored, and the first
        // product in the list resumes the coroutine, or null when the list is empty.
        val details: ProductDetails? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()
            billingClientHolder.billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                continuation.resume(productDetailsList.firstOrNull())
            }
        }
        productDetails = details
        if (details != null) {
            // Falls back to an empty string when the product has no one-time offer.
            skuState.value = details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
        } else if (productId.startsWith("android.test.")) {
            productDetails = createTestProductDetails(productId)
            skuState.value = "Test"
        }
    }

    /**
     * Calls the String constructor of ProductDetails by reflection with a zero-price JSON product;
     * any exception yields null.
     */
    fun createTestProductDetails(productId: String): ProductDetails? {
        return try {
            val json = """{"productId":"$productId","type":"inapp","title":"Test","name":"Test","oneTimePurchaseOfferDetails":{"priceAmountMicros":"0","priceCurrencyCode":"USD","formattedPrice":"Test"}}"""
            val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            constructor.isAccessible = true
            constructor.newInstance(json)
        } catch (_: Exception) {
            null
        }
    }

    fun getDebugSku(): String {
        val prefs = application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        // Uses "pasteboard_pro" when no override is stored.
        return prefs.getString("debug_billing_sku", null) ?: "pasteboard_pro"
    }

    /**
     * Unlike grantPro, this also updates proState, so collectors of isProFlow see the change.
     */
    fun setPro(value: Boolean) {
        application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("is_pro", value).apply()
        proState.value = if (value) ProState.Pro else ProState.Free
    }

    fun grantPro() {
        application.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("is_pro", true).apply()
    }
}
