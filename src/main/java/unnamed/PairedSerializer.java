/*
 * Runs two callbacks in order, first and then second, on the same argument, and returns
 * UnitValue.INSTANCE. Both switch branches do the same, so the mode int does not change the
 * outcome.
 */
package unnamed;

public final class PairedSerializer implements ClickCallback {
    public final int getLogFont;
    public final ClickCallback first;
    public final ClickCallback second;

    public PairedSerializer(final ClickCallback first, final ClickCallback second, final int i) {
        this.getLogFont = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object o) {
        // Neither callback's return value is kept; only the unit value goes back to the caller.
        final int i = this.getLogFont;
        final UnitValue unit = UnitValue.INSTANCE;
        final ClickCallback second = this.second;
        final ClickCallback first = this.first;
        switch (i) {
            default: {
                first.apply(o);
                second.apply(o);
                break;
            }
            case 0: {
                first.apply(o);
                second.apply(o);
                break;
            }
        }
        return unit;
    }

}
