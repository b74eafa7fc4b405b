/*
 * Holds the start page's state. On creation it reads the saved consent setting directly and hands
 * the config fetch, with appConfigList, to viewModelScope. updateVungleSetting passes the consent
 * values to the SDK repository and then saves the whole setting. initVungle likewise hands the SDK
 * init call, with initResult, to viewModelScope. getCurrentConfig reads appConfigList, so it finds
 * nothing until that list is set.
 */
package com.vungle.sdet.test.view.startpage

import android.content.Context
import com.vungle.sdet.test.model.uimodel.AppConfig
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.repository.advertisement.AdsRepository
import com.vungle.sdet.test.repository.vungle.VungleRepository
import com.vungle.sdet.test.utils.liveData.SingleLiveData
import com.vungle.sdet.test.view.base.BaseViewModel
import javax.inject.Inject

class StartPageViewModel @Inject constructor(
    private val adsRepository: AdsRepository,
    private val vungleRepository: VungleRepository
) : BaseViewModel() {
    val initialization = SingleLiveData<Initialization>()
    val appConfigList = SingleLiveData<List<AppConfig>>()
    val initResult = SingleLiveData<Boolean>()

    init {
        initialization.value = adsRepository.getVungleSetting()

        viewModelScope(appConfigList) {
            adsRepository.getAllAppConfig()
        }
    }

    // 1 sets the status to true, 2 sets it to false, any other value leaves it unchanged
    fun updateVungleSetting(initialization: Initialization) {
        when (initialization.gdpr) {
            1 -> vungleRepository.setGDPRStatus(true, "")
            2 -> vungleRepository.setGDPRStatus(false, "")
        }
        when (initialization.ccpa) {
            1 -> vungleRepository.setCCPAStatus(true)
            2 -> vungleRepository.setCCPAStatus(false)
        }
        when (initialization.coppa) {
            1 -> vungleRepository.setCOPPAStatus(true)
            2 -> vungleRepository.setCOPPAStatus(false)
        }
        // Saving runs after the status calls, and it runs even for values that changed no status.
        adsRepository.setVungleSetting(initialization)
    }

    fun initVungle(context: Context, appId: String, url: String) {
        viewModelScope(initResult) {
            vungleRepository.init(context, appId, url)
        }
    }

    fun getCurrentConfig(): AppConfig? {
        // Returns null while the list is unset or has no "current" entry; with duplicates the
        // first match wins.
        return appConfigList.value?.find { it.configName == "current" }
    }
}
