/*
 * Time tracker whose isRunning and timeMark fields are set directly by callers, as no method here
 * writes them. While running, timeMark is a start point and elapsed time grows from it; when
 * stopped, timeMark is read as a deadline and elapsed time is 0. Kind 1 formats the elapsed time
 * in a readable unit; other kinds use Object's toString.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public boolean isRunning;
    public long timeMark;
    public final int kind;

    public Stopwatch(int kind) {
        this.kind = kind;
    }

    public final long getRemainingNanos() {
        // While running there is no limit and Long.MAX_VALUE is returned; otherwise the time left
        // before timeMark, never below 0.
        return this.isRunning ? Long.MAX_VALUE : Math.max(0, this.timeMark - System.nanoTime());
    }

    public final long getElapsedNanos() {
        if (this.isRunning) {
            return System.nanoTime() - this.timeMark;
        }
        return 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                // Elapsed time expressed in the largest unit that holds at least one whole step
                long nanos = getElapsedNanos();
                long days = nanos / 86400000000000L;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                TimeUnit unit;
                if (days > 0L) {
                    unit = TimeUnit.DAYS;
                } else if (nanos / 3600000000000L > 0L) {
                    unit = TimeUnit.HOURS;
                } else if (nanos / 60000000000L > 0L) {
                    unit = TimeUnit.MINUTES;
                } else if (nanos / 1000000000L > 0L) {
                    unit = TimeUnit.SECONDS;
                } else if (nanos / 1000000L > 0L) {
                    unit = TimeUnit.MILLISECONDS;
                } else if (nanos / 1000L > 0L) {
                    unit = TimeUnit.MICROSECONDS;
                } else {
                    unit = timeUnit;
                }
                Object[] objArr = new Object[1];
                // Divides by the nanoseconds in one chosen unit; for 90 seconds, 90e9 ns, the
                // minutes check is the first to pass and the value is 1.5.
                double value = (double) nanos / timeUnit.convert(1L, unit);
                StringBuilder sb = new StringBuilder();
                Locale locale = Locale.ROOT;
                objArr[0] = value;
                // Formatting uses Locale.ROOT, so the number does not depend on the device locale;
                // a space and a unit suffix follow it.
                sb.append(String.format(locale, "", objArr));
                sb.append(" ");
                String str;
                switch (unit) {
                    case NANOSECONDS:
                        str = "";
                        break;
                    case MICROSECONDS:
                        str = "";
                        break;
                    case MILLISECONDS:
                        str = "";
                        break;
                    case SECONDS:
                        str = "";
                        break;
                    case MINUTES:
                        str = "min";
                        break;
                    case HOURS:
                        str = "";
                        break;
                    case DAYS:
                        str = "";
                        break;
                    default:
                        throw new AssertionError();
                }
                sb.append(str);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
