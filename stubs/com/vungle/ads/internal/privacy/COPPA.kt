// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal.privacy

/**
 * The COPPA choice; VunglePrivacySettings reports its name.
 */
enum class COPPA {
    COPPA_ENABLED,
    COPPA_DISABLED,
    COPPA_NOTSET,
}
