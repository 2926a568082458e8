package I2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** Bridge for the R8 name of LocalViewModelStoreOwner and its provides. */
object b_2 {
    val a = Provider

    object Provider {
        fun a(owner: ViewModelStoreOwner) = LocalViewModelStoreOwner provides owner
    }
}
