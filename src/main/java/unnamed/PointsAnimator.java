/*
 * Placement callback that places every non-null Placeable from the stored array into the given
 * PlacementScope; null entries are skipped.
 */
package unnamed;

public final class PointsAnimator extends Lambda implements ClickCallback {
    public final Placeable[] points;
    public final int layoutWidth;
    public final int layoutHeight;

    public PointsAnimator(Placeable[] points2, BoxMeasurePolicy policy, int layoutWidth, int layoutHeight) {
        super(1);
        this.points = points2;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope scope = (PlacementScope) o;
        for (Placeable it : this.points) {
            if (it != null) {
                // Sizes are packed as (width << 32 | height); the offset uses a bias of -1, i.e. the start edge
                long size = (long) it.width << 32 | it.height & 0xffffffffL;
                long space = (long) this.layoutWidth << 32 | this.layoutHeight & 0xffffffffL;
                // The factor 1.0F + -1.0F is 0, so both offsets round to 0: for a 40x20 item in a
                // 100x50 layout, x and y are 0 and each item goes to the origin through
                // placeRelative.
                int x = Math.round((1.0F + -1.0F) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F));
                long offset = Math.round((1.0F + -1.0F) * (((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F))
                        & 0xffffffffL | (long) x << 32;
                PlacementScope.placeRelative(scope, it, (int) (offset >> 32), (int) (offset & 0xffffffffL));
            }
        }
        return Unit.INSTANCE;
    }
}
