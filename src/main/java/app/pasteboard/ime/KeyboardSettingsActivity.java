/*
 * Shows the keyboard settings screen. After the base activity is created, it turns on edge-to-edge
 * drawing and sets a KeyboardSettingsComposable, wrapped in ComposableContent, as the activity's
 * Compose content.
 */
package app.pasteboard.ime;

import android.os.Bundle;

import unnamed.ComposeBaseActivity;
import unnamed.ComposableContent;
import unnamed.ComposeHost;
import unnamed.EdgeToEdge;
import unnamed.KeyboardSettingsComposable;

public final class KeyboardSettingsActivity extends ComposeBaseActivity {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge display for the activity
        EdgeToEdge.enable(this);

        KeyboardSettingsComposable content = new KeyboardSettingsComposable(this, 0);
        ComposableContent lambda = new ComposableContent(1011848303, true, content);
        ComposeHost.setContent(this, lambda);
    }
}
