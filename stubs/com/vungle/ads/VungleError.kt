// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

/**
 * Why an init, load or play failed; the message says what went wrong.
 */
class VungleError(message: String) : Exception(message)
