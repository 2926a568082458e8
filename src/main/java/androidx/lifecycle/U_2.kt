package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** R8's name for the lifecycle-viewmodel ViewModelKt helpers. */
object U_2 {
    /** viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** View.setViewTreeLifecycleOwner. */
    @JvmStatic
    fun j(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** View.findViewTreeLifecycleOwner. */
    @JvmStatic
    fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** View.setViewTreeViewModelStoreOwner. */
    @JvmStatic
    fun k(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)

    /** View.findViewTreeViewModelStoreOwner. */
    @JvmStatic
    fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}
