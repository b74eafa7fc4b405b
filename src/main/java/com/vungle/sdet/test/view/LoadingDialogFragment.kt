package com.vungle.sdet.test.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vungle.sdet.test.databinding.DialogLoadingProgressBinding

/**
 * Progress shown while a view model's call runs. It cannot be dismissed by the user; the host
 * activity adds and removes it in BaseActivity.toggleLoading.
 */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogLoadingProgressBinding.inflate(inflater, container, false).root

    /**
     * The window's own background is cleared so only the layout's progress shows, and touches
     * outside do not close it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
