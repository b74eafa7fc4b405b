/*
 * Runs repository work on another coroutine context, by default Dispatchers.IO, while the Espresso
 * idling counter stays raised so UI tests wait for it. withResultContext wraps the outcome in a
 * DataResult, and withRepositoryContext returns the raw value.
 */
package com.vungle.sdet.test.common

import com.vungle.sdet.test.model.DataResult
import com.vungle.sdet.test.utils.test.EspressoIdlingResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description Base repository class with typical support methods.
 */
abstract class BaseRepository {

    protected suspend fun <R> withResultContext(
        context: CoroutineContext = Dispatchers.IO,
        errorBlock: (suspend CoroutineScope.(e: Exception) -> DataResult.Error?)? = null,
        requestBlock: suspend CoroutineScope.() -> R
    ): DataResult<R> {
        // Incremented before the try so the finally pairs one decrement with it, even when the
        // block throws.
        EspressoIdlingResource.increment()
        return try {
            withContext(context) {
                try {
                    DataResult.Success(requestBlock())
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If errorBlock is absent or returns null, a generic Error wraps the
                    // exception.
                    errorBlock?.invoke(this, e) ?: DataResult.Error(e)
                }
            }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    protected suspend fun <R> withRepositoryContext(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> R
    ): R {
        EspressoIdlingResource.increment()
        return try {
            // Exceptions reach the caller unchanged; the finally only restores the counter.
            withContext(context, block)
        } finally{
            EspressoIdlingResource.decrement()
        }
    }

}
