package com.vungle.sdet.test.utils.extension

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast

/**
 * Short toast with the given text.
 */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Dialog with a title, a message and one button that only closes it.
 */
fun Context.showAlert(title: String, message: String, positive: String) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positive, null)
        .show()
}
