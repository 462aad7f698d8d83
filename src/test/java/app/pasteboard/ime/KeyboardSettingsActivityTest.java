package app.pasteboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test starts from a freshly set-up
     * activity and these prefs.
     */
    private final KeyboardSettingsActivity activity = Robolectric.buildActivity(KeyboardSettingsActivity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("theclipboard_prefs", 0);

    @Test
    public void columnsPickedInTheMenuAreStoredAndShown() {
        click(activity.getWindow().getDecorView(), "2");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3");
        assertEquals(3, prefs.getInt("ime_columns", 0));
        assertNotNull(find(activity.getWindow().getDecorView(), "3"));
    }

    @Test
    public void tapActionChoiceIsStored() {
        click(activity.getWindow().getDecorView(), "Tap action");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy to the clipboard");
        assertEquals("copy", prefs.getString("ime_tap_action", null));
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // A label usually sits inside a clickable row, so the click goes to the nearest clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted to the main looper, such as showing the dialog, before
        // the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first view, in child order, whose text equals the
     * string, or null if none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
