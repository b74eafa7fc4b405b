package com.vungle.sdet.test.view

import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.ActionBar
import com.vungle.sdet.test.BuildConfig
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.ActivityMainBinding
import com.vungle.sdet.test.databinding.LayoutAppbarBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher activity: the app bar shows the app's and the SDK's versions, and the navigation host
 * holds the screens, from the start page on.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun initialize() {
        val appBar = LayoutAppbarBinding.inflate(layoutInflater)
        appBar.lbAppVersion.text = getString(R.string.app_version, BuildConfig.VERSION_NAME)
        appBar.lbSdkVersion.text = getString(R.string.sdk_version, com.vungle.ads.BuildConfig.VERSION_NAME)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            setCustomView(appBar.root, ActionBar.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    override fun initListener() = Unit
}
