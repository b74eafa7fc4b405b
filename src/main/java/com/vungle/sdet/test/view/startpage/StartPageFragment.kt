/*
 * Collects the Vungle SDK start settings (app ID, API host, consent values, minimum ad storage and
 * up to three extra headers), checks them and starts SDK initialization through the shared
 * viewModel. Free storage is measured once in initialize and cached in freeSpaceAvailable, where
 * both the Start click and the initialization observer read it. On Start, the checks run first;
 * then the host URL and the headers are written into VungleApiClient by reflection, and only after
 * that do updateVungleSetting and initVungle run. LiveData observers fill the form from saved
 * settings and stored configs, and a true initResult moves on to the placement list.
 */
package com.vungle.sdet.test.view.startpage

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.jakewharton.processphoenix.ProcessPhoenix
import com.vungle.ads.VungleAds
import com.vungle.ads.internal.network.VungleApiClient
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.FragmentStartpageBinding
import com.vungle.sdet.test.model.uimodel.Initialization
import com.vungle.sdet.test.utils.Utils
import com.vungle.sdet.test.utils.extension.isSelectedBg
import com.vungle.sdet.test.utils.extension.onChange
import com.vungle.sdet.test.utils.extension.toast
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.internal.toLongOrDefault
import timber.log.Timber

@AndroidEntryPoint
class StartPageFragment : Hilt_StartPageFragment() {

