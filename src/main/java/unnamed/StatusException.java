/*
 * Throwable carrying an int status; fillInStackTrace returns this without recording anything, so
 * instances carry no stack trace.
 */
package unnamed;

public final class StatusException extends Throwable {
    public final int status;

    public StatusException(String message, int status2) {
        super(message);
        this.status = status2;
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        int i = this.status;
        return this;
    }
}
