/*
 * Cancellation handler that forwards onCancel to the wrapped Cancellable by calling its cancel.
 */
package unnamed;

public final class CancelableRunner extends CancelHandler {
    public final Cancellable job;

    public CancelableRunner(Cancellable job) {
        this.job = job;
    }

    @Override
    public final void onCancel() {
        job.cancel();
    }
}
