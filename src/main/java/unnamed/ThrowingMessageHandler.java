/*
 * Object encoder whose encode always throws the exception built by EncoderSetup.unsupportedValue
 * for the key; class loading registers, once, a ProtoField binding nested three deep, with
 * ProtoFieldImpl(1) innermost and nest levels 2 and 3 around it.
 */
package unnamed;

public final class ThrowingMessageHandler implements ObjectEncoder {
    public static final ThrowingMessageHandler INSTANCE = new ThrowingMessageHandler();

    static {
        Class<ProtoField> c = ProtoField.class;
        Class<ProtoField> c1 = ProtoField.class;
        EncoderSetup.register(EncoderSetup.bind(ProtoField.class, EncoderSetup.nest(EncoderSetup.bind(c1, EncoderSetup.nest(EncoderSetup.bind(c, new ProtoFieldImpl(1)), 2)), 3)));
    }

    @Override
    public void encode(Object key, Object value) {
        throw EncoderSetup.unsupportedValue(key);
    }
}
