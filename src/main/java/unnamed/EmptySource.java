/*
 * Singleton ForegroundStyle with no content: color() returns ColorValues.DEFAULT_COLOR, shader()
 * returns null and alpha() returns NaN.
 */
package unnamed;

public final class EmptySource implements ForegroundStyle {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public final long color() {
        int kind = ColorValues.DEFAULT_KIND;
        return ColorValues.DEFAULT_COLOR;
    }

    @Override
    public final ShaderSource shader() {
        return null;
    }

    @Override
    public final float alpha() {
        return Float.NaN;
    }
}
