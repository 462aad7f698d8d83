/*
 * Value object passing 3 to ScrollAction. Equality uses Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0, consistent with Float.hashCode.
 */
package unnamed;

/**
 * Path command that moves vertically to {@link #y}.
 */
public final class VerticalOffset extends ScrollAction {
  public final float y;

  public VerticalOffset(
    final float f
  ) {
    super(3);
    this.y = f;
  }

  @Override public final boolean equals(
    final Object obj
  ) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof VerticalOffset)) {
      return false;
    }
    return Float.compare(this.y, ((VerticalOffset) obj).y) == 0;
  }

  @Override public final int hashCode() { return Float.hashCode(this.y); }

  @Override
  public final String toString() { return InlineHelpers.appendFloat(new StringBuilder("VerticalTo(y="), this.y, ')'); }
}
