/*
 * Mutable int box whose toString shows the value and the identity hash in hexadecimal; element 3
 * with hash 255 prints IntRef(element = 3)@ff.
 */
package unnamed;

public final class IntRef {
    public int element;

    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        RadixCheck.check(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return "IntRef(element = " + i + ")@" + num;
    }

    public IntRef() {
        this.element = 0;
    }
}
