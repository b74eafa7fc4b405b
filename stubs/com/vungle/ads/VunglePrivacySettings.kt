// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads

import com.vungle.ads.internal.privacy.COPPA
import com.vungle.ads.internal.privacy.PrivacyConsent

/**
 * Privacy choices, kept in memory for the life of the process; unset until first set.
 */
object VunglePrivacySettings {
    @Volatile
    private var gdpr = PrivacyConsent.UNKNOWN

    @Volatile
    private var ccpa = PrivacyConsent.UNKNOWN

    @Volatile
    private var coppa = COPPA.COPPA_NOTSET

    /** The consent message version is accepted and not kept. */
    fun setGDPRStatus(optIn: Boolean, @Suppress("UNUSED_PARAMETER") version: String?) {
        gdpr = if (optIn) PrivacyConsent.OPT_IN else PrivacyConsent.OPT_OUT
    }

    /** A PrivacyConsent value, e.g. "opted_in". */
    fun getGDPRStatus(): String = gdpr.value

    fun setCCPAStatus(optIn: Boolean) {
        ccpa = if (optIn) PrivacyConsent.OPT_IN else PrivacyConsent.OPT_OUT
    }

    /** A PrivacyConsent value, e.g. "opted_out". */
    fun getCCPAStatus(): String = ccpa.value

    fun setCOPPAStatus(isUserCoppa: Boolean) {
        coppa = if (isUserCoppa) COPPA.COPPA_ENABLED else COPPA.COPPA_DISABLED
    }

    /** A COPPA name, e.g. "COPPA_ENABLED". */
    fun getCOPPAStatus(): String = coppa.name
}
