package app.pasteboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric as a device would start it. The manifest's Application
 * starts first; then the activity asked for with -Dactivity (default MainActivity), given
 * -Daction, -Dtext and -Dstream for a share, and -Dtap to click a text. Prints the visible text of the screen in order and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lets the Application's start finish before its preferences are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + app.getClass().getName());
        // A TreeMap sorts the keys, so the printout keeps the same order from run to run.
        Map<String, ?> prefs = new TreeMap<>(app.getSharedPreferences("theclipboard_prefs", 0).getAll());
        System.out.println("Preferences after the start: " + prefs);

        String name = System.getProperty("activity", "app.pasteboard.MainActivity");
        Class<? extends Activity> activityClass;
        try {
            // A class that exists but is not an Activity throws ClassCastException here, which is
            // not caught.
            activityClass = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A missing class ends the run after the application start instead of failing it.
            System.out.println(name + " is not in the build: the application alone was started.");
            return;
        }
        Intent intent = new Intent(app, activityClass);
        if (System.getProperty("action") != null) {
            intent.setAction(System.getProperty("action"));
        }
        if (System.getProperty("text") != null) {
            intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, System.getProperty("text"));
        }
        if (System.getProperty("stream") != null) {
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(System.getProperty("stream")));
        }
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // -Dtap=TEXT clicks what shows TEXT first (for example -Dtap=Settings opens the settings).
        View target = System.getProperty("tap") == null ? null : find(activity.getWindow().getDecorView(), System.getProperty("tap"));
        // If no ancestor up to the root is clickable, nothing gets clicked.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target != null) {
            target.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        View root = activity.getWindow().getDecorView();
        // Measured and laid out at a fixed 1080×1920, so the printed screen and the image share
        // one layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen of " + name + ":");
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; target must already exist or
        // the stream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    private static View find(View view, String text) {
        // && binds tighter than ||, so text is matched only on TextViews, while the content
        // description is matched on any view.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.equals(view.getContentDescription())) {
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

    private static void printText(View view) {
        // Both INVISIBLE and GONE skip the whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
