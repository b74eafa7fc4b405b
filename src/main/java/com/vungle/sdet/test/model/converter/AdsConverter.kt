/*
 * Converts ad placement and app settings between the stored entity form, the UI model form, the
 * TestAdSettings form and the SDK's AdConfig. Each converter that takes a nullable input copies
 * fields one by one and puts a fixed default per field in place of a null, so callers get a
 * complete object back instead of null. toPlacementConfig and toPlacementConfigEntity mirror each
 * other across the same nineteen fields. The TestAdSettings path carries only the id, orientation,
 * options position, playback flags and incentivized dialog texts. placementConfigToAdConfig
 * reaches AdConfig by way of toAdSettings and applies only the orientation.
 */
package com.vungle.sdet.test.model.converter

import com.vungle.ads.AdConfig
import com.vungle.sdet.test.data.local.entity.AppConfigEntity
import com.vungle.sdet.test.data.local.entity.PlacementConfigEntity
import com.vungle.sdet.test.model.uimodel.AppConfig
import com.vungle.sdet.test.model.uimodel.PlacementConfig
import com.vungle.sdet.test.model.uimodel.TestAdSettings

/**
 * Holds no state, so its converters need no setup and can be called in any order.
 */
object AdsConverter {
    /**
     * Each field falls back to its default whenever its safe-call chain yields null, so a null
     * entity produces a config with an empty placementId, zero numbers and false flags.
     */
    fun toPlacementConfig(placementConfigEntity: PlacementConfigEntity?) =
        PlacementConfig(
            placementId = placementConfigEntity?.placementId ?: "",
            soundEnabled = placementConfigEntity?.soundEnabled ?: false,
            orientation = placementConfigEntity?.orientation ?: 0,
            adOptionsPosition = placementConfigEntity?.adOptionsPosition ?: 0,
            immersive = placementConfigEntity?.immersive ?: false,
            transitionAnimation = placementConfigEntity?.transitionAnimation ?: false,
            immediateBack = placementConfigEntity?.immediateBack ?: false,
            incentiveTitle = placementConfigEntity?.incentiveTitle ?: "",
            incentiveBody = placementConfigEntity?.incentiveBody ?: "",
            incentiveExit = placementConfigEntity?.incentiveExit ?: "",
            incentiveResume = placementConfigEntity?.incentiveResume ?: "",
            incentiveUser = placementConfigEntity?.incentiveUser ?: "",
            flexViewCloseTimeSec = placementConfigEntity?.flexViewCloseTimeSec ?: 0,
            ordinalViewCount = placementConfigEntity?.ordinalViewCount ?: 0,
            flexFeedHeight = placementConfigEntity?.flexFeedHeight ?: 0,
            flexFeedWidth = placementConfigEntity?.flexFeedWidth ?: 0,
            adSize = placementConfigEntity?.adSize ?: "",
            priorityOrder = placementConfigEntity?.priorityOrder ?: 0,
            priorityPlacement = placementConfigEntity?.priorityPlacement ?: false
        )

    /**
     * The id comes in separately because TestAdSettings carries none. The flex, size, view count
     * and priority fields are not passed, so they take whatever PlacementConfig declares for them.
     */
    fun toPlacementConfig(placementId: String,adSettings: TestAdSettings)
    = PlacementConfig(
        placementId = placementId,
        soundEnabled = adSettings.isMuted,
        orientation = adSettings.orientation,
        adOptionsPosition = adSettings.adOptionsPosition,
        immersive = adSettings.isImmersiveMode,
        transitionAnimation = adSettings.isTransitionAnimationEnabled,
        immediateBack = adSettings.isBackButtonImmediatelyEnabled,
        incentiveTitle = adSettings.incentivizedCancelDialogTitle,
        incentiveBody = adSettings.incentivizedCancelDialogBodyText,
        incentiveExit = adSettings.incentivizedCancelDialogCloseButtonText,
        incentiveResume = adSettings.incentivizedCancelDialogKeepWatchingButtonText,
        incentiveUser = adSettings.incentivizedUserId
    )

