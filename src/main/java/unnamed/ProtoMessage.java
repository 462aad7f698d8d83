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

}
