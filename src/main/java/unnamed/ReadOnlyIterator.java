/*
 * Walks elements by index for the collection and array kinds, and by delegation for the iterator
 * kind. In the iterator kind, the skip count is used up lazily: the first hasNext or next call
 * discards wrapped elements until the count reaches zero or the iterator runs out. Every removal
 * attempt throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over an indexed collection (kind 0), an array (kind 1),
 * or another iterator whose first elements are skipped (kind 2).
 */
public class ReadOnlyIterator implements Iterator, de1 {
    public final int kind;
    /** c1 (kind 0), Object[] (kind 1), or Iterator (kind 2). */
    public final Object source;
    /** Current index for kind 0 and kind 1; number of elements still to skip for kind 2. */
    public int position;

    public ReadOnlyIterator(c1 source) {
        kind = 0;
        this.source = source;
    }

    public ReadOnlyIterator(Object[] source) {
        kind = 1;
        this.source = source;
    }

    public ReadOnlyIterator(uj0 source) {
        kind = 2;
        this.source = source.a.iterator();
        this.position = source.b;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return position < ((c1) source).c();
            case 1: return position < ((Object[]) source).length;
            default: {
                Iterator iterator = (Iterator) source;
                // Skipping happens on first use, not in the constructor. Example: a skip of 2 over
                // a, b, c discards a and b, leaves position at 0 and returns true for c.
                while (position > 0 && iterator.hasNext()) {
                    iterator.next();
                    position--;
                }
                return iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                Object element = null;
                if (hasNext()) {
                    element = ((c1) source).get(position++);
                } else {
                    // Past the end, ax0.k() is called, and position is not advanced on this path.
                    ax0.k();
                }
                return element;
            }
            case 1: try {
                return ((Object[]) source)[position++];
            } catch (ArrayIndexOutOfBoundsException e) {
                // Undoes the increment, so a failed read leaves position at the array length; the
                // exception message goes to ax0.m.
                position--;
                ax0.m(e.getMessage());
                return null;
            }
            default: {
                Iterator iterator = (Iterator) source;
                while (position > 0 && iterator.hasNext()) {
                    iterator.next();
                    position--;
                }
                // With fewer elements than the skip count, this reaches next on an exhausted
                // iterator, which under the Iterator contract throws NoSuchElementException.
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
