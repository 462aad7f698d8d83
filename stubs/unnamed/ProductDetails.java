// Stand-in for Play Billing's ProductDetails: read from the product's JSON, as the real class is.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    private final JSONObject json;

    ProductDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }
}
