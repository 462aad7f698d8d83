package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import java.util.ArrayList;

// The part of ClipboardItemUi that nothing calls (a text field's cursor rect), moved here from
// ClipboardItemUi.java; out of the build.
abstract class ClipboardItemUiRest {

    /**
     * width is read only when rtl is set. Left-to-right rects ignore it.
     */
    public static final Rect2 measureGestureOffset(Density density, int offset, TransformedText transformedText,
            TextLayoutResult layoutResult, boolean rtl, int width) {
        Rect2 cursorRect;
        if (layoutResult != null) {
            // The caller's offset is in original text coordinates and is mapped into the
            // transformed text before querying the cursor. Without a layout the rect is zero.
            cursorRect = layoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset));
        } else {
            cursorRect = Rect2.ZERO;
        }
        float left = cursorRect.left;
        // The thickness is 2 dp rounded to whole pixels. At density 2.625 that is 5.25, which
        // rounds to 5 pixels.
        int thickness = density.roundToPx(2.0F);
        // In right-to-left layouts the 2-pixel bar is mirrored against the width. For example,
        // width 100 and left 30 give 68..70; left-to-right gives 30..32.
        return Rect2.copy(cursorRect, rtl ? width - left - thickness : left, rtl ? width - left : thickness + left, 0.0F,
                10);
    }

    /**
     * Exactly one callback runs per action. Ordinals outside 0..7 throw rather than being ignored.
     */
}
