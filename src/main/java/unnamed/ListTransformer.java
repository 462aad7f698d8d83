/*
 * Declares one operation that maps a keyed list to another list.
 */
package unnamed;

import java.util.List;

public abstract class ListTransformer {
    public abstract List transform(String key, List items);
}
