/*
 * Base for read-only iterators over a window of an Object array. setRange installs a buffer, an
 * exclusive end and a current index, and hasNext holds while index is below end. Subclasses supply
 * next, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator
        implements Iterator, ReadOnlyMarker {
    public int end;
    public int index;
    public Object[] buffer = MapNode.EMPTY.entries;

    public final void setRange(Object[] buffer, int end, int index) {
        this.buffer = buffer;
        this.end = end;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
