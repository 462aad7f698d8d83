/*
 * Object encoder whose encode always throws the exception built by EncoderSetup.unsupportedValue
 * for the key. Loading the class registers, once, a ProtoField binding nested four deep, with
 * ProtoFieldImpl(1) innermost and nest levels 2, 3 and 4 around it.
 */
package unnamed;

public final class ThrowingErrorHandler implements ObjectEncoder {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    static {
        Class<ProtoField> c = ProtoField.class;
        Class<ProtoField> c1 = ProtoField.class;
        Class<ProtoField> c2 = ProtoField.class;
        EncoderSetup.register(EncoderSetup.bind(ProtoField.class, EncoderSetup.nest(EncoderSetup.bind(c2, EncoderSetup.nest(EncoderSetup.bind(c1, EncoderSetup.nest(EncoderSetup.bind(c, new ProtoFieldImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object key, Object value) {
        throw EncoderSetup.unsupportedValue(key);
    }
}
