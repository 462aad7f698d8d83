package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text = "";

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override
    public final Object d(int i) {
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
