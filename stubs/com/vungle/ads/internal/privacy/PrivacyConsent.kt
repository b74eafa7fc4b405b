// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal.privacy

/**
 * A GDPR or CCPA choice; [value] is what VunglePrivacySettings reports.
 */
enum class PrivacyConsent(val value: String) {
    OPT_IN("opted_in"),
    OPT_OUT("opted_out"),
    UNKNOWN("unknown"),
}
