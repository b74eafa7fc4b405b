/*
 * Groups a named configuration's app ID and host URL as immutable strings.
 */
package com.vungle.sdet.test.data.local.entity

data class AppConfigEntity(
    val configName: String,
    val appID: String,
    val hostURL: String
)
