/*
 * Abstract base that makes subclasses raw Comparable and adds no members.
 */
package unnamed;

public abstract class ComparableItem implements Comparable {}
