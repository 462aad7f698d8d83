/*
 * Immutable options value built from a ScalarOptionsBuilder, holding an enabled flag and a label,
 * with value-based equals and hashCode. DEFAULT is built with enabled set to false.
 */
package unnamed;

import java.util.Arrays;

public final class ScalarOptions implements ClientOptions {
    public static final ScalarOptions DEFAULT;
    public final boolean enabled;
    public final String label;

    public ScalarOptions(final ScalarOptionsBuilder builder) {
        this.enabled = (boolean)builder.enabled;
        this.label = (String)builder.label;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two options are equal when both the enabled flags and the labels match; labels are
        // compared through Equality.equal.
        return o == this || (o instanceof ScalarOptions && Equality.equal(null, null) && this.enabled == ((ScalarOptions)o).enabled && Equality.equal(this.label, ((ScalarOptions)o).label));
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, after a leading null slot, so equal options
        // hash alike.
        return Arrays.hashCode(new Object[] { null, this.enabled, this.label });
    }

    static {
        final ScalarOptionsBuilder builder = new ScalarOptionsBuilder();
        builder.enabled = false;
        DEFAULT = new ScalarOptions(builder);
    }
}
