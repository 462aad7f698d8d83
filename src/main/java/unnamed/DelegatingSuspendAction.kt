/*
 * Runs one of two owner actions: vo2.a(owner) when type is 0, and owner.c() for any other type.
 */
package unnamed

class DelegatingSuspendAction(
    private val owner: vo2,
    private val type: Int
) {
    suspend operator fun invoke(scope: v90) {
        if (type == 0) {
            vo2.a(owner)
        } else {
            owner.c()
        }
    }
}
