/*
 * Singleton Dimension whose toString is Dimension.Undefined; compare against INSTANCE.
 */
package unnamed;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override // java.lang.Object
    public String toString() {
        return "Dimension.Undefined";
    }
}
