/*
 * Loads and shows banner and MREC ads for the placement held in the shared view model. The
 * selected size is kept in the tint of three size buttons. setBackgroundForAdSizeButton writes it
 * and copies it into viewModel.adSize, getAdSize reads it back, and initialize restores the
 * highlight from viewModel.adSize. clickLoadAd builds a BannerAd with that size and the fetched
 * markup. clickPlayAd adds the view of banner to the panel, or shows an alert when banner is null.
 */
package com.vungle.sdet.test.view.banner_mrec

import android.content.pm.ActivityInfo
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.vungle.ads.BannerAd
import com.vungle.ads.BannerAdSize
import com.vungle.sdet.test.R
import com.vungle.sdet.test.utils.extension.isBannerNotMREC
import com.vungle.sdet.test.utils.extension.show
import com.vungle.sdet.test.utils.extension.showAlert
import com.vungle.sdet.test.utils.extension.toggleBackground
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BannerMRECFragment : Hilt_BannerMRECFragment() {
    var banner: BannerAd? = null

    override fun initialize() {
        super.initialize()
        // Every later step reads viewModel.placement, which throws while it is unset, so setup
        // stops here.
        if (!viewModel.hasPlacement) return

        // set visuals like background tint colors and the button colors
        viewBinding.btnDestroyAd.show()
        // The size picker appears only for banner placements that are not MREC, because an MREC
        // always uses VUNGLE_MREC.
        viewBinding.groupAdSize.isVisible = viewModel.placement.isBannerNotMREC()

        if (viewModel.placement.isBannerNotMREC()) {
            // Any size other than BANNER or BANNER_SHORT highlights the leaderboard button, which
            // matches getAdSize's fallback.
            when (viewModel.adSize) {
                BannerAdSize.BANNER -> {
                    viewBinding.btnBanner320x50.toggleBackground(R.id.btnBanner320x50)
                }

                BannerAdSize.BANNER_SHORT -> {
                    viewBinding.btnShort300x50.toggleBackground(R.id.btnShort300x50)
                }

                else -> {
                    viewBinding.btnLeaderboard728x90.toggleBackground(R.id.btnLeaderboard728x90)
                }
            }
        }

        // These labels are filled after the highlight is restored, so getAdSize reads the restored
        // selection.
        viewBinding.txtAdHeight.text = "${getAdSize().height}"
        viewBinding.txtAdWidth.text = "${getAdSize().width}"
    }

    override fun initListener() {
        super.initListener()
        viewBinding.btnDestroyAd.setOnClickListener {
            // Destroying the ad removes its view, clears the labels and drops the reference, so a
            // later play shows the null-banner alert.
            viewBinding.pnlBannerAdVideo.removeAllViews()
            toggleDimensionUi(false)
            banner?.apply {
                finishAd()
            }
            banner = null
        }
        viewBinding.btnBanner320x50.setOnClickListener {
            setBackgroundForAdSizeButton(R.id.btnBanner320x50)
            // Both 320x50 and 300x50 request portrait, while the leaderboard requests landscape.
            // The check avoids setting an orientation the activity already requests.
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        viewBinding.btnShort300x50.setOnClickListener {
            setBackgroundForAdSizeButton(R.id.btnShort300x50)
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        viewBinding.btnLeaderboard728x90.setOnClickListener {
            setBackgroundForAdSizeButton(R.id.btnLeaderboard728x90)
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun clickLoadAd() {
        // The size is read from the button tints at the moment of the click. The markup is
        // whatever adMarkupResult holds at that time.
        val bannerAd = BannerAd(
            requireContext(),
            viewModel.placement.referenceId,
            getAdSize(),
        )
        // The fragment itself receives the ad's callbacks, and onDestroyView detaches it again.
        bannerAd.adListener = this
        bannerAd.load(viewModel.adMarkupResult.value)
        // The dimension labels stay empty until clickPlayAd shows a banner.
        toggleDimensionUi(false)
    }

    override fun clickPlayAd() {
        viewBinding.groupBanner.isVisible = true
        banner?.apply {
            // WRAP_CONTENT keeps the banner at its own size, centred horizontally in the panel.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL,
            )
            viewBinding.pnlBannerAdVideo.addView(bannerView, params)
            toggleDimensionUi(true)
        } ?: run {
            requireContext().showAlert(
                getString(R.string.error_title),
                getString(
                    R.string.banner_ad_null_message,
                    viewModel.placement.referenceId
                ),
                getString(R.string.ok)
            )

        }
    }

    /**
     * Helper function to allow us to retrieve the Banner/MREC size depending on our view settings
     * @return a vungle BannerAdSize type to properly let us get the size of the banner ad if needed
     */
    override fun getAdSize(): BannerAdSize {
        // the tint of the currently selected size button
        val selectedButtonColor = ContextCompat.getColorStateList(
            requireContext(),
            R.color.button_blue,
        )

        // MREC is checked first, so MREC placements ignore the button tints. For a banner, a blue
        // 300x50 button gives BANNER_SHORT, and a state where neither 320x50 nor 300x50 is blue
        // falls through to BANNER_LEADERBOARD, even when no button is tinted.
        return when {
            viewModel.placement.isMREC -> BannerAdSize.VUNGLE_MREC

            // a size button counts as selected when its tint is blue
            viewBinding.btnBanner320x50.backgroundTintList == selectedButtonColor -> BannerAdSize.BANNER
            viewBinding.btnShort300x50.backgroundTintList == selectedButtonColor -> BannerAdSize.BANNER_SHORT
            else -> BannerAdSize.BANNER_LEADERBOARD
        }
    }

    private fun toggleDimensionUi(isShow: Boolean) {
        viewBinding.apply {
            // Hiding clears both labels, and showing fills them from the current tint-based size,
            // for example 50 and 320 for BANNER.
            txtAdHeight.text = if (isShow) getAdSize().height.toString() else ""
            txtAdWidth.text = if (isShow) getAdSize().width.toString() else ""
        }

    }

    /**
     * Helper function to set the background of the size buttons for the selected one
     */
    private fun setBackgroundForAdSizeButton(
        selectedId: Int
    ) {
        viewBinding.apply {
            // All three buttons receive the same selected id, and getAdSize then reads the
            // resulting tints.
            btnBanner320x50.toggleBackground(selectedId)
            btnShort300x50.toggleBackground(selectedId)
            btnLeaderboard728x90.toggleBackground(selectedId)
        }

        // make sure we have the appropriate size
        viewModel.adSize = getAdSize()
        // Play is disabled after a size change, because a loaded banner keeps the size it was
        // given in clickLoadAd.
        viewBinding.btnPlayAd.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener is detached so that ad callbacks no longer reach this fragment once its
        // view is gone.
        banner?.adListener = null
        banner = null
    }

}
