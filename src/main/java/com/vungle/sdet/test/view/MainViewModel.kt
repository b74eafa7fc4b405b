package com.vungle.sdet.test.view

import com.vungle.sdet.test.view.base.BaseViewModel
import javax.inject.Inject

/**
 * MainActivity's view model: the loading and error events that BaseActivity observes.
 */
class MainViewModel @Inject constructor() : BaseViewModel()
