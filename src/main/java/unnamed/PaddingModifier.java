/*
 * Layout node that insets one child: it measures the child with the constraints shrunk by the
 * rounded padding sums and reports the child size plus padding, clamped to the incoming
 * constraints.
 */
package unnamed;

public final class PaddingModifier extends BaseNode implements MeasuringNode {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean flag;

    @Override
    public final MeasureOutcome measureLayout(MeasureContext scope, MeasurableChild measurable, long constraints) {
        int horizontal = scope.roundToPixels(this.left) + scope.roundToPixels(this.right);
        int vertical = scope.roundToPixels(this.top) + scope.roundToPixels(this.bottom);
        MeasuredItem measured = measurable.measure(ConstraintsMath.offset(constraints, -horizontal, -vertical));
        // With horizontal padding of 10 px and vertical padding of 6 px, a 100 x 40 child gives a
        // requested size of 110 x 46 before clamping.
        return scope.layout(ConstraintsMath.constrainWidth(constraints, measured.width + horizontal), ConstraintsMath.constrainHeight(constraints, measured.height + vertical), EmptyLines.INSTANCE, new PlaceAction(25, this, measured));
    }
}
