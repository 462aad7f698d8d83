package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class ComposeResourceStrings {

    /**
     * Links holder, state and result both ways before attaching the source. The tag starts as the
     * source's class and is replaced by attach's result when that is non-null.
     */
    public static RequestResult runRequest(RequestSource source) {
        RequestHolder requestResultHolder = new RequestHolder();
        RequestState requestState = new RequestState();
        requestResultHolder.requestState = requestState;
        RequestResult requestResult = new RequestResult(requestResultHolder);
        requestResultHolder.requestResult = requestResult;
        requestResultHolder.tag = source.getClass();
        try {
            Object result = source.attach(requestResultHolder);
            if (result != null) {
                requestResultHolder.tag = result;
            }
        } catch (Exception e) {
            requestResult.delegate.setException(e);
        }
        return requestResult;
    }

    public static final String getStringRes(int resId, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getString(resId);
    }

    /**
     * Formats a string resource with the given arguments, taking Resources from the composition
     * local. The arguments are copied into a new array first, so arg must not be null.
     */
    public static final String getFormattedStringRes(int resId, Object[] arg, Composer composer) {
        Resources composable$res = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
        Object[] objArr = Arrays.copyOf(arg, arg.length);
        String string = composable$res.getString(resId, objArr);
        return string;
    }
}
