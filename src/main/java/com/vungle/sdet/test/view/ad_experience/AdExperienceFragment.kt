/*
 * Drives a test screen for one ad placement that arrives as a JSON argument. It parses the
 * placement, fills its labels, and wires buttons that fetch bid markup, load an ad and play it.
 * Subclasses supply the real load and play actions and the banner size through the open hooks.
 * This fragment listens to the ad callbacks and turns each callback label from light gray to black
 * as events arrive. View-model errors and failed load or play calls are all appended to one error
 * label, and the host activity's loading indicator is switched on at load and off when loading
 * succeeds or fails.
 */
package com.vungle.sdet.test.view.ad_experience

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.vungle.ads.BannerAd
import com.vungle.ads.BannerAdSize
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.NativeAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.FragmentAdexperienceBinding
import com.vungle.sdet.test.utils.JsonUtil
import com.vungle.sdet.test.utils.extension.blackText
import com.vungle.sdet.test.utils.extension.getAdType
import com.vungle.sdet.test.utils.extension.lightGrayText
import com.vungle.sdet.test.utils.extension.toast
import com.vungle.sdet.test.utils.liveData.SingleEventObserver
import com.vungle.sdet.test.view.banner_mrec.BannerMRECFragment
import com.vungle.sdet.test.view.base.BaseActivity
import com.vungle.sdet.test.view.base.BaseFragment
import com.vungle.sdet.test.view.fullscreen.FullscreenFragment
import com.vungle.sdet.test.view.nativead.NativeAdFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
open class AdExperienceFragment :
    Hilt_AdExperienceFragment(),
    RewardedAdListener {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdexperienceBinding =
        FragmentAdexperienceBinding.inflate(LayoutInflater.from(context))

    override fun initialize() {
        // The placement is read as a JSON string keyed by the Placement class's simple name. A
        // missing argument, or JSON that fails to parse, navigates up and returns before any view
        // is filled.
        arguments?.getString(Placement::class.simpleName)?.let {
            // A parse failure is printed and turned into null, so it takes the same navigate-up
            // path as a missing argument.
            val placement = try {
                JsonUtil.gson.fromJson(it, Placement::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            placement?.let {
                viewModel.placement = it
            } ?: run {
                findNavController().navigateUp()
                return
            }
        } ?: run {
            findNavController().navigateUp()
            return
        }
        Timber.d("initialize() ${viewModel.placement}")
        viewBinding.apply {
            lbAdType.text = viewModel.placement.getAdType()
            lbPlacementId.text = viewModel.placement.referenceId
            // headerBidding is nullable, so only an explicit true shows the bidding label and the
            // markup group; both null and false hide them.
            lbInAppBidding.visibility =
                if (viewModel.placement.headerBidding == true) View.VISIBLE else View.GONE
            groupHb.visibility =
                if (viewModel.placement.headerBidding == true) View.VISIBLE else View.GONE

        }
    }

    override fun initListener() {
        viewBinding.apply {
            // Both markup result labels are reset to gray first, so only the outcome of this
            // request turns one of them black through the adMarkupResult observer.
            btnGetAdMarkup.setOnClickListener {
                lbAdMarkupLoaded.lightGrayText()
                lbAdMarkupFailed.lightGrayText()
                viewModel.getAdMarkup(
                    requireContext(),
                    viewModel.placement.referenceId,
                    adSize = getAdSize()
                )
            }
            btnLoadAd.setOnClickListener {
                // For header-bidding placements, loading is refused until a markup result exists.
                // An empty markup still passes, since only null is checked here.
                if (viewModel.placement.headerBidding == true) {
                    if (viewModel.adMarkupResult.value == null) {
                        requireContext().toast(getString(R.string.warn_get_admarkup))
                        return@setOnClickListener
                    }
                }
                (activity as? BaseActivity<*, *>)?.toggleLoading(true)
                resetCallbackLabelColor()
                clickLoadAd()
            }

            btnPlayAd.setOnClickListener {
                clickPlayAd()
            }
            // The callback is tied to the view lifecycle, so it goes away with the view, and back
            // presses pop the navigation stack instead of using the activity's default handling.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigateUp()
                    }
                })
        }
    }

    /**
     * Clears any banner view left from an earlier load and sets every callback label back to gray.
     * The error label is reset to its base string, so messages from this load are appended to a
     * fresh text.
     */
    private fun resetCallbackLabelColor() {
        viewBinding.pnlBannerAdVideo.removeAllViews()
        viewBinding.apply {
            lbAdLoaded.lightGrayText()
            lbAdStart.lightGrayText()
            lbAdImpression.lightGrayText()
            lbAdClick.lightGrayText()
            lbOnAdLeftApplication.lightGrayText()
            lbOnRewarded.lightGrayText()
            lbAdEnd.lightGrayText()
            lbError.lightGrayText()
            lbError.setText(R.string.error)
        }
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        viewModel.apply {
            adMarkupResult.observe(viewLifecycleOwner) {
                Timber.d("onSubscribeObserver()adMarkupResult $it")
                // A non-empty markup string marks the loaded label; an empty one marks the failed
                // label.
                if (it.isNotEmpty()) {
                    viewBinding.lbAdMarkupLoaded.blackText()
                } else {
                    viewBinding.lbAdMarkupFailed.blackText()
                }
            }

            exception.observe(viewLifecycleOwner, SingleEventObserver {
                viewBinding.lbError.blackText()
                // Appends rather than replaces, so several errors stack one per line below the
                // base text; an event already handled is not shown again.
                viewBinding.lbError.text = String.format("%s\n%s", viewBinding.lbError.text, it.localizedMessage)
            })


        }
    }

    override fun onDestroyView() {
        viewModel.apply {
            adMarkupResult.removeObservers(this@AdExperienceFragment)
            exception.removeObservers(this@AdExperienceFragment)
        }
        super.onDestroyView()
    }


    /**
     * These hooks do nothing in the base class: play and load are no-ops, and markup is requested
     * with a null banner size.
     */
    protected open fun clickPlayAd() {}

    protected open fun clickLoadAd() = Unit
    protected open fun getAdSize(): BannerAdSize? = null

    override fun onAdLoaded(baseAd: BaseAd) {
        (activity as? BaseActivity<*, *>)?.toggleLoading(false)

        viewBinding.apply {
            lbAdLoaded.blackText()
            btnPlayAd.isEnabled = true
        }
        // Hands the loaded ad to the matching subclass. If the cast does not match this fragment's
        // type, the ad is not stored. Interstitial and rewarded ads both go into the fullscreen
        // fragment's single field.
        if (baseAd is NativeAd) {
            (this as? NativeAdFragment)?.nativeAd = baseAd
        } else if (baseAd is BannerAd) {
            (this as? BannerMRECFragment)?.banner = baseAd
        } else if (baseAd is InterstitialAd) {
            (this as? FullscreenFragment)?.fullscreenAd = baseAd
        } else if (baseAd is RewardedAd) {
            (this as? FullscreenFragment)?.fullscreenAd = baseAd
        }
        Timber.d("onSubscribeObserver()baseAd $baseAd")
    }

    override fun onAdStart(baseAd: BaseAd) {
        viewBinding.apply {
            lbAdStart.blackText()
            // Play stays disabled after the ad starts until another load succeeds and onAdLoaded
            // enables it again.
            btnPlayAd.isEnabled = false
        }
    }

    override fun onAdImpression(baseAd: BaseAd) {
        viewBinding.apply {
            lbAdImpression.blackText()
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {
        viewBinding.apply {
            lbAdEnd.blackText()
        }
    }

    override fun onAdClicked(baseAd: BaseAd) {
        viewBinding.apply {
            lbAdClick.blackText()
        }
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        viewBinding.apply {
            lbOnRewarded.blackText()
        }
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        viewBinding.apply {
            lbOnAdLeftApplication.blackText()
        }
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        (activity as? BaseActivity<*, *>)?.toggleLoading(false)
        viewBinding.apply {
            lbError.blackText()
            // Appends in the same way as the view-model error observer. For example, the base text
            // "Error" followed by two failures gives three lines.
            lbError.text = String.format("%s\n%s", lbError.text,adError.localizedMessage)
        }
    }

    /**
     * A play failure is shown in the same error label as a load failure, and it also switches off
     * the loading indicator.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        (activity as? BaseActivity<*, *>)?.toggleLoading(false)
        viewBinding.apply {
            lbError.blackText()
            lbError.text = String.format("%s\n%s", lbError.text,adError.localizedMessage)
        }
    }
}
