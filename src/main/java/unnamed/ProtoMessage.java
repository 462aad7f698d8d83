/*
 * Lite protocol-buffer message that keeps one shared default instance, registered in static
 * initialization. A numbered dispatch method hands the runtime its default instance, a builder, a
 * fresh instance, schema info or a byte flag, depending on the request number.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int count_;
    private float scale_;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        LiteMessage.registerDefault(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(final int n, final LiteMessage message) {
        // Maps n-1 to a request: 0 returns byte 1, 2 schema info with empty strings, 3 a new
        // message, 4 a builder on the default, 5 the default itself; n of 2 or any other value
        // returns null. E.g. n 6 gives DEFAULT_INSTANCE.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new LiteMessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                return new SchemaInfo(ProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    // Members of a second message under the same name (it extended GeneratedMessageLite); kept
    // here with the first.
    private int bitField;
    private String text = "";

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override
    public final Object d(int i) {
        // Same mapping as dispatch, but index 1 and unknown indices throw a NullPointerException
        // instead of returning null.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
