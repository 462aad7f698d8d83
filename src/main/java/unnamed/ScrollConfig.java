/*
 * Node holding two scroll flags and a callback, where applyScroll passes the given properties to
 * onScroll. backwardEnabled and onScroll can be reassigned after construction, but forwardEnabled
 * cannot.
 */
package unnamed;

/**
 * Node that hands its receiver to {@link #onScroll} and reports two flags.
 */
public final class ScrollConfig extends BaseNode implements ConfigurableNode {

  public boolean backwardEnabled;
  public final boolean forwardEnabled;
  public Lambda1Unit onScroll;

  public ScrollConfig(final boolean backwardEnabled, final boolean forwardEnabled, final Lambda1Unit onScroll) {
    this.backwardEnabled = backwardEnabled;
    this.forwardEnabled = forwardEnabled;
    this.onScroll = onScroll;
  }

  @Override
  public final boolean canScrollBackward() { return backwardEnabled; }

  @Override
  public final boolean canScrollForward() { return forwardEnabled; }

  @Override
  public final void applyScroll(final NodeProperties properties) { onScroll.invoke(properties); }
}
