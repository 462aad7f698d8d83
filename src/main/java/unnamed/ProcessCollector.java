/*
 * Handles one frame-time callback by building a pe from the stored initial value and velocity, the
 * animation's d() and e() results, the frame time, and a g13 over state. It then runs oz4.f on
 * that pe with the duration scale and block, and afterwards stores it in scopeRef.f.
 */
package unnamed;

public final class ProcessCollector implements gw0 {
    public final gg2 scopeRef;
    public final Object initialValue;
    public final me animation;
    public final we initialVelocity;
    public final re state;
    public final float durationScale;
    public final gw0 block;

    public ProcessCollector(gg2 scopeRef, Object initialValue, me animation, we initialVelocity, re state, float durationScale, gw0 block) {
        this.scopeRef = scopeRef;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public final Object g(Object frameTime) {
        // The argument must be a Long: any other type throws ClassCastException, and null throws
        // NullPointerException.
        long frameTimeNanos = (Long) frameTime;
        me anim = this.animation;
        lc3 converter = anim.d();
        Object target = anim.e();
        g13 cancelAction = new g13(1, this.state);
        // The same frame time fills both time parameters of the new pe.
        pe scope = new pe(this.initialValue, converter, this.initialVelocity, frameTimeNanos, target, frameTimeNanos, cancelAction);
        oz4.f(scope, frameTimeNanos, this.durationScale, anim, this.state, this.block);
        this.scopeRef.f = scope;
        return ld3.a;
    }
}
