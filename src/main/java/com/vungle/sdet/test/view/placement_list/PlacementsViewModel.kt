/*
 * Loads the placement list from the repository into a SingleLiveData through the base class's
 * viewModelScope helper. Each privacy switch state is passed straight to the repository's matching
 * setter, and the GDPR setter also receives an empty string as its second argument.
 */
package com.vungle.sdet.test.view.placement_list

import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.repository.vungle.VungleRepository
import com.vungle.sdet.test.utils.liveData.SingleLiveData
import com.vungle.sdet.test.view.base.BaseViewModel
import javax.inject.Inject

class PlacementsViewModel @Inject constructor(
    private val vungleRepository: VungleRepository
) : BaseViewModel() {
    val placementList = SingleLiveData<List<Placement>>()

    fun getPlacementList() {
        viewModelScope(placementList) {
            vungleRepository.getPlacementsList()
        }
    }

    fun updateGDPR(isChecked: Boolean) {
        vungleRepository.setGDPRStatus(isChecked, "")
    }

    fun updateCCPA(isChecked: Boolean) {
        vungleRepository.setCCPAStatus(isChecked)
    }

    fun updateCOPPA(isChecked: Boolean) {
        vungleRepository.setCOPPAStatus(isChecked)
    }
}
