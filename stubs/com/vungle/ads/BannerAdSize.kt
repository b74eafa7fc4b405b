// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

/**
 * Banner sizes in dp.
 */
enum class BannerAdSize(val width: Int, val height: Int) {
    BANNER(320, 50),
    BANNER_SHORT(300, 50),
    BANNER_LEADERBOARD(728, 90),
    VUNGLE_MREC(300, 250),
}
