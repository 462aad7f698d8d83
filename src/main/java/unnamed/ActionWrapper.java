/*
 * Adapts a zero-argument action to a one-argument callback, with kind choosing what happens to the
 * action's result and whether the argument is used at all.
 */
package unnamed;

public final class ActionWrapper implements ClickCallback {
    public final int kind;
    public final Function0 action;

    public ActionWrapper(Function0 callback, int i) {
        kind = i;
        action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Only this kind reads the argument: it must be a FloatTarget, and the action's result
            // must be a Number.
            case 0:
                ((FloatTarget) obj).set(((Number) action.invoke()).floatValue());
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                return action.invoke();
            case 5:
                return ((Number) action.invoke()).floatValue();
            default:
                return action.invoke();
        }
    }
}
