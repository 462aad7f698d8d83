/*
 * Builds one shared e44 at class load from the STRING and MESSAGE e54 values, an empty string and
 * h14.o().
 */
package unnamed;

public abstract class FieldInfoHolder {
    public static final e44 stringFieldInfo;

    static {
        e54 stringType = e54.STRING;
        e54 messageType = e54.MESSAGE;
        h14 defaultValue = h14.o();
        e44 entry = new e44(stringType, "", messageType, defaultValue);
        stringFieldInfo = entry;
    }
}
