/*
 * Layout modifier node that sizes content to its own minimum or maximum intrinsic width, chosen by
 * prefer. Both intrinsic width queries and the content constraints consult the same choice, and
 * enforceIncoming reports hasFixedIntrinsicSize.
 */
package unnamed;

public final class IntrinsicSizeNode extends IntrinsicSizeModifierNode {
    public IntrinsicSize prefer;
    public boolean hasFixedIntrinsicSize;

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int height) {
        return this.prefer == IntrinsicSize.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int width) {
        // Forwards the incoming argument unchanged to whichever width query prefer selects.
        return this.prefer == IntrinsicSize.Min ? measurable.minIntrinsicWidth(width) : measurable.maxIntrinsicWidth(width);
    }

    @Override
    public final long calculateContentConstraints(Measurable measurable, long constraints) {
        int intrinsicWidth;
        if (this.prefer == IntrinsicSize.Min) {
            intrinsicWidth = measurable.minIntrinsicWidth(Constraints.maxHeight(constraints));
        } else {
            intrinsicWidth = measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints));
        }
        // Negative intrinsic widths are clamped to 0, so -5 becomes 0 and 120 stays 120; that
        // width is then passed as both of the first two constraint values, with 0 and
        // Integer.MAX_VALUE after them.
        int coerceAtLeast = 0;
        if (intrinsicWidth >= 0) {
            coerceAtLeast = intrinsicWidth;
        }
        boolean z = coerceAtLeast >= 0;
        String str = "width must be >= 0";
        if (!z) {
            Preconditions.throwIllegalArgument(str);
        }
        return ConstraintsBuilder.create(coerceAtLeast, coerceAtLeast, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean enforceIncoming() {
        return this.hasFixedIntrinsicSize;
    }

    public IntrinsicSizeNode(int size) {
        super(size);
    }
}
