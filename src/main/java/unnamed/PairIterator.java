/*
 * Walks an array of alternating keys and values; each next reads slots i and i+1, advances
 * position by two and returns a MapEntry tied to map.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final ArrayBackedMap map;

    public PairIterator(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        int i = this.position;
        this.position = i + 2;
        Object key = this.array[i];
        Object value = this.array[i + 1];
        return new MapEntry(this.map, key, value);
    }
}
