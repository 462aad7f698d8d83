// Bridge to kotlin.Result's exceptionOrNull, which Java cannot name: the failure a boxed result holds.
package unnamed;

import kotlin.Result;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
