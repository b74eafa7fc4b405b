/*
 * Holds one named app configuration with its app ID and host URL.
 */
package com.vungle.sdet.test.model.uimodel

data class AppConfig(
    val configName: String,
    val appID: String,
    val hostURL: String
)
