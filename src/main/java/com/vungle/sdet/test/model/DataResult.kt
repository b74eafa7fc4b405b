package com.vungle.sdet.test.model

/**
 * Outcome of a repository call: either the data or the exception that stopped it.
 */
sealed class DataResult<out T> {

    data class Success<T>(val data: T) : DataResult<T>()

    /**
     * Carries no data, so it fits any DataResult<T>.
     */
    data class Error(val exception: Exception) : DataResult<Nothing>()
}
