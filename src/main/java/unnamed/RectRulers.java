/*
 * Holds four layout rulers for the edges of a rectangle, either named by a string id or merged
 * from several other RectRulers. In the merged form, start and bottom use RulerMerger and top and
 * end use RulerCombiner, each over the matching ruler of every child in array order. The named
 * form gets rulers with no combiner. kind records which constructor ran, and toString uses it to
 * pick the format.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    /**
     * 0 when value holds a RectRulers[], 1 when it holds a String id.
     */
    public final int kind;
    public final Serializable value;
    public final LayoutRuler start;
    public final LayoutRuler top;
    public final LayoutRuler bottom;
    public final LayoutRuler end;

    public RectRulers(RectRulers[] value) {
        this.kind = 0;
        this.value = value;
        // Children are read through their getters. An empty array still yields four rulers, each
        // built over an empty array.
        int count = value.length;
        LayoutRuler[] rulers = new LayoutRuler[count];
        for (int i = 0; i < count; i++)
            rulers[i] = ((RectRulers[])this.value)[i].getStart();
        // The first LayoutRuler argument matches the named constructor: start and bottom use 1,
        // top and end use 0 in both forms.
        this.start = new LayoutRuler(1, new RulerMerger(rulers, 0));
        count = ((RectRulers[])this.value).length;
        rulers = new LayoutRuler[count];
        for (int i = 0; i < count; i++)
            rulers[i] = ((RectRulers[])this.value)[i].getTop();
        this.top = new LayoutRuler(0, new RulerCombiner(rulers, 0));
        count = ((RectRulers[])this.value).length;
        rulers = new LayoutRuler[count];
        for (int i = 0; i < count; i++)
            rulers[i] = ((RectRulers[])this.value)[i].getBottom();
        this.bottom = new LayoutRuler(1, new RulerMerger(rulers, 1));
        count = ((RectRulers[]) this.value).length;
        rulers = new LayoutRuler[count];
        for (int i = 0; i < count; i++)
            rulers[i] = ((RectRulers[]) this.value)[i].getEnd();
        this.end = new LayoutRuler(0, new RulerCombiner(rulers, 1));
    }

    public RectRulers(String id) {
        this.kind = 1;
        this.value = id;
        this.start = new LayoutRuler(1, null);
        this.top = new LayoutRuler(0, null);
        this.bottom = new LayoutRuler(1, null);
        this.end = new LayoutRuler(0, null);
    }

    public final LayoutRuler getEnd() {
        return this.end;
    }

    public final LayoutRuler getStart() {
        return this.start;
    }

    public final LayoutRuler getBottom() {
        return this.bottom;
    }

    public final LayoutRuler getTop() {
        return this.top;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Merged form: the child array is formatted by ArrayText.
                return ArrayText.format(57, (RectRulers[]) this.value);
            default:
                // Named form: the id is shown in parentheses.
                return new StringBuilder().append("RectRulers(").append((String) this.value).append(')').toString();
        }
    }
}
