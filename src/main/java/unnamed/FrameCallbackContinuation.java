/*
 * Suspend lambda with two behaviours chosen by kind: kind 0 yields the Choreographer of the thread
 * it runs on, and any other kind completes with Unit. Each invoke builds a fresh instance of the
 * same kind through create and runs its body with Unit as the resumed result.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackContinuation extends SuspendLambda implements Function2 {
    public final int kind;

    public FrameCallbackContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                // The scope argument is passed to create but ignored there; only the continuation
                // is carried into the new instance.
                return ((FrameCallbackContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CallbackScope callbackScope = (CallbackScope) obj;
                ((FrameCallbackContinuation) create((Continuation) obj2, callbackScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation frame, Object obj) {
        switch (this.kind) {
            case 0:
                return new FrameCallbackContinuation(2, frame, 0);
            default:
                return new FrameCallbackContinuation(2, frame, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed result carries a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                return Choreographer.getInstance();
            default:
                ResultKt.throwOnFailure(result);
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
