/*
 * One UnaryFunction class covers four jobs chosen by kind. Each constructor sets kind to 0, 1, 2
 * or 3 and stores its arguments in first, second, third and size. apply casts those fields back
 * according to kind, so a field's meaning depends on the constructor used: size is a row width, a
 * level offset, a maximum width or a row height. Kinds 0, 2 and 3 take a PlacementContext and
 * place children, while kind 1 takes a state read during a derived calculation. Every branch
 * except a failed self-read returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowArrangement implements UnaryFunction {
    /**
     * Selects the branch in apply; values other than 0, 1 and 2 take the default branch, which is
     * the kind 3 job.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int size;

    public RowArrangement(DerivedCalculation calculation, IntHolder levelHolder, ObjectIntTable dependencies, int size) {
        this.kind = 1;
        this.first = calculation;
        this.second = levelHolder;
        this.third = dependencies;
        this.size = size;
    }

    public RowArrangement(ArrayList rows, MeasureContext context, int totalWidth, ArrayList rowOffsets) {
        this.kind = 0;
        this.first = rows;
        this.third = context;
        this.size = totalWidth;
        this.second = rowOffsets;
    }

    public RowArrangement(HorizontalScrollLayout scrollLayout, MeasureContext context, MeasuredItem item, int maxWidth) {
        this.kind = 2;
        this.first = scrollLayout;
        this.third = context;
        this.second = item;
        this.size = maxWidth;
    }

    public RowArrangement(MeasuredItem[] children, RowPolicy rowPolicy, int height, int[] offsets) {
        this.kind = 3;
        this.first = children;
        this.second = rowPolicy;
        this.size = height;
        this.third = offsets;
    }

    @Override
    public final Object apply(Object arg) {
        int size = this.size;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // Places each row's items with an 8px gap, aligned to the end of the row.
                ArrayList rows = (ArrayList) first;
                MeasureContext context = (MeasureContext) third;
                ArrayList rowOffsets = (ArrayList) second;
                PlacementContext placement = (PlacementContext) arg;
                // rowOffsets must hold one vertical offset per row; row i is placed at
                // rowOffsets.get(i).
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List items = (List) rows.get(row);
                    ArrayList widthList = new ArrayList(items.size());
                    int itemCount = items.size();
                    for (int index = 0; index < itemCount; index++) {
                        MeasuredItem item = (MeasuredItem) items.get(index);
                        // Every item except the last gets the 8 gap added to its width, so gaps
                        // fall only between items.
                        widthList.add(Integer.valueOf(item.width + (index < items.size() + (-1) ? context.roundToPixels(8.0f) : 0)));
                    }
                    int[] widths = new int[widthList.size()];
                    for (int index = 0; index < widthList.size(); index++) {
                        widths[index] = ((Number) widthList.get(index)).intValue();
                    }
                    int[] positions = new int[widths.length];
                    // For widths 50 and 30 with an 8 px gap, the widths become 58 and 30,
                    // totalling 88; in a 200 px row the LTR positions are 112 and 170, so the row
                    // ends flush at 200.
                    if (context.getLayoutDirection() == LayoutDir.Ltr) {
                        int total = 0;
                        for (int width : widths) {
                            total += width;
                        }
                        int x = size - total;
                        int length = widths.length;
                        int index = 0;
                        int target = 0;
                        while (index < length) {
                            int width = widths[index];
                            int next = target + 1;
                            positions[target] = x;
                            x += width;
                            index++;
                            target = next;
                        }
                    } else {
                        // In RTL the last item starts at 0 and earlier items follow to its right,
                        // giving positions 30 and 0 for the same widths.
                        int x = 0;
                        for (int index = widths.length - 1; -1 < index; index--) {
                            int width = widths[index];
                            positions[index] = x;
                            x += width;
                        }
                    }
                    int placeCount = items.size();
                    for (int index = 0; index < placeCount; index++) {
                        PlacementContext.place(placement, (MeasuredItem) items.get(index), positions[index], ((Number) rowOffsets.get(row)).intValue());
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                // Records the lowest read level of every state read during a derived calculation.
                DerivedCalculation calculation = (DerivedCalculation) first;
                IntHolder levelHolder = (IntHolder) second;
                ObjectIntTable dependencies = (ObjectIntTable) third;
                // A calculation that reads itself is reported through CheckUtil.fail, and if that
                // call returns, apply returns null.
                if (arg == calculation) {
                    CheckUtil.fail("A derived state calculation cannot read itself");
                    return null;
                } else if (arg instanceof TrackedState) {
                    // The level is the holder's value minus size, and the table keeps the smaller
                    // of that level and any earlier one. With value 5 and size 2, a first read
                    // stores 3, and a state already at 1 keeps 1.
                    int level = levelHolder.value - size;
                    int found = dependencies.indexOf(arg);
                    dependencies.put(Math.min(level, found >= 0 ? dependencies.values[found] : Integer.MAX_VALUE), arg);
                }
                return UnitValue.INSTANCE;
            case 2:
                // Scrolls the content horizontally so the cursor stays visible, then places it.
                HorizontalScrollLayout scrollLayout = (HorizontalScrollLayout) first;
                DirectionContext directionContext = (MeasureContext) third;
                MeasuredItem scrolledItem = (MeasuredItem) second;
                PlacementContext scrollPlacement = (PlacementContext) arg;
                int mode = scrollLayout.mode;
                ScrollPosition scrollPosition = scrollLayout.scroller;
                MappedText mappedText = scrollLayout.text;
                // The text layout may be absent, in which case null is passed on to the cursor
                // measurement.
                TextLayoutHolder layoutHolder = (TextLayoutHolder) scrollLayout.layoutProvider.provide();
                Rect2 cursorRect = ClipboardItemUi.measureGestureOffset(scrollPlacement, mode, mappedText, layoutHolder != null ? layoutHolder.layout : null, directionContext.getLayoutDirection() == LayoutDir.Rtl, scrolledItem.width);
                // The scroller is updated with the cursor rectangle, the maximum width and the
                // child width before placement, so the offset read next is current.
                scrollPosition.update(ScrollAxis.Horizontal, cursorRect, size, scrolledItem.width);
                // The content is shifted left by the rounded scroll offset; an offset of 12.6
                // places it at x = -13.
                PlacementContext.placeRelative(scrollPlacement, scrolledItem, Math.round(-scrollPosition.offset.floatValue()), 0);
                return UnitValue.INSTANCE;
            default:
                // Places the children at the given offsets, aligned on the cross axis.
                MeasuredItem[] children = (MeasuredItem[]) first;
                RowPolicy rowPolicy = (RowPolicy) second;
                int[] offsets = (int[]) third;
                PlacementContext childPlacement = (PlacementContext) arg;
                // children and offsets are parallel arrays: child i is placed at x = offsets[i].
                int count = children.length;
                int childIndex = 0;
                int position = 0;
                while (childIndex < count) {
                    MeasuredItem child = children[childIndex];
                    childIndex++;
                    // getClass() throws NullPointerException on a null child before its parent
                    // data is read.
                    child.getClass();
                    Object parentData = child.getParentData();
                    RowChildData childData = parentData instanceof RowChildData ? (RowChildData) parentData : null;
                    CrossAlignment alignment = childData != null ? childData.crossAlignment : null;
                    // The free space is size minus the child height, for example 28 for a 48 row
                    // and a 20 child. A child's own cross alignment is used with LTR; otherwise
                    // the row policy's vertical alignment works over 0 to that space.
                    PlacementContext.place(childPlacement, child, offsets[position], alignment != null ? alignment.position(size - child.height, LayoutDir.Ltr) : rowPolicy.verticalAlignment.align(0, size - child.height));
                    position++;
                }
                return UnitValue.INSTANCE;
        }
    }
}
