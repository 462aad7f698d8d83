package unnamed;

// concurrent-futures CallbackToFutureAdapter.getFuture, split out of ComposeResourceStrings.java:
// library code that nothing calls.
public abstract class ComposeResourceStringsFuture {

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
        // Set before attach so the tag is never null, even when attach throws or returns null.
        requestResultHolder.tag = source.getClass();
        try {
            Object result = source.attach(requestResultHolder);
            if (result != null) {
                requestResultHolder.tag = result;
            }
        } catch (Exception e) {
            // Only an Exception is caught; it completes the returned result instead of escaping,
            // while an Error still propagates.
            requestResult.delegate.setException(e);
        }
        return requestResult;
    }

}
