// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Where a native ad shows its media; the stand-in puts the ad's title in it.
 */
class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
