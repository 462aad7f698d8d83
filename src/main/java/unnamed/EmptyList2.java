/*
 * Holds one shared ListHolder around an unmodifiable empty list; instances keep no state.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList2 {

    public static final ListHolder EMPTY;

    static {
        List list = Collections.EMPTY_LIST;
        // The empty list has size 0, so this check passes and EMPTY is set.
        if (list.size() <= 32) {
            EMPTY = new ListHolder(Collections.unmodifiableList(list));
        } else {
            CheckUtil.fail("Invalid size");
            EMPTY = null;
        }
    }

    public EmptyList2(ListHolder parent) {
        l35.a(parent, "parent");
    }
}
