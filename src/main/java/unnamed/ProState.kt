package unnamed

/** Whether the pro upgrade is owned, as billing last saw it. */
sealed class ProState {
    /**
     * Loading, like Pending and Free, is not Pro, so clips stay limited until billing answers.
     */
    object Loading : ProState()
    object Pro : ProState()
    object Pending : ProState()
    object Free : ProState()
}
