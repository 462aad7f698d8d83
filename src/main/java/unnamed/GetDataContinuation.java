/*
 * Continuation for BillingManager.loadProductDetails: invokeSuspend stores the resumed value, sets
 * the top bit of label while keeping its lower bits, and calls loadProductDetails again with
 * itself.
 */
package unnamed;

public final class GetDataContinuation extends Continuation2 {
    public String sku;
    public Object result;
    public int label;
    public final BillingManager manager;

    public GetDataContinuation(BillingManager manager, Continuation2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.loadProductDetails(manager, this);
    }
}
