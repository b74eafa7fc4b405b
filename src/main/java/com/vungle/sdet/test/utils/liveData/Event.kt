package com.vungle.sdet.test.utils.liveData

/**
 * Wraps a value sent through LiveData that should be acted on once, such as a loading flag or an
 * error, so a new observer after a configuration change does not act on it again.
 */
open class Event<T>(private val content: T) {

    private var hasBeenHandled = false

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
}
