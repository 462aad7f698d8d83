package unnamed

/**
 * Waits for the first press, consumes it and reports its position to [collector],
 * then waits for the release in the main pass and consumes it as well.
 */
suspend fun watchStateOnMain(
    state: o13,
    collector: gw0,
) {
	val down = ys4.a(state)
	down.a()
	// The press is consumed before reporting, so other handlers do not also react to it.
	collector.g(r22(down.c))
	val up = l33.i(state, ta2.Main)
	up?.a()
}

/**
 * Reports every pointer event of the initial pass to [collector]; never returns.
 */
suspend fun watchStateInitial(
    state: o13,
    collector: gw0,
): Nothing {
	while (true) {
		// Reading the initial pass sees events before child handlers can consume them.
		val event = state.a(ta2.Initial)
		collector.g(!aw4.e(event))
	}
}
