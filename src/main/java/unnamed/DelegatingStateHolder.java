/*
 * Wraps a StateValue so that reads and writes go straight to the delegate, while also acting as a
 * CoroutineScope whose context is the one passed at construction and stored in key.
 */
package unnamed;

public final class DelegatingStateHolder implements StateValue, CoroutineScope {
    public final StateValue delegate;
    public final CoroutineContext key;

    public DelegatingStateHolder(StateValue delegate2, CoroutineContext context) {
        this.delegate = delegate2;
        this.key = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object newValue) {
        this.delegate.setValue(newValue);
    }
}
