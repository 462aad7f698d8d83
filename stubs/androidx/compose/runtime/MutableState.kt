// Stand-in for Compose runtime's State, MutableState, MutableLongState and mutableStateOf under their real names, as
// the source-level Compose files use them; the state is the Compose stand-in's (unnamed.StateFactory).
package androidx.compose.runtime

import unnamed.StateFactory

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = StateFactory.mutableOf(value) as MutableState<T>

/** MutableLongState, read as Java calls it. */
interface MutableLongState : MutableState<Long> {
    fun longValue(): Long = value
}

fun mutableLongStateOf(value: Long): MutableLongState = object : MutableLongState, MutableState<Long> by mutableStateOf(value) {}
