/*
 * Passes every input event, unchanged, to delegate, which must be set before the first event
 * arrives.
 */
package unnamed;

public final class DelegatingHostView extends ModifierNode implements InputListener {
    public ClickCallback delegate;

    @Override
    public final void onInput(InputEvent event) {
        this.delegate.invoke(event);
    }
}
