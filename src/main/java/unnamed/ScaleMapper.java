package unnamed;

/**
 * Maps positions between a start and an end set of layout coordinates
 * and onto the indices of a {@link ValueAxis}.
 */
public final class ScaleMapper {

  public final ValueAxis axis;
  public LayoutCoordinates endRecord;
  public LayoutCoordinates startRecord;

  /**
   * @param nodeCoords initial end coordinates; the start coordinates begin unset.
   */
  public ScaleMapper(final ValueAxis x, final LayoutCoordinates nodeCoords) {
    axis = x;
    startRecord = null;
    endRecord = nodeCoords;
  }

  /**
   * Clamps the position into the bounds of the start coordinates as seen
   * from the end coordinates.
   * @param position packed position to clamp.
   */
  public final long clampToRange(final long position) {
    final LayoutCoordinates startRecord = this.startRecord;
    // Rect2.DEFAULT bounds the clamp when the start coordinates are unset or detached, or when no
    // rect comes back from the end coordinates.
    Rect2 rect = Rect2.DEFAULT;
    if (startRecord != null) {
      if (startRecord.C()) {
        Rect2 rect2 = null;
        final LayoutCoordinates end = endRecord;
        if (end != null) rect2 = end.K(startRecord, true);
        if (rect2 != null) rect = rect2;
      }
    }
    // The high 32 bits hold x as float bits, clamped into left..right; a NaN fails both
    // comparisons and passes through unchanged.
    float f = Float.intBitsToFloat((int) (position >> 32));
    final float a = rect.left;
    if (!(f < a)) {
      f = Float.intBitsToFloat((int) (position >> 32));
      final float c = rect.right;
      if (!(f > c)) f = Float.intBitsToFloat((int) (position >> 32));
      else f = c;
    } else f = a;
    // The low 32 bits hold y, clamped into top..bottom the same way.
    float g = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
    final float b = rect.top;
    if (!(g < b)) {
      g = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
      final float d = rect.bottom;
      if (!(g > d)) g = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
      else g = d;
    } else g = b;
    final long number = (long) Float.floatToRawIntBits(f) << 32;
    // Masking keeps a negative y's sign-extended bits out of the x half, e.g. x=1.0f (0x3F800000)
    // and y=-1.0f (0xBF800000) pack as 0x3F800000BF800000.
    final long number2 = (long) Float.floatToRawIntBits(g) & 0xFFFFFFFFL;
    return number | number2;
  }

  /**
   * Maps a position onto an index of the axis.
   * @param position packed position to map.
   * @param withinRange clamp the position first.
   * @return the index for the position.
   */
  public final int indexOf(final long position, final boolean withinRange) {
    // Clamping, when asked for, happens before conversion into the start coordinates.
    long round = withinRange ? clampToRange(position) : position;
    final long number = transformToLocal(round);
    return axis.grid.indexAt(number);
  }

  /**
   * Whether the clamped position lies between the start and the end of its row.
   * @param location packed position to test.
   */
  public final boolean containsPoint(final long location) {
    // This always clamps first, unlike indexOf.
    final long position = transformToLocal(clampToRange(location));
    final float factor = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
    final ValueAxis axis = this.axis;
    final int index = axis.grid.rowAt(factor);
    final long n = position >> 32;
    // True only when x lies within rowStart..rowEnd of the row found from y; a NaN x fails the
    // second test.
    if (!(Float.intBitsToFloat((int) n) < axis.rowStart(index))) {
      return Float.intBitsToFloat((int) n) <= axis.rowEnd(index);
    } return false;
  }

  /**
   * Converts a position from the start coordinates into the end coordinates,
   * when both are attached.
   */
  public final long transformToGlobal(final long position) {
    final LayoutCoordinates startRecord = this.startRecord;
    if (startRecord != null && startRecord.C()) {
      final LayoutCoordinates win = endRecord;
      if (win != null) {
        // If either coordinates are unset or detached, the position is returned unchanged.
        if (!win.C()) return position;
        return win.t(startRecord, position);
      }
    } return position;
  }

  /**
   * Converts a position from the end coordinates into the start coordinates,
   * when both are attached.
   */
  public final long transformToLocal(final long position) {
    final LayoutCoordinates startRecord = this.startRecord;
    if (startRecord != null && startRecord.C()) {
      final LayoutCoordinates win = endRecord;
      if (win != null) {
        if (!win.C()) return position;
        // This is the inverse direction of transformToGlobal, with the same pass-through when
        // either side is unset or detached.
        return startRecord.t(win, position);
      }
    } return position;
  }
}
