/*
 * Keeps one default instance, built in the static block and registered through r34.d, which o
 * returns. i switches on methodToInvoke minus one: 0 returns zbi, and 2 to 5 return new or shared
 * objects. Any other value sets zbi to 1 for a non-null arg1, or 0 otherwise, and returns null.
 * Example: methodToInvoke 2 gives 1, which has no case and falls to the default branch. p
 * substitutes b14.t() when zbh is null.
 */
package unnamed;

public final class z04 extends r34 {
    private static final z04 zbb;

    private int zbd;
    private y04 zbe;
    private b14 zbh;
    private boolean zbg;
    private double zbf;

    private byte zbi = 2;

    public static z04 o() {
        return zbb;
    }

    @Override
    public final Object i(int methodToInvoke, r34 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return zbi;
            case 2:
                Object[] objectsArray = new Object[]{"", "", "", "", ""};
                return new o44(zbb, "", objectsArray);
            case 3:
                return new z04();
            case 4:
                return new yz3(zbb);
            case 5:
                return zbb;
            default:
                zbi = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final b14 p() {
        return zbh == null ? b14.t() : zbh;
    }

    static {
        z04 defaultInstance = new z04();
        zbb = defaultInstance;
        r34.d(z04.class, zbb);
    }
}
