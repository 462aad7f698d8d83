/*
 * Runnable that copies a PendingFuture's outcome into a FutureState that is still waiting on it,
 * and completes that state once.
 */
package unnamed;

public final class ResultRunnable implements Runnable {
    public final FutureState future;
    public final PendingFuture source;

    public ResultRunnable(FutureState future, PendingFuture source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public final void run() {
        // Only completes the future if it is still waiting on this runnable.
        if (this.future.value == this) {
            PendingFuture source = this.source;
            FutureState future = this.future;
            Object result = FutureState.getFutureValue(source);
            // The swap from this runnable to the result succeeds only while the state still holds
            // this runnable. If another writer replaced it between the check and here, run does
            // nothing more.
            if (AtomicOps.HELPER.casValue(future, this, result)) {
                FutureState.complete(this.future);
            }
        }
    }
}
