/*
 * A ConstraintState carrying one int reason: two instances are equal when their reasons match, the
 * hash is the reason's hash, and the string reads ConstraintsNotMet(reason=N).
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintState {
    public final int ordinal;

    public ConstraintsNotMet(int reason) {
        this.ordinal = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ConstraintsNotMet) && this.ordinal == ((ConstraintsNotMet) other).ordinal);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.ordinal);
    }

    @Override
    public final String toString() {
        return ComposerReconcile.appendAndBuild(new StringBuilder("ConstraintsNotMet(reason="), this.ordinal, ')');
    }
}
