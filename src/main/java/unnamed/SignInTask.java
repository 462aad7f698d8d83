/*
 * Remote call that sends a sign-in request to a bound service in a Binder parcel, and reports
 * failure as a SignInOutcome whose first value is null. doExecute builds the callback object,
 * writes the interface token, the callback binder and the optional GoogleSignInOptions, then
 * transacts with code 101.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class SignInTask extends RemoteApiCall {
    public final Context context;
    public final GoogleSignInOptions signInOptions;

    public SignInTask(final ClientHandle clientHandle, final Context context, final GoogleSignInOptions signInOptions) {
        super(clientHandle);
        this.context = context;
        this.signInOptions = signInOptions;
    }

    @Override
    public final CallResult createFailure(final Status status) {
        return new SignInOutcome(null, status);
    }

    /**
     * Parcel layout the receiver reads in order: interface token, callbacks binder, then a 0/1
     * presence flag, with the options following only when the flag is 1.
     */
    @Override
    public final void doExecute(final ClientConnection connection) throws RemoteException {
        final BinderProxy proxy = (SignInServiceProxy)((SignInServiceClient)connection).getService();
        final SignInCallbacks callbacks = new SignInCallbacks(this, this.context, this.signInOptions);
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        final int ready = ParcelHelpers.READY;
        obtain.writeStrongBinder(callbacks);
        if (this.signInOptions == null) {
            obtain.writeInt(0);
        }
        else {
            obtain.writeInt(1);
            this.signInOptions.writeToParcel(obtain, 0);
        }
        proxy.transact(obtain, 101);
    }
}
