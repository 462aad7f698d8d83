package unnamed;

import android.content.ClipboardManager;

/**
 * Sets the primary clip of the clipboard, or clears it.
 */
public final class ClipboardWriter2 implements ClipboardAction {

  public final ClipboardHolder owner;

  public ClipboardWriter2(final ClipboardHolder clipboard) {
    owner = clipboard;
  }

  /** @param wrapper clip to set, or {@code null} to clear the clipboard */
  @Override
  public final void setClipboard(final ClipDataWrapper wrapper) {
    final ClipboardManager clipboardManager = owner.clipboardManager;
    // A null wrapper clears the clipboard rather than setting an empty clip; any other wrapper
    // replaces the current primary clip.
    if (wrapper == null) {
      clipboardManager.clearPrimaryClip();
    } else {
      clipboardManager.setPrimaryClip(wrapper.clip);
    }
  }
}