    /**
     * Set only by getMemoryAvailableSize, which initialize calls, and never refreshed afterwards,
     * so a later change in free space goes unnoticed until the fragment is initialized again.
     */
    private var freeSpaceAvailable = 0L

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStartpageBinding {
        // The given inflater and container are not used; the binding is inflated from the fragment
        // context with no parent.
        return FragmentStartpageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initialize() {
        getMemoryAvailableSize()
    }

    override fun initListener() {
        viewBinding.run {
            txtPubId.setOnClickListener {
                txtPubId.showDropDown()
            }

            txtApiHost.setOnClickListener {
                txtApiHost.showDropDown()
            }

            btnStart.setOnClickListener {
                val pubId = txtPubId.text.toString()
                val apiHost = txtApiHost.text.toString()

                // This runs before the empty-field checks, so a changed ID or host in an already
                // initialized process always ends here and nothing else runs; if
                // getCurrentConfig() returns null, both comparisons are null against text, so the
                // dialog shows whenever the SDK is initialized.
                if (VungleAds.isInitialized() && (viewModel.getCurrentConfig()?.appID != pubId || viewModel.getCurrentConfig()?.hostURL != apiHost)) {
                    AlertDialog.Builder(requireContext())
                        .setTitle("Restart")
                        .setMessage("Vungle SDK AppID or Host Url is changed in same process. Restart Required.\nRestart the app?")
                        .setPositiveButton("Restart") { _, _ -> restartApp() }
                        .setNegativeButton("Cancel", null).show()
                    return@setOnClickListener
                }

                if (pubId.isEmpty()) {
                    requireContext().toast(getString(R.string.warn_app_id))
                    return@setOnClickListener
                }

                // toHttpUrlOrNull accepts only http or https URLs that OkHttp can parse, so a host
                // typed without a scheme, such as "config.ads.vungle.com", is rejected.
                if (apiHost.isEmpty() || apiHost.toHttpUrlOrNull() == null) {
                    requireContext().toast(getString(R.string.warn_url_format))
                    return@setOnClickListener
                }

                val initialization = getFormData()

                // The field is read in MB by getFormData (text that does not parse counts as 0) and
                // compared in bytes, so this also blocks start when the free space is 0.
                if (initialization.spaceForAds * Utils.BYTES_IN_MB >= freeSpaceAvailable) {
                    requireContext().toast(getString(R.string.warn_free_size))
                    return@setOnClickListener
                }

                // Both reflective writes happen before updateVungleSetting and initVungle, so the
                // changed static values already exist when initialization starts.
                updateHostUrl(apiHost)

                Timber.d("setListener() $initialization")

                addCustomHeader(initialization.getExtraHeaderList())

                viewModel.updateVungleSetting(initialization)
                viewModel.initVungle(requireContext(), pubId, apiHost)
            }

            btnNotSetMinimumSpaceForAd.setOnClickListener {
                txtMinimumSpaceForAd.setText(getString(R.string.mb, "0"))
                // These calls follow setText, so they override whatever highlight the onChange
                // handler below applies for the new non-empty text.
                btnNotSetMinimumSpaceForAd.isSelectedBg(true)
                txtMinimumSpaceForAd.isSelectedBg(false)
            }

            txtMinimumSpaceForAd.onChange {
                // Empty text highlights the not-set button; any text highlights the field instead.
                btnNotSetMinimumSpaceForAd.isSelectedBg(it.isEmpty())
                txtMinimumSpaceForAd.isSelectedBg(it.isNotEmpty())
            }
        }
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()

        viewBinding.run {
            with(viewModel) {
                initialization.observe(viewLifecycleOwner) {
                    Timber.d("onSubscribeObserver() initialization $it")

                    it?.let {
                        groupGdpr.currentValue = it.gdpr
                        groupCcpa.currentValue = it.ccpa
                        groupCoppa.currentValue = it.coppa

                        // A spaceForAds of 0 means no minimum, so the field keeps whatever text it
                        // has and the hint shows the free size; a positive value, e.g. 50, is
                        // written as formatSize of 50 × Utils.BYTES_IN_MB.
                        btnNotSetMinimumSpaceForAd.isSelectedBg(it.spaceForAds == 0L)
                        if (it.spaceForAds > 0) {
                            txtMinimumSpaceForAd.setText(Utils.formatSize(it.spaceForAds * Utils.BYTES_IN_MB))
                        } else {
                            txtMinimumSpaceForAd.hint = Utils.formatSize(freeSpaceAvailable)
                        }
                        Timber.d("onSubscribeObserver() spaceForAds ${it.spaceForAds}")

                        // Each row is overwritten only when its pair is non-null; a missing header
                        // leaves that row showing its existing key and value.
                        it.header1?.let { header ->
                            extraHeader1.extraKey = header.first
                            extraHeader1.extraValue = header.second
                        }
                        it.header2?.let { header ->
                            extraHeader2.extraKey = header.first
                            extraHeader2.extraValue = header.second
                        }
                        it.header3?.let { header ->
                            extraHeader3.extraKey = header.first
                            extraHeader3.extraValue = header.second
                        }
                    }
                }

                appConfigList.observe(viewLifecycleOwner) { list ->
                    Timber.d("onSubscribeObserver() appConfigList ${list.size}")

                    // display the current config if it exists
                    list.firstOrNull { it.configName == "current" }?.let {
                        txtApiHost.setText(it.hostURL)
                        txtPubId.setText(it.appID)
                    } ?: apply {
                        txtApiHost.setText("https://config.ads.vungle.com/api/v5/")
                        txtPubId.setText("YOUR_VUNGLE_APP_ID")
                    }

                    val listAppIdFromStorage = ArrayList<String>()
                    listAppIdFromStorage.addAll(list.map { it.appID })
                    // Stored IDs come before the resource list, and toSet keeps first-seen order,
                    // so ["a","b"] plus ["b","c"] becomes ["a","b","c"] in the dropdown.
                    listAppIdFromStorage.addAll(resources.getStringArray(R.array.list_app_ids))

                    val appIDAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        listAppIdFromStorage.toSet().toList()
                    )
                    txtPubId.setAdapter(appIDAdapter)

                    val listHostURLFromStorage = ArrayList<String>()
                    listHostURLFromStorage.addAll(list.map { it.hostURL })
                    listHostURLFromStorage.addAll(resources.getStringArray(R.array.list_api_endpoints))

                    val hostURLAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        listHostURLFromStorage.toSet().toList()
                    )
                    txtApiHost.setAdapter(hostURLAdapter)

                    // Only without a "current" config, so the fields show the "default" config or
                    // the fallback values in its place.
                    if (list.none { it.configName == "current" }) list.firstOrNull { it.configName == "default" }?.let {
                        txtApiHost.setText(it.hostURL)
                        txtPubId.setText(it.appID)
                    } ?: apply {
                        txtApiHost.setText("https://config.ads.vungle.com/api/v5/")
                        txtPubId.setText("YOUR_VUNGLE_APP_ID")
                    }
                }

                initResult.observe(viewLifecycleOwner) {
                    // A false result is ignored: no toast and no navigation.
                    if (it) {
                        requireContext().toast(getString(R.string.init_vungle_success))
                        findNavController().navigate(R.id.action_startFrag_To_placementListFrag)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.run {
            // These remove only observers owned by the fragment itself; those registered above
            // with viewLifecycleOwner are removed by LiveData when that owner is destroyed.
            initialization.removeObservers(this@StartPageFragment)
            initResult.removeObservers(this@StartPageFragment)
            appConfigList.removeObservers(this@StartPageFragment)
        }
    }

    /**
     * Builds a fresh Initialization from the current widget state; it is not read from the
     * viewModel, so nothing typed earlier survives unless the widgets still show it.
     */
    private fun getFormData(): Initialization {
        val initialization = Initialization()
        viewBinding.run {
            initialization.gdpr = groupGdpr.selectedValue
            initialization.ccpa = groupCcpa.selectedValue
            initialization.coppa = groupCoppa.selectedValue

            try {
                if (txtMinimumSpaceForAd.text.isNotEmpty()) {
                    // The "MB" suffix is removed before parsing, so "50 MB" becomes 50, while "1.5
                    // MB" or "abc" is not a Long and falls back to 0 through toLongOrDefault.
                    initialization.spaceForAds = txtMinimumSpaceForAd.text.toString().replace("MB", "").trim().toLongOrDefault(0)
                }
            } catch (e: Exception) {
                initialization.spaceForAds = 0
            }
            Timber.d("getFormData() spaceForAds ${initialization.spaceForAds}")

            initialization.header1 = extraHeader1.filledValue
            initialization.header2 = extraHeader2.filledValue
            initialization.header3 = extraHeader3.filledValue
        }
        return initialization
    }

    private fun updateHostUrl(hostUrl: String) {
        val default = "https://config.ads.vungle.com/api/v5/"
        Timber.d("updateHostUrl() $hostUrl $default")
        if (hostUrl.trim().isNotEmpty() && default != hostUrl) {
            try {
                val field = VungleApiClient::class.java.getDeclaredField("BASE_URL")
                field.isAccessible = true
                field[null] = if (!hostUrl.endsWith("/")) "$hostUrl/" else hostUrl
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
    }

    private fun addCustomHeader(headers: List<Pair<String, String>>) {
        //reflect http interceptor from VungleApiClient to add header
        try {
            // networkInterceptors is read as a static field, so the interceptor added here is
            // shared by everything that uses VungleApiClient in this process.
            val field = VungleApiClient::class.java.getDeclaredField("networkInterceptors")
            field.isAccessible = true

            // The cast is unchecked; if the field holds another type, the ClassCastException is
            // caught by the general catch below.
            val set: MutableSet<Interceptor> = (field[null] as MutableSet<Interceptor>)

            // Each call adds a new interceptor instance that captures this call's headers, and
            // interceptors from earlier Start taps stay in the set.
            set.add(Interceptor { chain ->
                val request = chain.request().newBuilder().apply {
                    headers.forEach {
                        Timber.d("addCustomHeader() ${it.first} ${it.second}")
                        // addHeader appends rather than replaces, so a header name the request
                        // already has gets a second value.
                        addHeader(it.first, it.second)
                    }
                }.build()
                chain.proceed(request)
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun getMemoryAvailableSize() {
        // External storage is used whenever Utils reports it available; otherwise internal storage
        // is measured.
        freeSpaceAvailable = if (Utils.externalMemoryAvailable()) {
            Utils.getAvailableExternalMemorySize(requireContext())
        } else {
            Utils.getAvailableInternalMemorySize()
        }
        Timber.d("getMemoryAvailableSize() $freeSpaceAvailable")
    }

    private fun restartApp() {
        // ProcessPhoenix restarts the app process, which drops the SDK's in-process state so that
        // a new app ID or host can be used.
        ProcessPhoenix.triggerRebirth(requireContext())
    }
}
