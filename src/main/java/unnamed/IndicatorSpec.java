/*
 * Holds one indicator's four edge values and its visibility in mutable state, keyed by a numeric
 * id. update pulls fresh values from a source's delegate, and the edge getters read them back from
 * that state, ignoring density and layout direction. Equality and hashing use the id alone.
 */
package unnamed;

public final class IndicatorSpec implements IndicatorInsets {
    public final int indicatorId;
    public final String label;
    public final MutableValueState valueState;
    public final MutableValueState visibleState;

    /**
     * A new spec starts with Values.DEFAULT and as visible.
     */
    public IndicatorSpec(int id, String label) {
        this.indicatorId = id;
        this.label = label;
        this.valueState = StateFactory.create(Values.DEFAULT);
        this.visibleState = StateFactory.create(Boolean.TRUE);
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return getValues().left;
    }

    @Override
    public final int getTop(DensityScope density) {
        return getValues().top;
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection layoutDirection) {
        return getValues().right;
    }

    @Override
    public final int getBottom(DensityScope density) {
        return getValues().bottom;
    }

    public final Values getValues() {
        return (Values) this.valueState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Two specs with the same id are equal even if their labels or values differ, which
        // matches hashCode.
        return this == other || ((other instanceof IndicatorSpec) && this.indicatorId == ((IndicatorSpec) other).indicatorId);
    }

    public final void update(IndicatorSource source, int identifierBit) {
        // A bit of 0 always updates; otherwise the id must share a bit with identifierBit. With id
        // 0b0101, bit 0b0010 returns early and bit 0b0100 updates.
        if (identifierBit != 0 && (this.indicatorId & identifierBit) == 0) {
            return;
        }
        // The values are set before the visibility, and both are read from the delegate by this
        // id.
        Values values = source.delegate.valuesAt(this.indicatorId);
        this.valueState.setValue(values);
        boolean visible = source.delegate.isVisible(this.indicatorId);
        this.visibleState.setValue(Boolean.valueOf(visible));
    }

    @Override
    public final int hashCode() {
        return this.indicatorId;
    }

    @Override
    public final String toString() {
        // Appends the label, '(' and the left, top and right edges separated by commas, then
        // passes bottom and ')' to appendLast.
        return ComposerReconcile.appendLast(new StringBuilder().append(this.label).append('(').append(getValues().left).append(", ")
                .append(getValues().top).append(", ").append(getValues().right).append(", "), getValues().bottom, ')');
    }
}
