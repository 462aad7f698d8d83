/*
 * Unchecked exception that only passes a message to RuntimeException.
 */
package unnamed;

public final class ClipRuntimeException extends RuntimeException {
    public ClipRuntimeException(String str) {
        super(str);
    }
}
