/*
 * Exposes one shared instance, and the static block runs once when the class loads. a never
 * returns normally, since it throws the result of n62.k(value).
 */
package unnamed;

public final class z05 implements j12 {
    public static final z05 a = new z05();

    static {
        n62.t(n62.o(kd4.class,
                n62.q(n62.o(kd4.class, n62.q(n62.o(kd4.class, n62.q(n62.o(kd4.class, n62.q(n62.o(kd4.class, new ad4(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw n62.k(value);
    }
}
