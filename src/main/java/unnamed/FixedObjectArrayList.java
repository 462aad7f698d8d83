/*
 * Read-only list over the first size slots of an array whose reference is stored as given; EMPTY
 * shares one zero-length array. Reads are bounded by size, not by the array length, and the range
 * hooks report slots 0 to size.
 */
package unnamed;

import java.util.Objects;

public final class FixedObjectArrayList extends ImmutableListBase {
    public static final FixedObjectArrayList EMPTY = new FixedObjectArrayList(0, new Object[0]);
    public final transient int size;
    public final transient Object[] elements;

    public FixedObjectArrayList(int size, Object[] elements) {
        super(2);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.size);
        Object result = this.elements[index];
        // A null slot inside the range throws NullPointerException rather than being returned.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] src = this.elements;
        int len = this.size;
        // Copies size elements to the start of target; a target shorter than size makes arraycopy
        // throw.
        System.arraycopy(src, 0, target, 0, len);
        return len;
    }

    @Override
    public final int arrayEnd() { return this.size; }
    @Override
    public final int arrayStart() { return 0; }
    @Override
    public final Object[] backingArray() { return this.elements; }
    @Override
    public final int size() { return this.size; }
}
