package com.vungle.sdet.test.utils.extension

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.vungle.sdet.test.R

/**
 * Tints the view blue when selected and gray otherwise. Screens read the selection back by
 * comparing backgroundTintList with the button_blue color state list.
 */
fun View.isSelectedBg(selected: Boolean) {
    backgroundTintList = ContextCompat.getColorStateList(
        context,
        if (selected) R.color.button_blue else R.color.button_gray
    )
}

/**
 * Tints this button blue when its id is selectedId and gray otherwise, so calling it on every
 * button of a group leaves only the selected one blue.
 */
fun Button.toggleBackground(selectedId: Int) {
    isSelectedBg(id == selectedId)
}

/**
 * Calls cb with the whole text after every change.
 */
fun EditText.onChange(cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            cb(s?.toString() ?: "")
        }
    })
}

/**
 * True when the field holds any text; blanks count as text.
 */
fun EditText.isNotEmpty(): Boolean = !text.isNullOrEmpty()

/**
 * Adds a vertical divider drawn with the given drawable between the items.
 */
fun RecyclerView.setDivider(@DrawableRes id: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, id)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

/**
 * A callback label turns black once its callback has come.
 */
fun TextView.blackText() {
    setTextColor(Color.BLACK)
}

/**
 * Light gray marks a label whose callback has not come yet.
 */
fun TextView.lightGrayText() {
    setTextColor(Color.LTGRAY)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
