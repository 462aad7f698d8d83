/*
 * Marker interface: a raw Iterator subtype that adds no methods of its own.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterator extends Iterator {
}
