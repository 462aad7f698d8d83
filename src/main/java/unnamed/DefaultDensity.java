/*
 * Immutable pair of density and font scale implementing DensityScope, with value equality so two
 * instances holding the same numbers are interchangeable as keys.
 */
package unnamed;

public final class DefaultDensity implements DensityScope {
    public final float density;
    public final float fontScale;

    public DefaultDensity(float density2, float fontScale2) {
        this.density = density2;
        this.fontScale = fontScale2;
    }

    @Override // unnamed.DensityScope
    public float getDensity() {
        return this.density;
    }

    @Override // unnamed.DensityScope
    public float getFontScale() {
        return this.fontScale;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultDensity)) {
            return false;
        }
        DefaultDensity defaultDensity = (DefaultDensity) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based Float.hashCode used below.
        if (Float.compare(this.density, defaultDensity.density) != 0 || Float.compare(this.fontScale, defaultDensity.fontScale) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as 31 times the density hash plus the font scale hash.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
