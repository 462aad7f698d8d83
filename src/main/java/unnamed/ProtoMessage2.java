/*
 * A message type whose i method answers numbered requests, using i - 1 as the switch key. For i =
 * 1 it returns the stored initialization byte, 3 an o44 built from the default instance, 4 a new
 * instance, 5 an x14 over the default, and 6 the shared default. Any other value records 0 or 1
 * depending on whether message is null.
 */
package unnamed;

public final class ProtoMessage2 extends r34 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private byte initializedState = 2;
    // Field name is part of the message schema; keep it.
    private x34 zbd = n44.i;

    static {
        // The static block registers the single default instance with r34.d at class load.
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        r34.d(ProtoMessage2.class, defaultInstance);
    }

    public ProtoMessage2() {
    }

    @Override
    public final Object i(int i, r34 message) {
        switch (i - 1) {
            case 0:
                return initializedState;
            case 2:
                return new o44(DEFAULT_INSTANCE, "", new Object[]{"", e24.class});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new x14(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                initializedState = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
