/*
 * Loads a native ad for the view model's placement and, when play is clicked, renders it into the
 * ad panel. The five position buttons work as a single-choice selector shown by background tint,
 * and getPosition reads that tint back at load time to pick the ad-options corner. Play only works
 * on the ad stored by the last load. Destroy or view teardown clears that ad.
 */
package com.vungle.sdet.test.view.nativead

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.vungle.ads.NativeAd
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.LayoutNativeAdBinding
import com.vungle.sdet.test.utils.extension.gone
import com.vungle.sdet.test.utils.extension.show
import com.vungle.sdet.test.utils.extension.toast
import com.vungle.sdet.test.utils.extension.toggleBackground
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NativeAdFragment : Hilt_NativeAdFragment() {
    /**
     * The ad from the most recent load, replaced on each load and null after destroy or view
     * teardown.
     */
    var nativeAd: NativeAd? = null

    override fun initialize() {
        super.initialize()
        viewBinding.apply {
            btnDestroyAd.show()

            groupPosition.show()

            lbAdStart.gone()
            lbOnAdLeftApplication.gone()
            lbAdEnd.gone()
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            btnDestroyAd.setOnClickListener {
                pnlBannerAdVideo.removeAllViews()
                // The ad is unregistered before its reference is dropped, since afterwards there
                // would be no handle left to detach it.
                nativeAd?.unregisterView()
                nativeAd = null
            }

            btnNotSetPosition.setOnClickListener {
                setBackgroundForPositionButton(R.id.btnNotSetPosition)
            }

            btnTopLeftPosition.setOnClickListener {
                setBackgroundForPositionButton(R.id.btnTopLeftPosition)
            }

            btnTopRightPosition.setOnClickListener {
                setBackgroundForPositionButton(R.id.btnTopRightPosition)
            }

            btnBottomLeftPosition.setOnClickListener {
                setBackgroundForPositionButton(R.id.btnBottomLeftPosition)
            }

            btnBottomRightPosition.setOnClickListener {
                setBackgroundForPositionButton(R.id.btnBottomRightPosition)
            }
        }
    }

    /**
     * Every button gets the same selected id and restyles itself against it. getPosition later
     * depends on the resulting tints.
     */
    private fun setBackgroundForPositionButton(selectedId: Int) {
        viewBinding.apply {
            btnNotSetPosition.toggleBackground(selectedId)
            btnTopLeftPosition.toggleBackground(selectedId)
            btnTopRightPosition.toggleBackground(selectedId)
            btnBottomLeftPosition.toggleBackground(selectedId)
            btnBottomRightPosition.toggleBackground(selectedId)
        }
    }


    override fun clickLoadAd() {
        val placement = viewModel.placement

        val ad = NativeAd(requireContext(), placement.referenceId)
        // With no corner selected, setAdOptionsPosition is not called at all.
        getPosition()?.let { ad.setAdOptionsPosition(it) }
        ad.adListener = this
        ad.load(viewModel.adMarkupResult.value)
        // Overwrites any earlier ad reference, so play always uses the newest load.
        nativeAd = ad
    }

    override fun clickPlayAd() {
        populateNativeAdView()
    }

    private fun populateNativeAdView() {
        Timber.d("populateNativeAdView() ${nativeAd?.canPlayAd()}")

        // Comparing to false matters. A null ad skips the toast and the let below does nothing, so
        // only a loaded ad that reports it cannot play shows the message.
        if (nativeAd?.canPlayAd() == false) {
            requireContext().toast(getString(R.string.can_not_play_ads))
            return
        }

        nativeAd?.let { ad ->
            val adLayoutBinding = LayoutNativeAdBinding.inflate(LayoutInflater.from(requireContext()))

            // Clearing the panel first keeps a single ad layout on screen across repeated plays.
            viewBinding.pnlBannerAdVideo.removeAllViews()

            val clickableViews = arrayListOf(adLayoutBinding.imgAdIcon, adLayoutBinding.pnlVideoAd, adLayoutBinding.btnAdCta)
            // Registers the inflated root, with pnlVideoAd as the media view and the icon, media
            // panel and CTA button as tap targets.
            ad.registerViewForInteraction(adLayoutBinding.root, adLayoutBinding.pnlVideoAd, adLayoutBinding.imgAdIcon, clickableViews)

            adLayoutBinding.apply {
                lbAdTitle.text = ad.adTitle
                lbAdBody.text = ad.adBodyText
                // For example, a rating of 4.5 shows "Rating: 4.5", and a null rating prints
                // "Rating: null".
                lbAdRating.text = String.format("Rating: %s", ad.adStarRating)
                lbAdSponsor.text = ad.adSponsoredText
                btnAdCta.text = ad.adCallToActionText
                btnAdCta.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.GONE
            }

            viewBinding.apply {
                pnlBannerAdVideo.show()
                txtAdWidth.gone()
                txtAdHeight.gone()
            }

            // The layout is attached only after its text and visibility are set.
            viewBinding.pnlBannerAdVideo.addView(adLayoutBinding.root)
        }
    }

    // Maps the highlighted position button to the ad options position, or null if none is selected
    private fun getPosition(): Int? {
        val selectedColor = ContextCompat.getColorStateList(requireContext(), R.color.button_blue)
        return viewBinding.run {
            // Each button's tint is compared with equals in order, so a blue top-right button
            // yields 1. The not-set button is never checked, so selecting it falls to null.
            when (selectedColor) {
                btnTopLeftPosition.backgroundTintList -> 0
                btnTopRightPosition.backgroundTintList -> 1
                btnBottomLeftPosition.backgroundTintList -> 2
                btnBottomRightPosition.backgroundTintList -> 3
                else -> null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener keeps ad callbacks from reaching a fragment whose views are gone.
        nativeAd?.adListener = null
        nativeAd = null
    }

}
