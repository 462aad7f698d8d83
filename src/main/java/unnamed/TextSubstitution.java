/*
 * Holds a key and its substitution text, a flag for whether the substitution is shown, and an
 * optional layout cache. equals and hashCode both use all four fields, so equal instances hash
 * alike. Text, the flag and the cache are mutable, so changing them while the instance is a set
 * member or map key changes its hash. toString prints only the cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public final String key;
    public String text;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitution(String key, String text) {
        this.key = key;
        this.text = text;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }

        TextSubstitution that = (TextSubstitution) other;

        // areEqual lets null fields compare without throwing.
        if (!ObjectsKt.areEqual(this.key, that.key)) {
            return false;
        }
        if (!ObjectsKt.areEqual(this.text, that.text)) {
            return false;
        }
        if (!(this.isShowingSubstitution == that.isShowingSubstitution)) {
            return false;
        }
        if (!ObjectsKt.areEqual(this.layoutCache, that.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode();
        hash = (31 * hash) + this.text.hashCode();
        hash = HashHelper.combine(31 * hash, 31, this.isShowingSubstitution);
        // A null layoutCache contributes 0 to the hash.
        hash = hash + (this.layoutCache == null ? 0 : this.layoutCache.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextSubstitution(");
        // Key and text are left out of the string.
        sb.append("layoutCache=");
        sb.append(this.layoutCache).append(", ");
        sb.append("isShowingSubstitution=").append(this.isShowingSubstitution).append(')');
        return sb.toString();
    }
}
