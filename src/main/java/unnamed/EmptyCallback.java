/*
 * An EventCallback that declares no members of its own.
 */
package unnamed;

public final class EmptyCallback implements EventCallback {}
