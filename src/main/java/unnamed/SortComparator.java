/*
 * One Comparator class whose type field picks the ordering: ranked entries, slot counts, byte
 * arrays, range widths, layout z-order, or item index for any other type value. Elements must
 * match the chosen type, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                // Descending by rank.
                return zb1.c(((RankedEntry) second).rank, ((RankedEntry) first).rank);
            case 1:
                // Same call shape as case 0, but with the arguments in first, second order.
                return zb1.c(((SlotState) first).count, ((SlotState) second).count);
            case 2:
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                // Shorter arrays sort first; equal lengths compare byte by byte as signed values.
                // Example: {1, 2} against {1, 2, 3} gives -1, and {1, -1} against {1, 5} gives -6.
                if (left.length != right.length) {
                    return left.length - right.length;
                }
                for (int index = 0; index < left.length; index++) {
                    byte leftByte = left[index];
                    byte rightByte = right[index];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return 0;
            case 3:
                RangePair firstRange = (RangePair) first;
                RangePair secondRange = (RangePair) second;
                // Ascending by end minus start. Example: ranges 2..7 and 0..3 give 5 - 3 = 2, so
                // the first sorts after.
                return (((Number) firstRange.end).intValue() - ((Number) firstRange.start).intValue()) - (((Number) secondRange.end).intValue() - ((Number) secondRange.start).intValue());
            case 4:
                LayoutElement firstElement = (LayoutElement) first;
                LayoutElement secondElement = (LayoutElement) second;
                float firstZ = firstElement.layoutInfo.placeable.zIndex;
                float secondZ = secondElement.layoutInfo.placeable.zIndex;
                // Because == is used, 0.0 and -0.0 count as equal here and fall through to
                // placeOrder as the tie-break.
                return firstZ == secondZ ? zb1.c(firstElement.placeOrder(), secondElement.placeOrder()) : Float.compare(firstZ, secondZ);
            default:
                return zb1.c(((IndexedItem) first).getIndex(), ((IndexedItem) second).getIndex());
        }
    }
}
