/*
 * Mutable holder of a last timestamp and two TimeSample objects created with each instance.
 */
package unnamed;

public final class StopwatchState {
    public long lastTime;
    public final TimeSample sampleA = new TimeSample();
    public final TimeSample sampleB = new TimeSample();
}
