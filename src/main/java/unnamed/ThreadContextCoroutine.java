/*
 * Coroutine wrapper that saves a context and a thread-context value in a ThreadLocal and restores
 * them when resumed. On construction, if the continuation's interceptor is not a TaskDispatcher,
 * it applies and restores the context and records the pair for the first resumeWith to restore.
 * resumeWith restores any saved pair, then updates the delegate's context around delegate.resume.
 * Afterwards it restores the old value, unless the coroutine found by findUndispatched reports
 * through tryClearThreadLocal that its slot was already emptied.
 */
package unnamed;

public final class ThreadContextCoroutine extends ScopedTask {
    /**
     * Set once a pair has been stored and never reset, so resumeWith can skip the ThreadLocal
     * entirely before that; it is volatile so the write is seen across threads.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal<>();

    public ThreadContextCoroutine(Resumable continuation, TaskContext context) {
        ContextMarker marker = ContextMarker.INSTANCE;
        // ContextMarker is added only if the context lacks it, so the context handed to the
        // superclass always contains it.
        super(continuation, context.find(marker) == null ? context.with(marker) : context);
        if (!(continuation.context().find(ContextKeys.INTERCEPTOR) instanceof TaskDispatcher)) {
            Object updated = ThreadContextSupport.updateContext(context, null);
            ThreadContextSupport.restoreContext(context, updated);
            setThreadLocal(context, updated);
        }
    }

    // Returns true unless a saved thread state had already been consumed
    public final boolean tryClearThreadLocal() {
        // alreadyCleared means a pair was stored at some point but this thread's slot is now
        // empty. remove runs in both cases, so the slot is empty after every call.
        boolean alreadyCleared = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !alreadyCleared;
    }

    public final void setThreadLocal(TaskContext context, Object value) {
        threadLocalIsSet = true;
        contextHolder.set(new ValuePair(context, value));
    }

    @Override
    public final void resumeWith(Object result) {
        if (threadLocalIsSet) {
            ValuePair saved = (ValuePair) contextHolder.get();
            if (saved != null) {
                ThreadContextSupport.restoreContext((TaskContext) saved.first, saved.second);
            }
            contextHolder.remove();
        }
        Object state = ResultSupport.unwrapState(result);
        Resumable continuation = this.delegate;
        TaskContext context = continuation.context();
        ThreadContextCoroutine newScope = null;
        Object oldValue = ThreadContextSupport.updateContext(context, null);
        // A matching coroutine is searched for only when updateContext returned something other
        // than NO_ELEMENTS.
        if (oldValue != ThreadContextSupport.NO_ELEMENTS) {
            newScope = CoroutineSupport.findUndispatched(continuation, context, oldValue);
        }
        try {
            this.delegate.resume(state);
        } catch (Throwable e) {
            // On failure the old value is restored before rethrowing, under the same rule as the
            // normal path.
            if (newScope == null || newScope.tryClearThreadLocal()) {
                ThreadContextSupport.restoreContext(context, oldValue);
            }
            throw e;
        }
        if (newScope != null && !newScope.tryClearThreadLocal()) {
            return;
        }
        ThreadContextSupport.restoreContext(context, oldValue);
    }
}
