package screens

import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models. ScreenViewModel and ScreenModel are other names for it.
 */
open class BaseViewModel : ViewModel()

typealias ScreenViewModel = BaseViewModel
typealias ScreenModel = BaseViewModel
