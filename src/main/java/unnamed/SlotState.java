/*
 * Mutable holder that pairs an owner with a count and a value; count and value can change after
 * construction.
 */
package unnamed;

public final class SlotState {
    public final ComposeScopeUpdate owner;
    public int count;
    public Object value;

    public SlotState(ComposeScopeUpdate owner, int count, Object value) {
        this.owner = owner;
        this.count = count;
        this.value = value;
    }
}
