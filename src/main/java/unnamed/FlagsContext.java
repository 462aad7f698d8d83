/*
 * Immutable value pairing a Context with FileOverrides, with equals, hashCode and toString all
 * built from both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final FileOverrides hermeticFileOverrides;

    /**
     * Neither argument is checked here, but equals, hashCode and toString dereference both, so
     * both must be non-null.
     */
    public FlagsContext(Context context, FileOverrides fileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = fileOverrides;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            if (this.context.equals(flagsContext.context) && this.hermeticFileOverrides.equals(flagsContext.hermeticFileOverrides)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // XORing the first hash with 1000003 and multiplying by that prime spreads it before the
        // second hash is XORed in. Equal pairs give equal hashes, which keeps this consistent with
        // equals.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    public final String toString() {
        String valueOf = this.context.toString();
        String valueOf2 = this.hermeticFileOverrides.toString();
        // Presizes the builder with both field strings plus 70 for the fixed labels, which total
        // 46 characters, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 70 + valueOf2.length());
        sb.append("FlagsContext{context=");
        sb.append(valueOf);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
