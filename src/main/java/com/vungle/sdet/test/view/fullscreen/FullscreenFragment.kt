/*
 * Drives a test screen that loads and plays a rewarded or interstitial fullscreen ad for the view
 * model's placement. The orientation buttons keep the current choice only in their background
 * tint, which getOrientation reads back when a load builds the AdConfig. Each load creates a new
 * ad with this fragment as its listener. Play needs a prior load whose ad reports it can play, and
 * destroying the view detaches and drops the ad.
 */
package com.vungle.sdet.test.view.fullscreen

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.vungle.ads.AdConfig
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.RewardedAd
import com.vungle.sdet.test.R
import com.vungle.sdet.test.utils.extension.getAdType
import com.vungle.sdet.test.utils.extension.show
import com.vungle.sdet.test.utils.extension.toggleBackground
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FullscreenFragment : Hilt_FullscreenFragment() {

    var fullscreenAd: BaseFullscreenAd? = null

    override fun initialize() {
        super.initialize()
        // Without a placement, the rewarded label and the orientation group are left as they are.
        if (!viewModel.hasPlacement) return
        viewBinding.apply {
            lbOnRewarded.isVisible = viewModel.placement.getAdType() == "Rewarded"
            groupOrientation.show()
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            btnNotSetOrientation.setOnClickListener {
                setBackgroundForOrientationButton(R.id.btnNotSetOrientation)
            }
            btnPortraitOrientation.setOnClickListener {
                setBackgroundForOrientationButton(R.id.btnPortraitOrientation)
            }
            btnLandscapeOrientation.setOnClickListener {
                setBackgroundForOrientationButton(R.id.btnLandscapeOrientation)
            }
            btnAutoRotateOrientation.setOnClickListener {
                setBackgroundForOrientationButton(R.id.btnAutoRotateOrientation)
            }
        }
    }

    override fun clickLoadAd() {
        val adConfig = AdConfig().apply {
            // Orientation is read once here, so tapping another button after loading does not
            // change the loaded ad; it only applies on the next load.
            adOrientation = getOrientation()
        }
        // Only the exact type string "Rewarded" yields a RewardedAd; any other type falls back to
        // InterstitialAd.
        fullscreenAd = if (viewModel.placement.getAdType() == "Rewarded") {
            RewardedAd(requireContext(), viewModel.placement.referenceId, adConfig)
        } else {
            InterstitialAd(requireContext(), viewModel.placement.referenceId, adConfig)
        }

        fullscreenAd?.apply {
            adListener = this@FullscreenFragment
            load(viewModel.adMarkupResult.value)
        }
    }

    override fun clickPlayAd() {
        // Before any load the ad is null, and null != true, so the tap returns without playing.
        if (fullscreenAd?.canPlayAd() != true)
            return
        Timber.d("clickPlayAd() ${fullscreenAd?.adConfig?.adOrientation}")
        fullscreenAd?.play()
    }

    private fun setBackgroundForOrientationButton(selectedId: Int) {
        viewBinding.apply {
            // All four buttons get the same id, and getOrientation later relies on the tint this
            // leaves on them.
            btnNotSetOrientation.toggleBackground(selectedId)
            btnPortraitOrientation.toggleBackground(selectedId)
            btnLandscapeOrientation.toggleBackground(selectedId)
            btnAutoRotateOrientation.toggleBackground(selectedId)
        }
    }

    // Orientation values: 0 = portrait, 1 = landscape, 2 = auto rotate
    private fun getOrientation(): Int {
        val selectedColor =
            ContextCompat.getColorStateList(requireContext(), R.color.button_blue)
        viewBinding.apply {
            return when {
                // A fresh screen with no button tapped falls to the else branch and loads with 2,
                // the same value as not set.
                btnNotSetOrientation.backgroundTintList == selectedColor -> 2
                btnPortraitOrientation.backgroundTintList == selectedColor -> 0
                btnLandscapeOrientation.backgroundTintList == selectedColor -> 1
                else -> 2
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener keeps later ad callbacks from reaching this fragment once its view
        // is gone.
        fullscreenAd?.adListener = null
        fullscreenAd = null
    }

}
