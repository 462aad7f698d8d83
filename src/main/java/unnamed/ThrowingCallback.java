/*
 * Singleton encoder whose fail always throws Util.encodingError for its first argument.
 */
package unnamed;

public final class ThrowingCallback implements ValueEncoder {
    public static final ThrowingCallback INSTANCE;

    @Override
    public final void fail(final Object o, final Object o2) {
        throw Util.encodingError(o);
    }

    static {
        INSTANCE = new ThrowingCallback();
        // Builds a field tag nested three levels, with tags 1, 2 and 3 from the inside out.
        Util.build(Util.attach(FieldTag.class, Util.tag(Util.attach(FieldTag.class, Util.tag(Util.attach(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }
}
