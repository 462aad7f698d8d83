/*
 * A single shared j12 whose a method throws n62.k(error) on every call.
 */
package unnamed;

public final class k15 implements j12 {
    public static final k15 a = new k15();

    static {
        n62.t(n62.o(kd4.class, new ad4(1)));
    }

    @Override
    public final void a(Object error, Object started) {
        throw n62.k(error);
    }
}
