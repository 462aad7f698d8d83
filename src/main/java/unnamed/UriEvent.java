package unnamed;

import android.net.Uri;

/**
 * Result that carries a {@link Uri}.
 */
public final class UriEvent extends ActionResult {

  /**
   * Set once in the constructor and never checked, so it may be null.
   */
  public final Uri uri;

  public UriEvent(final Uri uri) {
    this.uri = uri;
  }
}
