package com.vungle.sdet.test.view.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.utils.liveData.Event
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * Base view model: runs repository calls and reports loading and errors as one-time events.
 */
abstract class BaseViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Event<Boolean>>()

    /**
     * True when a call starts and false when it ends, whether it succeeded or failed.
     */
    val isLoading: LiveData<Event<Boolean>> = _isLoading

    private val _exception = MutableLiveData<Event<Exception>>()

    /**
     * The exception of each call that ended in DataResult.Error.
     */
    val exception: LiveData<Event<Exception>> = _exception

    /**
     * Runs block in the view model's scope on the main thread, so it is cancelled when the view model is cleared. A
     * Success's data goes to liveData and an Error's exception, or one that block throws, to
     * exception; liveData is left as it was on an error.
     */
    protected fun <T> viewModelScope(liveData: MutableLiveData<T>, block: suspend () -> DataResult<T>) {
        viewModelScope.launch {
            _isLoading.value = Event(true)
            try {
                when (val result = block()) {
                    is DataResult.Success -> liveData.value = result.data
                    is DataResult.Error -> _exception.value = Event(result.exception)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _exception.value = Event(e)
            } finally {
                _isLoading.value = Event(false)
            }
        }
    }
}
