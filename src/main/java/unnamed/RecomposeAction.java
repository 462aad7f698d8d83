/*
 * Recompose callback that redraws the color composable with the stored type and color, setting bit
 * 0 of the stored flags before ChangedFlags.update; both kinds do the same work and the second
 * argument is ignored.
 */
package unnamed;

public final class RecomposeAction implements Function2 {
    public final int kind;
    public final int type;
    public final long color;
    public final int changed;

    /**
     * Arguments arrive as type, changed, kind, color, which differs from the field order.
     */
    public RecomposeAction(int type, int changed, int kind, long color) {
        this.kind = kind;
        this.type = type;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ColorComposables.render(this.type, this.color, composer, ChangedFlags.update(this.changed | 1));
                return unit;
            default:
                ColorComposables.render(this.type, this.color, composer, ChangedFlags.update(this.changed | 1));
                return unit;
        }
    }
}
