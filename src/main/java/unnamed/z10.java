/*
 * Pairs a Throwable with a handled flag kept as 0 or 1 in a volatile int, which the static updater
 * b can change atomically. toString prints the simple class name and the cause in brackets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class z10 {
    private volatile int _handled$volatile;
    public static final AtomicIntegerFieldUpdater b = AtomicIntegerFieldUpdater.newUpdater(z10.class, "_handled$volatile");
    public final Throwable a;

    public z10(Throwable cause, boolean handled) {
        this.a = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.a + "]";
    }
}
