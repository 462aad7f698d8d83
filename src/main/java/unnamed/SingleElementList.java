/*
 * Fixed-size list of one element, viewing a slot of a shared array picked by the offset.
 */
package unnamed;

public final class SingleElementList extends IndexedListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SingleElementList(int i, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = 1;
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.length);
        // With length 1 the index check lets only i = 0 through, so the read is always
        // elements[offset]; a null element throws through getClass().
        Object obj = this.elements[i + i + this.offset];
        obj.getClass();
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
