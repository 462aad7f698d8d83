/*
 * Lite message type with four int fields, whose base-class hooks are answered by dispatch:
 * operation 1 returns byte 1, 3 the message info built from the default instance, 4 a new message,
 * 5 a builder over the default, and 6 the default itself.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    private int audioChannels_;
    private int audioSamplingFrequencyHz_;

    /**
     * Declared before the static block, so it already exists when registerDefault runs; like every
     * instance, it gets 100 from the mimeType_ initializer.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int mimeType_ = 100;
    private int flags_;

    static {
        LiteMessage.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    // Returns what the base class asks for by operation number; unknown operations give null.
    @Override
    public final Object dispatch(int operation, LiteMessage other) {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            Object[] fieldInfo = {"", "", TypeVerifier.INSTANCE, "", ""};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance,
                    "",
                    fieldInfo);
        }
        return (byte) 1;
    }
}
