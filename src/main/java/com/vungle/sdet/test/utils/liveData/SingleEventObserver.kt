package com.vungle.sdet.test.utils.liveData

import androidx.lifecycle.Observer

/**
 * Observer of an Event that calls onEventUnhandledContent only with content not yet handled.
 */
class SingleEventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.contentIfNotHandled?.let { onEventUnhandledContent(it) }
    }
}
