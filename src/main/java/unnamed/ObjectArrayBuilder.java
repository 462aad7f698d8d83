/*
 * Collects ComposeNode elements in a growable array and wraps that same array in an ObjectArray
 * without copying. The shared flag makes the next add copy the array first, so an array already
 * built is never written to afterwards.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayBuilder {
    public Object[] buffer;
    /**
     * Set by build once the buffer has been handed out; the next add copies before writing.
     */
    public boolean shared;
    public int size;

    public ObjectArrayBuilder() {
        this.buffer = new Object[4];
    }

    public final void add(ComposeNode element) {
        int i = size;
        Object[] rv = buffer;
        int rvCapacity = rv.length;
        if (rvCapacity < i + 1) {
            // Grows by half plus one: capacity 4 becomes 7, then 11, then 17.
            int newSize = (rvCapacity + (rvCapacity >> 1)) + 1;
            // If that still falls short, twice the highest set bit of size is used instead.
            if (newSize < i + 1) {
                int highestBit = Integer.highestOneBit(size);
                newSize = 2 * highestBit;
            }
            // A negative size caused by int overflow is capped at Integer.MAX_VALUE.
            buffer = Arrays.copyOf(rv, newSize < 0 ? Integer.MAX_VALUE : newSize);
            // The new copy belongs to the builder alone, so shared is cleared.
            shared = false;
        } else if (shared) {
            // the buffer was handed out by build(), so copy before writing
            buffer = rv.clone();
            shared = false;
        }
        buffer[size++] = element;
    }

    public final ObjectArray build() {
        // The ObjectArray keeps the builder's own array, so shared must be set before it is
        // returned.
        shared = true;
        Object[] contents = buffer;
        int count = size;
        ObjectListIterator emptyIterator = BaseObjectList.EMPTY_ITERATOR;
        // No elements returns the shared EMPTY constant instead of a new wrapper.
        if (count == 0) {
            return ObjectArray.EMPTY;
        }
        return new ObjectArray(count, contents);
    }
}
