/*
 * Adapts a ValueConsumer to an AckCallback. Each accepted value is cast to ResultMetadata and
 * passed on with the source's response code.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer {
    public final AckCallback target;
    public final QueryParams source;

    public ConsumerAdapter(AckCallback target, QueryParams source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        ResultMetadata metadata = (ResultMetadata) value;
        // The code is read at accept time, so later changes to source are seen.
        String responseCode = this.source.responseCode;
        this.target.onResult(metadata, responseCode);
    }
}
