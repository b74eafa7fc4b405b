// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

/**
 * Told on the main thread how VungleAds.init ended.
 */
interface InitializationListener {
    fun onSuccess()
    fun onError(error: VungleError)
}
