/*
 * Clock source backed by System.nanoTime, whose values are only meaningful as differences for
 * elapsed time.
 */
package unnamed;

public final class SystemClock2 extends ClockSource {
    @Override
    public final long elapsedNanos() {
        return System.nanoTime();
    }
}
