/*
 * Sets up an activity that shows a view-binding layout and gets a view model lazily, then runs the
 * subclass's setup hooks. onCreate inflates and sets the layout first, then calls initialize,
 * initListener and onSubscribeObserver in that order. The view model's loading events feed
 * toggleLoading, which adds or removes one shared loading dialog through fragment transactions.
 */
package com.vungle.sdet.test.view.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.vungle.sdet.test.utils.liveData.SingleEventObserver
import com.vungle.sdet.test.view.LoadingDialogFragment
import timber.log.Timber
import kotlin.reflect.KClass

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    classViewModel: KClass<VM>
) : AppCompatActivity() {

    protected lateinit var viewBinding: VB

    /**
     * The view model is created on first access from this activity's store and default factory, so
     * it is scoped to the activity.
     */
    protected val viewModel: VM by ViewModelLazy(
        classViewModel,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    protected val loadingDialog by lazy { LoadingDialogFragment() }

    abstract fun inflateViewBinding(inflater: LayoutInflater): VB
    protected abstract fun initialize()
    protected abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the hooks, because reading the lateinit viewBinding before it is
        // assigned throws.
        viewBinding = inflateViewBinding(layoutInflater)
        setContentView(viewBinding.root)

        initialize()
        initListener()
        onSubscribeObserver()
    }

    private var isShowLoading = false

    open fun onSubscribeObserver() {
        viewModel.isLoading.observe(this, SingleEventObserver { showLoading ->
            toggleLoading(showLoading)
        })
        viewModel.exception.observe(this, SingleEventObserver { _ ->
        })
    }

    fun toggleLoading(show: Boolean) {
        Timber.d("toggleLoading $show")
        if (show) {
            // commit only schedules the transaction, so isAdded stays false until it runs, and
            // isShowLoading blocks a second add in that gap.
            if (loadingDialog.isAdded) return
            if (!loadingDialog.isVisible && !isShowLoading) {
                isShowLoading = true
                supportFragmentManager.beginTransaction()
                    .add(loadingDialog, "LOADING_DIALOG")
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            // Hiding always clears the flag and removes the dialog, even if it was never added.
            isShowLoading = false
            supportFragmentManager.beginTransaction()
                .remove(loadingDialog)
                .commit()
        }
    }

    // Callback xử lý error
    open fun onErrorCallback(code: Int, message: String) {
    }

}
