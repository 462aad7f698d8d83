/*
 * Reads Android string resources through the Context provided by LocalContext, so composables can
 * fetch plain or formatted strings from the composer alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class ComposeResourceStrings {

    public static final String getStringRes(int resId, UiComposer composer) {
        return (((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources()).getString(resId);
    }

    public static final String getFormattedStringRes(int resId, Object[] arg, UiComposer composer) {
        Resources composable$res = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources();
        // The arguments are copied into a fresh array before formatting; a null arg array fails on
        // arg.length.
        Object[] objArr = Arrays.copyOf(arg, arg.length);
        String string = composable$res.getString(resId, objArr);
        return string;
    }
}
