/*
 * Boxes a result value that may be a marker: unwrap turns a FailureMarker into null, and toString
 * prints a ClosedMarker as itself.
 */
package unnamed;

public final class Wrapper {
    public static final FailureMarker EMPTY;
    public final Object value;

    public Wrapper(final Object value) {
        this.value = value;
    }

    /**
     * Takes the raw held object, not a Wrapper; any FailureMarker, including EMPTY, becomes null,
     * and every other object is returned as is.
     */
    public static final Object unwrap(final Object o) {
        if (o instanceof FailureMarker) {
            return null;
        }
        return o;
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof Wrapper && ValueChecks.equal(this.value, ((Wrapper)obj).value);
    }

    /**
     * Follows the wrapped value just like equals does, with a null value hashing to 0.
     */
    @Override
    public final int hashCode() {
        final Object value = this.value;
        int hashCode;
        if (value == null) {
            hashCode = 0;
        }
        else {
            hashCode = value.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        final Object value = this.value;
        if (value instanceof ClosedMarker) {
            return ((ClosedMarker)value).toString();
        }
        // Anything other than a ClosedMarker prints as Value(x), e.g. Value(42).
        return "Value(" + value + ')';
    }

    static {
        EMPTY = new FailureMarker();
    }
}
