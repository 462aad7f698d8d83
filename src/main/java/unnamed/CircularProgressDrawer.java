/*
 * Draw callback for a circular progress indicator. It paints the filled arc in indicatorColor and
 * the rest of the circle as a track in trackColor, with a gap on each side of the filled arc, and
 * rotates the whole drawing by the sum of two animated values. Every value is captured in the
 * constructor but the animated ones are read inside draw, so each redraw picks up their current
 * state.
 */
package unnamed;

public final class CircularProgressDrawer implements ClickCallback {
    public final ScrollStateValue rotationAngle;
    public final int strokeCap;
    public final float startAngle;
    public final float gapAngle;
    public final ScrollStateValue sweepStart;
    public final ScrollStateValue sweepEnd;
    public final long trackColor;
    public final StrokeStyle trackStroke;
    public final long indicatorColor;

    public CircularProgressDrawer(AnimatedValue rotationAngle, int strokeCap, float startAngle, float gapAngle, AnimatedValue sweepStart, AnimatedValue sweepEnd, long trackColor, StrokeStyle trackStroke, long indicatorColor) {
        this.rotationAngle = rotationAngle;
        this.strokeCap = strokeCap;
        this.startAngle = startAngle;
        this.gapAngle = gapAngle;
        this.sweepStart = sweepStart;
        this.sweepEnd = sweepEnd;
        this.trackColor = trackColor;
        this.trackStroke = trackStroke;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object draw(Object receiver) {
        long backgroundColor = this.trackColor;
        StrokeStyle stroke = this.trackStroke;
        long progressColor = this.indicatorColor;
        DrawScope scope = (DrawScope) receiver;
        // Filled sweep in degrees, taken as the progress fraction times 360, so 0.25 gives 90.
        float indicatorRotation = ((Number) this.rotationAngle.getValue()).floatValue() * 360.0F;
        // The extra gap is added unless the area is taller than it is wide
        float gapEachSide = this.strokeCap != 0
                && !(Float.intBitsToFloat((int) (scope.sizeBits() & 0xffffffffL)) > Float.intBitsToFloat((int) (scope.sizeBits() >> 32)))
                ? this.startAngle + this.gapAngle : this.startAngle;
        // Turns the gap length into degrees by dividing it by the circumference (pi times the px
        // value toPx gives for the width) and scaling by 360. A 10 px gap on a 100 px circle gives
        // 10 / 314.16 * 360 ≈ 11.46 degrees.
        float gapAngle = gapEachSide / (float) (scope.toPx(Float.intBitsToFloat((int) (scope.sizeBits() >> 32))) * 3.141592653589793) * 360.0F;
        float startAngle = ((Number) this.sweepStart.getValue()).floatValue() + ((Number) this.sweepEnd.getValue()).floatValue();
        long center = scope.centerBits();
        DrawState drawState = scope.drawContext();
        // The draw context is saved before rotating and restored in finally, so the rotation
        // cannot carry into later drawing even if an arc draw throws.
        long savedState = drawState.save();
        drawState.transform().begin();
        try {
            ((CanvasOps) drawState.transformState).rotate(startAngle, center);
            // The track starts one gap past the end of the filled sweep and ends one gap before
            // its start, and each gap is capped at the sweep so the gaps shrink at low progress.
            // With sweep 90 and gap 11.46 the track runs from 101.46 for 247.08 degrees; with
            // sweep 5 each gap is 5.
            ArcDrawer.drawArc(scope, Math.min(indicatorRotation, gapAngle) + indicatorRotation, 360.0F - indicatorRotation - Math.min(indicatorRotation, gapAngle) * 2.0F, backgroundColor, stroke);
            ArcDrawer.drawArc(scope, 0.0F, indicatorRotation, progressColor, stroke);
        } finally {
            ComposerReconcile.restore(drawState, savedState);
        }
        return Unit.INSTANCE;
    }
}
