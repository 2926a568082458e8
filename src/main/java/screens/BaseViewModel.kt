package screens

import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models. ScreenViewModel is another name for it; ScreenModel is it
 * under a class name that Java subclasses can extend.
 */
open class BaseViewModel : ViewModel()

typealias ScreenViewModel = BaseViewModel
/** The base view model under the name Java subclasses use. */
open class ScreenModel : BaseViewModel()
