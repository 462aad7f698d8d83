/*
 * Singleton encoder whose fail always throws Util.encodingError for its first argument.
 */
package unnamed;

public final class NullCallback implements ValueEncoder {
    public static final NullCallback INSTANCE;

    @Override
    public final void fail(final Object o, final Object o2) {
        throw Util.encodingError(o);
    }

    static {
        INSTANCE = new NullCallback();
        // Builds a field tag nested two levels, with tag 1 and then tag 2.
        Util.build(Util.attach(FieldTag.class, Util.tag(Util.attach(FieldTag.class, new FieldTagValue(1)), 2)));
    }
}
