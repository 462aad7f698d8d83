/*
 * Final subclass that passes a name and an int straight to NamedValue.
 */
package unnamed;

public final class NamedValueEntry extends NamedValue {
    public NamedValueEntry(final String s, final int n) {
        super(s, n);
    }
}
