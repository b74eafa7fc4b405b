/*
 * Builds a three-button selector (not set, opt in, opt out) under a title read from an XML
 * attribute. The button tinted blue marks the current choice, and the tint is the only selection
 * state. Each click listener grays every button and then tints its own, and selectedValue reads
 * the choice back by comparing tints. Setting currentValue goes through performClick, so it
 * follows the same path as a tap. The title text also decides which content descriptions the views
 * receive.
 */
package com.vungle.sdet.test.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.LayoutPrivacyOptionBinding

/**
 * Custom layout for initialize privacy
 */
class PrivacyOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: LayoutPrivacyOptionBinding

    /**
     * Title text from the first styleable attribute. It is empty when the attribute is missing,
     * which matches none of the content description branches.
     */
    private val header: String

    init {
        viewBinding = LayoutPrivacyOptionBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PrivacyOptionCustom, 0, 0)
        header = typedArray.getString(0) ?: ""
        typedArray.recycle()
        // Runs after header is assigned, since bind2View shows the header and picks content
        // descriptions from it.
        bind2View()
    }

    private fun bind2View() {
        viewBinding.tvTitle.text = header
        viewBinding.btnNotSet.setOnClickListener {
            // Graying all three first means only the clicked button is blue afterwards.
            setDefaultBackgroundAllButton()
            viewBinding.btnNotSet.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.button_blue)
        }
        viewBinding.btnOptIn.setOnClickListener {
            setDefaultBackgroundAllButton()
            viewBinding.btnOptIn.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.button_blue)
        }
        viewBinding.btnOptOut.setOnClickListener {
            setDefaultBackgroundAllButton()
            viewBinding.btnOptOut.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.button_blue)
        }

        // Compares against the localized string resources, so the header must equal one of them
        // exactly. An unmatched header leaves these content descriptions untouched.
        if(header == resources.getString(R.string.gdpr)) {
            viewBinding.root.contentDescription = "segGdprConsent"
            viewBinding.tvTitle.contentDescription = "lbGdprConsent"
            viewBinding.btnNotSet.contentDescription = "btnGdprConsentNotSet"
            viewBinding.btnOptIn.contentDescription = "btnGdprConsentOptIn"
            viewBinding.btnOptOut.contentDescription = "btnGdprConsentOptOut"
        } else if (header == resources.getString(R.string.ccpa)){
            viewBinding.root.contentDescription = "segCcpaConsent"
            viewBinding.tvTitle.contentDescription = "lbCcpaConsent"
            viewBinding.btnNotSet.contentDescription = "btnCcpaConsentNotSet"
            viewBinding.btnOptIn.contentDescription = "btnCcpaConsentOptIn"
            viewBinding.btnOptOut.contentDescription = "btnCcpaConsentOptOut"
        } else if (header == resources.getString(R.string.coppa)) {
            viewBinding.root.contentDescription = "segCoppaConsent"
            viewBinding.tvTitle.contentDescription = "lbCoppaConsent"
            viewBinding.btnNotSet.contentDescription = "btnCoppaConsentNotSet"
            viewBinding.btnOptIn.contentDescription = "btnCoppaConsentOptIn"
            viewBinding.btnOptOut.contentDescription = "btnCoppaConsentOptOut"
        }
    }

    private fun setDefaultBackgroundAllButton() {
        viewBinding.btnNotSet.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.button_gray)
        viewBinding.btnOptIn.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.button_gray)
        viewBinding.btnOptOut.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.button_gray)
    }

    /**
     * Returns 0, 1 or 2 for the first button whose tint equals the blue color state list, checked
     * in that order. When none matches, it falls back to 0, the same as not set.
     */
    val selectedValue: Int get() = when {
        viewBinding.btnNotSet.backgroundTintList ==
                ContextCompat.getColorStateList(context, R.color.button_blue) -> 0

        viewBinding.btnOptIn.backgroundTintList ==
                ContextCompat.getColorStateList(context, R.color.button_blue) -> 1

        viewBinding.btnOptOut.backgroundTintList ==
                ContextCompat.getColorStateList(context, R.color.button_blue) -> 2

        else -> 0
    }

    var currentValue: Int
        get() = selectedValue
        set(newValue) {
        // Any positive value disables the not-set button, and nothing in this class enables it
        // again.
        if(newValue > 0) {
            viewBinding.btnNotSet.isEnabled = false
        }
        // Negative values and values above 1 all click opt out. For example, setting 5 disables
        // not set, tints opt out and reads back as 2.
        when(newValue) {
            0 -> {
                viewBinding.btnNotSet.performClick()
            }
            1 -> {
                viewBinding.btnOptIn.performClick()
            }
            else -> {
                viewBinding.btnOptOut.performClick()
            }
        }
    }
}
