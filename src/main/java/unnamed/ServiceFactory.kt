package unnamed

/** Builds the container's service of the given kind for its lazy: 2 is billing. */
class ServiceFactory(private val container: AppContainer, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> BillingManager(container.application!!)
        else -> throw IllegalArgumentException("No service of kind $kind")
    }
}
