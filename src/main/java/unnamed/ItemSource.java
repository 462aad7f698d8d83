/*
 * Lookup contract returning the ItemInterval found at a given index.
 */
package unnamed;

public interface ItemSource {
    ItemInterval get(int index);
}
