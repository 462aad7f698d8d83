/*
 * Three signing choices as enum constants, in declaration order.
 */
package unnamed;

public enum SigningMode {
    DEFAULT, SIGNED, FIXED;

    private SigningMode() {
    }
}
