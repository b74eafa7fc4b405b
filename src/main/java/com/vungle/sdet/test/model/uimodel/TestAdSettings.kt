/*
 * Holds one set of ad test options as mutable fields with defaults, so an instance can be created
 * empty and filled in later.
 */
package com.vungle.sdet.test.model.uimodel

/**
 * As a data class, equals, hashCode and copy() cover all twelve constructor properties.
 */
data class TestAdSettings(
    var settings: Int = 0,
    var orientation: Int = 2,
    var adOptionsPosition: Int = 1,
    var isBackButtonImmediatelyEnabled: Boolean = false,
    var isImmersiveMode: Boolean = false,
    var isMuted: Boolean = false,
    var isTransitionAnimationEnabled: Boolean = false,
    var incentivizedUserId: String = "",
    var incentivizedCancelDialogTitle: String = "",
    var incentivizedCancelDialogBodyText: String = "",
    var incentivizedCancelDialogKeepWatchingButtonText: String = "",
    var incentivizedCancelDialogCloseButtonText: String = ""
)
