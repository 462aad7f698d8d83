/*
 * Copies the container's state, cast to SharedState, into a final field once.
 */
package unnamed;

public final class StateHolder {
    public final SharedState delegate;

    public StateHolder(StateContainer container) {

        this.delegate = (SharedState) container.state;

    }
}
