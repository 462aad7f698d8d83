// Stand-in for Compose runtime's State and MutableState, only as far as the Drive sign-in's
// handlers take them (a value to read and write); the Compose stand-in replaces it.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    override var value = value
}