    /**
     * Reverses the entity-to-config mapping field for field with the same defaults, so a round
     * trip through both converters keeps every non-null value.
     */
    fun toPlacementConfigEntity(placementConfig: PlacementConfig?) =
        PlacementConfigEntity(
            placementId = placementConfig?.placementId ?: "",
            soundEnabled = placementConfig?.soundEnabled ?: false,
            orientation = placementConfig?.orientation ?: 0,
            adOptionsPosition = placementConfig?.adOptionsPosition ?: 0,
            immersive = placementConfig?.immersive ?: false,
            transitionAnimation = placementConfig?.transitionAnimation ?: false,
            immediateBack = placementConfig?.immediateBack ?: false,
            incentiveTitle = placementConfig?.incentiveTitle ?: "",
            incentiveBody = placementConfig?.incentiveBody ?: "",
            incentiveExit = placementConfig?.incentiveExit ?: "",
            incentiveResume = placementConfig?.incentiveResume ?: "",
            incentiveUser = placementConfig?.incentiveUser ?: "",
            flexViewCloseTimeSec = placementConfig?.flexViewCloseTimeSec ?: 0,
            ordinalViewCount = placementConfig?.ordinalViewCount ?: 0,
            flexFeedHeight = placementConfig?.flexFeedHeight ?: 0,
            flexFeedWidth = placementConfig?.flexFeedWidth ?: 0,
            adSize = placementConfig?.adSize ?: "",
            priorityOrder = placementConfig?.priorityOrder ?: 0,
            priorityPlacement = placementConfig?.priorityPlacement ?: false
        )

    /**
     * Unlike the placement converters, a null entity here gives fixed non-empty defaults for the
     * app ID and host URL, while configName falls back to an empty string.
     */
    fun toAppConfig(appConfigEntity: AppConfigEntity?) =
        AppConfig(
            configName = appConfigEntity?.configName ?: "",
            appID = appConfigEntity?.appID ?: "YOUR_APP_ID",
            hostURL = appConfigEntity?.hostURL ?: "https://config.ads.vungle.com/api/v5/"
        )

    /**
     * Builds a new AdConfig on each call, and only the orientation from the config is applied to
     * it.
     */
    fun placementConfigToAdConfig(placementConfig: PlacementConfig?): AdConfig {
        val adConfig = AdConfig()

        // A null config skips every setter and returns the AdConfig as freshly constructed.
        if (placementConfig != null) {
            // toAdSettings copies orientation unchanged, so the when below sees the config's raw
            // orientation value.
            val adSettings = toAdSettings(placementConfig)

            // Unknown orientation values fall back to 2
            when (adSettings.orientation) {
                // Values 0, 1 and 2 pass straight through, so orientation 1 calls
                // setAdOrientation(1), while -1 or 3 reach the else branch.
                0 -> adConfig.setAdOrientation(0)
                1 -> adConfig.setAdOrientation(1)
                2 -> adConfig.setAdOrientation(2)
                else -> adConfig.setAdOrientation(2)
            }
        }

        return adConfig
    }

    /**
     * Renames config fields onto the TestAdSettings names: immediateBack becomes the back button
     * flag, incentiveExit the close button text and incentiveResume the keep-watching text. A null
     * config gives 0 for both positions, false flags and empty strings. placementId and the flex,
     * size and priority fields are dropped.
     */
    fun toAdSettings(placementConfig: PlacementConfig?): TestAdSettings {
        val orientation = placementConfig?.orientation ?: 0
        val adOptionsPosition = placementConfig?.adOptionsPosition ?: 0
        val immediateBack = placementConfig?.immediateBack ?: false
        val immersive = placementConfig?.immersive ?: false
        val soundEnabled = placementConfig?.soundEnabled ?: false
        val transitionAnimation = placementConfig?.transitionAnimation ?: false
        val incentiveUser = placementConfig?.incentiveUser ?: ""
        val incentiveTitle = placementConfig?.incentiveTitle ?: ""
        val incentiveBody = placementConfig?.incentiveBody ?: ""
        val incentiveResume = placementConfig?.incentiveResume ?: ""
        val incentiveExit = placementConfig?.incentiveExit ?: ""
        return TestAdSettings(
            orientation = orientation,
            adOptionsPosition = adOptionsPosition,
            isBackButtonImmediatelyEnabled = immediateBack,
            isImmersiveMode = immersive,
            isMuted = soundEnabled,
            isTransitionAnimationEnabled = transitionAnimation,
            incentivizedUserId = incentiveUser,
            incentivizedCancelDialogTitle = incentiveTitle,
            incentivizedCancelDialogBodyText = incentiveBody,
            incentivizedCancelDialogKeepWatchingButtonText = incentiveResume,
            incentivizedCancelDialogCloseButtonText = incentiveExit,
        )
    }
}
