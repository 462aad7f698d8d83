/*
 * Static helpers: hideBoundaries invalidates a node's coordinator layer only while the node is
 * attached, and wrapList wraps a list with an element mapper, using a separate wrapper class for
 * RandomAccess lists.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public abstract class ListViews {
    public static final void hideBoundaries(NodeHandle handle) {
        if (((BaseNode) handle).node.isAttached) {
            NodeLookup.requireCoordinator(handle, 1).invalidateLayer();
        }
    }

    public static AbstractList wrapList(List list, ElementMapper mapper) {
        return list instanceof RandomAccess ? new RandomAccessMappedList(list, mapper) : new MappedList(list, mapper);
    }
}
