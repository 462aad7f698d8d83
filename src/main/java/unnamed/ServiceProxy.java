/*
 * Binder proxy with no behavior of its own. It passes the binder, the string and the int straight
 * to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
