package screens

import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models. ScreenViewModel is another name for it.
 */
open class BaseViewModel : ViewModel()

typealias ScreenViewModel = BaseViewModel
