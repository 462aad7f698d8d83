/*
 * Helpers for text editing: choosing the text direction at a character offset of a laid-out text,
 * and walking a TextView's parents during editor setup.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

public abstract class WordSelector {

    /**
     * Returns the run direction when offset n shares its line with n-1 or n+1. Empty text, or an
     * offset alone on its line, gets the paragraph direction instead. E.g. with a line break
     * between 4 and 5, offset 4 still shares a line with 3 and uses the run direction.
     */
    public static final ResolvedDirection selectWordAt(final TextLayoutData layout, final int n) {
        final LayoutInput input = layout.layoutInput;
        final ParagraphSet paragraphs = layout.paragraphs;
        ResolvedDirection direction;
        chosen: {
            if (input.text.value.length() != 0) {
                final int line = paragraphs.lineForOffset(n);
                // Offsets that share a line with a neighbour use the run direction
                if ((n != 0 && line == paragraphs.lineForOffset(n - 1)) || (n != input.text.value.length() && line == paragraphs.lineForOffset(n + 1))) {
                    direction = layout.runDirection(n);
                    break chosen;
                }
            }
            direction = layout.paragraphDirection(n);
        }
        return direction;
    }

    public static void walkParents(final EditorInfo editorInfo, final InputConnection inputConnection, final TextView textView) {
        // Runs only with a non-null input connection and a null hint; the loop climbs parents
        // until it reaches one that is not a View.
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent viewParent = textView.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {}
        }
    }
}
