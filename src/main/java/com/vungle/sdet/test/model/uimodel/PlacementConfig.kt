/*
 * Holds one placement's identifier together with its sound, orientation, incentive text, flex view
 * and priority settings as a data class, so every property has a default and instances get value
 * equality and copy().
 */
package com.vungle.sdet.test.model.uimodel

/**
 * adOptionsPosition is the only val, so it is fixed at construction and changes only through
 * copy(). flexFeedHeight and flexFeedWidth default to -1, while every other number defaults to 0.
 */
data class PlacementConfig(
    var placementId : String? = null,
    var soundEnabled: Boolean = false,
    var orientation: Int = 0,
    val adOptionsPosition: Int = 0,
    var immersive: Boolean = false,
    var transitionAnimation: Boolean = false,
    var immediateBack: Boolean = false,
    var incentiveTitle: String? = null,
    var incentiveBody: String? = null,
    var incentiveExit: String? = null,
    var incentiveResume: String? = null,
    var incentiveUser: String? = null,
    var flexViewCloseTimeSec: Int = 0,
    var ordinalViewCount: Int = 0,
    var flexFeedHeight: Int = -1,
    var flexFeedWidth: Int = -1,
    var adSize: String? = null,
    var priorityOrder: Int = 0,
    var priorityPlacement: Boolean = false )
