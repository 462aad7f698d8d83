/*
 * LayoutResult that only returns what it was built with, and whose reset does nothing.
 * getLowerBound returns the first constructor argument, getUpperBound the second, getValues the
 * map and getScope the gw0 value, whatever the field names say.
 */
package unnamed;

import java.util.Map;

public final class RangeSpec
        implements LayoutResult {
    public final int values;
    public final int upperBound;
    public final Map scope;
    public final gw0 lowerBound;

    public RangeSpec(
            final int startingValue,
            final int endingValue,
            final Map mappedValues,
            final gw0 updateScope) {
        values = startingValue;
        upperBound = endingValue;
        scope = mappedValues;
        lowerBound = updateScope;
    }

    @Override
    public final Map getValues() {
        return scope;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getUpperBound() {
        return upperBound;
    }

    @Override
    public final gw0 getScope() {
        return lowerBound;
    }

    @Override
    public final int getLowerBound() {
        return values;
    }
}
