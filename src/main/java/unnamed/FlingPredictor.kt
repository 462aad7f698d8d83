/*
 * Fling source that, while enabled, predicts offsets from a spec's decay estimate and reports the
 * part of an available fling left after the spec settles.
 */
package unnamed

class FlingPredictor(val spec: FlingSpec, var enabled: Boolean) : FlingSource {
    override fun predictOffset(type: Int, consumed: Long, available: Long): Long {
        if (enabled && !spec.decay.isDone()) return spec.toExternal(spec.clamp(spec.decay.estimate(spec.clamp(spec.toInternal(available)))))
        return 0L
    }

    override suspend fun predictFlingSuspend(consumed: Long, available: Long): PackedValue {
        var result = 0L
        if (enabled) {
            if (!spec.isSettled) {
                result = spec.awaitSettle(available).value
            }
            // If the spec was already settled, result is 0 here, so all of available is returned;
            // when disabled the result stays 0.
            result = PackedValue.subtract(available, result)
        }
        return PackedValue(result)
    }
}
