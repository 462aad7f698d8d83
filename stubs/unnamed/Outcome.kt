// Bridge to kotlin.Result's boxing (Result.box-impl), which Java cannot call: the Result that holds a
// body's raw outcome, a value or a Result.Failure, as `new Outcome(value)` makes it.
package unnamed

object Outcome {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
