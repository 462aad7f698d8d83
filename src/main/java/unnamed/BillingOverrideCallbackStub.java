/*
 * Binder stub that attaches itself under one fixed interface descriptor string and keeps the
 * OverrideCallback it was constructed with.
 */
package unnamed;

public final class BillingOverrideCallbackStub extends BinderStub {
    public final OverrideCallback callback;

    public BillingOverrideCallbackStub(OverrideCallback callback) {
        super(2);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = callback;
    }
}
