/*
 * Read-only, random-access base for lists whose contents are reached through size() and
 * get(index), and whose mutating List methods throw UnsupportedOperationException. Search,
 * equality, hashing and copying loop over get(i), and iteration goes through IndexIterator.
 * subList returns this list, the shared empty list or a SubListView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class FixedList extends ReadOnlyCollection implements List, RandomAccess {
    /**
     * Shared by every empty FixedList, so listIterator on an empty list allocates nothing.
     */
    public static final IndexIterator EMPTY_ITERATOR = new IndexIterator(ArrayBackedList.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object element) {
        // Because indexOf never matches null, contains(null) is false.
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object that) {
        int size;
        if (that == this) {
            return true;
        }
        // Lists of a different size are rejected here, so the loops below only compare elements.
        if ((that instanceof List) && (size = size()) == ((List) that).size()) {
            // With a RandomAccess peer, elements are compared by index, and a null entry matches
            // only a null in the same position.
            if (that instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    Object element = get(i);
                    Object otherElement = ((List) that).get(i);
                    if (element != otherElement) {
                        if (element == null || !element.equals(otherElement)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            // Otherwise both sides are walked with iterators, and the hasNext checks still end the
            // comparison if the peer's iterator yields a different count than its size().
            IndexIterator iterator = listIterator(0);
            Iterator otherIterator = ((List) that).iterator();
            while (iterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                Object element = iterator.next();
                Object otherElement = otherIterator.next();
                if (element != otherElement && (element == null || !element.equals(otherElement))) {
                    return false;
                }
            }
            return !otherIterator.hasNext();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List hash formula: for elements [a, b] the result is (31 + a.hashCode())
            // * 31 + b.hashCode().
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // A null element is never found, so lastIndexOf(null) is -1.
        if (element != null) {
            for (int index = size() - 1; index >= 0; index--) {
                if (element.equals(get(index))) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] dst) {
        // dst must hold at least size() slots; elements go to dst[0] through dst[size - 1], and
        // the count written is returned.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public final int indexOf(Object element) {
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public FixedList subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // For size 5, subList(0, 5) returns this list, subList(2, 2) returns the shared empty
        // list, and subList(1, 4) returns a view starting at 1 with length 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public final IndexIterator listIterator(int index) {
        // The index is checked against size() before the empty case, so the check also runs on an
        // empty list.
        Checks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexIterator(this, index);
    }

    public FixedList(int i) {
        super(i);
    }
}
