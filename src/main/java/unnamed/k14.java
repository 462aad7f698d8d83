/*
 * An r34 subclass whose default instance zbb is registered through r34.d at class load. Its i
 * method dispatches on i minus one to read zbk, build an o44, make a new instance or a yz3, or
 * return zbb.
 */
package unnamed;

public final class k14 extends r34 {
    private static final k14 zbb = new k14();

    private int zbd;
    private int zbe;
    private int zbf;
    private int zbg;
    private int zbh;
    private float zbi;
    private q14 zbj;

    @Override
    public final Object i(int i, r34 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zbk);
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new o44(zbb, "", objArr);
            case 3:
                return new k14();
            case 4:
                return new yz3(zbb);
            case 5:
                return zbb;
            default:
                // Any other code, including i = 2, stores 1 in zbk when message is non-null and 0
                // otherwise; zbk starts at 2.
                this.zbk = (byte) (message == null ? 0 : 1);
                return null;
        }
    }

    static {
        r34.d(k14.class, zbb);
    }

    private byte zbk = 2;
}
