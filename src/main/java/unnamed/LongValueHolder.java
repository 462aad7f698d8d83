/*
 * Immutable wrapper for a single long that implements the ExtendedMarker interface.
 */
package unnamed;

public final class LongValueHolder implements ExtendedMarker {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
