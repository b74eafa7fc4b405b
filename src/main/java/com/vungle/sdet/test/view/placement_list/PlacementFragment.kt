/*
 * Shows the ad placements in a list with three privacy switches and routes a tapped placement to
 * the matching ad screen. initialize sets each switch from the SDK's stored privacy status and
 * asks the view model to load placements. The observer hands each loaded list to the adapter. The
 * click listener is attached only if initialize has already created the adapter. A tapped
 * placement is serialized to JSON in a Bundle and passed to the native, banner or fullscreen
 * destination.
 */
package com.vungle.sdet.test.view.placement_list

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.vungle.ads.VunglePrivacySettings
import com.vungle.ads.internal.privacy.COPPA
import com.vungle.ads.internal.privacy.PrivacyConsent
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.FragmentPlacementsBinding
import com.vungle.sdet.test.utils.JsonUtil
import com.vungle.sdet.test.utils.extension.setDivider
import com.vungle.sdet.test.view.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.vungle.ads.internal.model.Placement

@AndroidEntryPoint
class PlacementFragment :
    Hilt_PlacementFragment() {
    private var placementsAdapter: PlacementsAdapter? = null

    override fun initialize() {
        Timber.d("initialize()")
        viewBinding.apply {
            placementsAdapter = PlacementsAdapter()
            tblPlacementList.adapter = placementsAdapter
            tblPlacementList.setDivider(R.drawable.rv_item_divider)
            // A switch is on only when the stored status equals the opt-in value (for COPPA, the
            // enabled constant's name), so an unset or unknown status shows as off.
            swGDPR.isChecked = VunglePrivacySettings.getGDPRStatus() == PrivacyConsent.OPT_IN.value
            swCCPA.isChecked = VunglePrivacySettings.getCCPAStatus() == PrivacyConsent.OPT_IN.value
            swCOPPA.isChecked = VunglePrivacySettings.getCOPPAStatus() == COPPA.COPPA_ENABLED.name
        }
        viewModel.getPlacementList()

    }

    override fun initListener() {
        viewBinding.apply {
            // The isPressed check sends only user taps to the view model, so setting isChecked
            // from code does not write the status back.
            swGDPR.setOnCheckedChangeListener{ _, isChecked ->
                if (swGDPR.isPressed) {
                    viewModel.updateGDPR(isChecked)
                }
            }
            swCCPA.setOnCheckedChangeListener{ _, isChecked ->
                if (swCCPA.isPressed) {
                    viewModel.updateCCPA(isChecked)
                }
            }

            swCOPPA.setOnCheckedChangeListener { _, isChecked ->
                if (swCOPPA.isPressed) {
                    viewModel.updateCOPPA(isChecked)
                }
            }
        }

        placementsAdapter?.registerItemClickListener {
            Timber.d("initListener() click ${it}")
            val bundle = Bundle().apply {
                // The Bundle key is the Placement class's simple name, and the value is the whole
                // placement as a JSON string.
                putString(Placement::class.simpleName, JsonUtil.toJson(it))
            }
            // Native is checked before banner, and any other placement type goes to the fullscreen
            // screen.
            if(it.isNative()) {
                findNavController().navigate(R.id.action_nav_placement_list_to_nav_nativead, bundle)
            } else if(it.isBanner()) {
                findNavController().navigate(R.id.action_nav_placement_list_to_nav_banner, bundle)
            } else {
                findNavController().navigate(R.id.action_nav_placement_list_to_nav_fullscreen, bundle)
            }
        }
        // The callback is enabled and its handler is empty, so the back button does nothing while
        // this view exists. Binding it to viewLifecycleOwner removes it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Do nothing
            }
        })
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        viewModel.apply {
            placementList.observe(viewLifecycleOwner) {
                Timber.d("onSubscribeObserver()")
                // The list is cast to a nullable MutableList to match the adapter's addData
                // parameter.
                placementsAdapter?.addData(it as MutableList<Placement>?)
                // Portrait is requested only when the activity is not already portrait, so a
                // repeated emission does not set the orientation again.
                if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.placementList.removeObservers(this)
        // Removing the click listener and dropping the adapter keeps the navigation lambda from
        // outliving this view.
        placementsAdapter?.unRegisterItemClickListener()
        placementsAdapter = null
        super.onDestroyView()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlacementsBinding {
        return FragmentPlacementsBinding.inflate(LayoutInflater.from(context))
    }
}
