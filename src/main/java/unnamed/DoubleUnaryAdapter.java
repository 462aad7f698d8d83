/*
 * Boxes the double, passes it to the wrapped function's g and unboxes the returned Number. Both
 * kind values run identical code, so kind never changes the result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/** Adapts a one-argument function returning a number to a DoubleUnaryOperator. */
public final class DoubleUnaryAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final gw0 function;

    public DoubleUnaryAdapter(int kind, gw0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double element) {
        switch (kind) {
            case 0: return ((Number) function.g(element)).doubleValue();
            default: return ((Number) function.g(element)).doubleValue();
        }
    }
}
