/*
 * Brings a sheet-size animator to a target level: nothing happens if it is already targeted, it
 * snaps instantly when animation is off, and otherwise it animates with a trigger chosen from the
 * level being left. The two overloads differ only in their level set; the extended one also
 * matches topSize.
 */
package unnamed

private suspend fun SizeAnimator.animateSheetSize(
    target: Float,
    animated: Boolean,
    s: SizeLevels,
    familySpec: SizeTrigger?
) {
    // Uses exact float equality, so a nearly equal target still animates.
    if (targetState.value.value == target) {
        return
    }
    if (!animated) {
        snapTo(SizeValue(target))
        return
    }
    // Pick the trigger matching the level being left
    val f = targetState.value.value
    val spec = when {
        f == 0.0f -> BaseTrigger(0L)
        f == s.raisedSize -> RaisedTrigger()
        f == 0.0f -> RestTrigger()
        else -> null
    }
    // The spec is null when the current level matches none of the known levels.
    animateSize(target, spec, familySpec)
}

private suspend fun SizeAnimator.animateSheetSize(
    target: Float,
    animated: Boolean,
    s: ExtendedSizeLevels,
    familySpec: SizeTrigger?
) {
    if (targetState.value.value == target) {
        return
    }
    if (!animated) {
        snapTo(SizeValue(target))
        return
    }
    // Pick the trigger matching the level being left
    val f = targetState.value.value
    val spec = when {
        f == 0.0f -> BaseTrigger(0L)
        f == s.raisedSize -> RaisedTrigger()
        f == 0.0f -> RestTrigger()
        f == s.topSize -> TopTrigger()
        else -> null
    }
    animateSize(target, spec, familySpec)
}
