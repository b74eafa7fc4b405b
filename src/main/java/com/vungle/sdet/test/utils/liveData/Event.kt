package com.vungle.sdet.test.utils.liveData

/**
 * Wraps a value sent through LiveData that should be acted on once, such as a loading flag or an
 * error, so a new observer after a configuration change does not act on it again.
 */
open class Event<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content on the first read, null on every later one.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * The content whether or not it has been handled.
     */
    fun peekContent(): T = content
}
