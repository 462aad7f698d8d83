// Stand-in for Play Billing's BillingClient: it connects, answers that nothing was bought and
// offers no products; consuming removes a purchase. There is no store behind it.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(BillingResult result, String purchaseToken);
    }

    /** ConsumeParams: the token of the purchase to consume. */
    public static final class QueryParams {
        public String purchaseToken;

        public QueryParams(int unused) {
        }
    }

    public static final class Builder {
        Builder(Context context) {
        }

        /**
         * The listener is dropped, so purchase updates never arrive; Play Billing calls it after
         * each purchase flow.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    private final List<Purchase> purchases = new ArrayList<>();

    BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    /** consumeAsync: the purchase with the token given is bought no more. */
    public void consume(ConsumeResponseListener listener, QueryParams params) {
        boolean owned = purchases.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        listener.onConsumeResponse(new BillingResult(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), Collections.emptyList());
    }

    /**
     * No purchase screen is shown: always ITEM_UNAVAILABLE, where Play Billing opens its flow.
     */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
    }
}
