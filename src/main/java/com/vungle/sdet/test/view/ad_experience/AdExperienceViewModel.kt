/*
 * Holds the state that the ad screens share across loading steps: the chosen placement, the
 * selected banner size and the ad markup fetched through VungleRepository. Callers check
 * hasPlacement before reading placement, because reading an unset lateinit property throws.
 */
package com.vungle.sdet.test.view.ad_experience

import android.content.Context
import com.vungle.ads.BannerAdSize
import com.vungle.ads.internal.model.Placement
import com.vungle.sdet.test.repository.advertisement.AdsRepository
import com.vungle.sdet.test.repository.vungle.VungleRepository
import com.vungle.sdet.test.utils.liveData.SingleLiveData
import com.vungle.sdet.test.view.base.BaseViewModel
import javax.inject.Inject

class AdExperienceViewModel @Inject constructor(
    private val adsRepository: AdsRepository,
    private val vungleRepository: VungleRepository,
) : BaseViewModel() {

    // the placement being loaded
    lateinit var placement: Placement

    // false when the screen got no readable placement and is going back
    val hasPlacement get() = ::placement.isInitialized

    val adMarkupResult = SingleLiveData<String>()

    fun getAdMarkup(
        context: Context,
        placementId: String,
        adSize: BannerAdSize? = null
    ) {
        // Passes the repository call and adMarkupResult to BaseViewModel's viewModelScope helper.
        viewModelScope(adMarkupResult) {
            vungleRepository.getAdMarkup(context, placementId, adSize)
        }
    }

    /**
     * Defaults to BANNER. The banner fragment overwrites it whenever a size button is pressed and
     * reads it back in initialize to restore the highlighted button.
     */
    var adSize = BannerAdSize.BANNER
}
