/*
 * Gives fragments a view binding and a view model of their own. The binding exists only from
 * onCreateView to onDestroyView. onViewCreated runs initialize, initListener and
 * onSubscribeObserver in that order. Loading events go to the host activity's toggleLoading, so
 * the loading dialog is owned by the activity.
 */
package com.vungle.sdet.test.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.vungle.sdet.test.utils.liveData.SingleEventObserver
import kotlin.reflect.KClass

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    classViewModel: KClass<VM>
) : Fragment() {

    private var _viewBinding: VB? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView.
     */
    protected val viewBinding get() = _viewBinding!!

    /**
     * Only the fragment's own store is given, so the view model is scoped to this fragment and
     * uses its default factory.
     */
    protected val viewModel: VM by createViewModelLazy(classViewModel, { viewModelStore })

    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    protected abstract fun initialize()
    protected abstract fun initListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = inflateViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        initListener()
        onSubscribeObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding destroyed views while it stays
        // alive, for example on the back stack.
        this._viewBinding = null
    }

    open fun onSubscribeObserver() {
        // viewLifecycleOwner removes this observer when the view is destroyed, so a re-created
        // view does not add a second one.
        viewModel.isLoading.observe(viewLifecycleOwner, SingleEventObserver { showLoading ->
            (activity as? BaseActivity<*, *>)?.toggleLoading(showLoading)
        })
    }

    // Callback xử lý error
    open fun onErrorCallback(code: Int, message: String) {
    }
}
