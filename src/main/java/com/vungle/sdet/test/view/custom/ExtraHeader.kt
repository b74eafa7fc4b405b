/*
 * Provides a key/value input row as a custom ConstraintLayout. It inflates its layout, tags both
 * fields with content descriptions chosen by an XML attribute, and exposes the field texts through
 * properties. Callers read extraKey, extraValue or filledValue to collect the entry and call clear
 * to reset both fields.
 */
package com.vungle.sdet.test.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vungle.sdet.test.R
import com.vungle.sdet.test.databinding.LayoutExtraHeaderBinding
import com.vungle.sdet.test.utils.extension.isNotEmpty

class ExtraHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: LayoutExtraHeaderBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // a child of this layout.
        viewBinding = LayoutExtraHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        // When the attribute is absent, the default 1 is used. A value of 2 gives the _1
        // descriptions, and any other value, such as 0 or 3, falls to the _2 set.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExtraHeader, 0, 0)
        // First styleable attribute selects which content description set to use
        when(typedArray.getInteger(0, 1)) {
            1 -> {
                viewBinding.edtKey.contentDescription = "txtHeaderKey"
                viewBinding.edtValue.contentDescription = "txtHeaderValue"
            }

            2 -> {
                viewBinding.edtKey.contentDescription = "txtHeaderKey_1"
                viewBinding.edtValue.contentDescription = "txtHeaderValue_1"
            }

            else -> {
                viewBinding.edtKey.contentDescription = "txtHeaderKey_2"
                viewBinding.edtValue.contentDescription = "txtHeaderValue_2"
            }
        }
        typedArray.recycle()

    }

    var extraKey: String
        get() = viewBinding.edtKey.text.toString()
        set(newKey) {
        viewBinding.edtKey.setText(newKey)
    }

    var extraValue: String
        get() = viewBinding.edtValue.text.toString()
        set(newValue) {
        viewBinding.edtValue.setText(newValue)
    }

    /**
     * Yields a pair of the key and value only when both isNotEmpty checks pass. Otherwise it
     * returns null, so callers can skip incomplete rows.
     */
    val filledValue: Pair<String, String>? get() = if(viewBinding.edtKey.text.isNotEmpty() && viewBinding.edtValue.isNotEmpty()) {
        Pair(viewBinding.edtKey.text.toString(), viewBinding.edtValue.text.toString())
    } else {
        null
    }

    fun clear() {
        viewBinding.edtKey.setText("")
        viewBinding.edtValue.setText("")
    }
}
