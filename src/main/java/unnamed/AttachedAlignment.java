/*
 * Value object holding two axis alignments, minimized and expanded, which the only constructor
 * sets both to Alignments.DEFAULT. Equality compares both through Equality.areEqual, while the
 * hash and the string treat an always-minimize flag as the constant false.
 */
package unnamed;

public final class AttachedAlignment {

    public final AxisAlignment minimizedAlignment;
    public final AxisAlignment expandedAlignment;

    public AttachedAlignment() {
        AxisAlignment alignment = Alignments.DEFAULT;
        this.minimizedAlignment = alignment;
        this.expandedAlignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachedAlignment)) {
            return false;
        }
        AttachedAlignment attachedAlignment = (AttachedAlignment) other;
        return Equality.areEqual(this.minimizedAlignment, attachedAlignment.minimizedAlignment) && Equality.areEqual(this.expandedAlignment, attachedAlignment.expandedAlignment);
    }

    @Override
    public final int hashCode() {
        // The seed Boolean.hashCode(false) * 31 stands for the fixed false flag. hashFloat
        // combines the minimized value with that seed and 31, and the expanded value's float hash
        // is added to the result.
        return Float.hashCode(this.expandedAlignment.value) + ComposerReconcile.hashFloat(this.minimizedAlignment.value, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ')';
    }
}
