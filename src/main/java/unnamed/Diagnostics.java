package unnamed;

import java.util.logging.Logger;

/**
 * Holds a class logger and a thread-local slot.
 */
public final class Diagnostics extends BaseConfig {

  /**
   * Raw ThreadLocal: each thread sees its own value, which is null until set.
   */
  public static final ThreadLocal threadLocalState = new ThreadLocal();
  public static final Logger LOGGER =
      Logger.getLogger(Diagnostics.class.getName());
}
