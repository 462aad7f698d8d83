// Stand-in for Play services' Task (no registry here serves Play services), as ML Kit's text
// recognition stand-in hands its result: the success or failure listener runs once, when it ends.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(e: Exception) }

class Task<T> {
    /**
     * Listeners run on the finishing thread; Play services calls them on the main thread.
     */
    private var success: OnSuccessListener<T>? = null
    private var failure: OnFailureListener? = null
    private var result: Any? = null
    private var failed = false

    @Synchronized fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { success = listener; deliver() }

    @Synchronized fun addOnFailureListener(listener: OnFailureListener) = apply { failure = listener; deliver() }

    @Synchronized internal fun succeed(value: T) { result = value; deliver() }

    @Synchronized internal fun fail(e: Exception) { result = e; failed = true; deliver() }

    @Suppress("UNCHECKED_CAST")
    private fun deliver() {
        val r = result ?: return
        if (failed) failure?.let { result = null; it.onFailure(r as Exception) }
        else success?.let { result = null; it.onSuccess(r as T) }
    }
}
