package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** R8's name for the lifecycle-viewmodel ViewModelKt helpers. */
object U_2 {
    /** viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
