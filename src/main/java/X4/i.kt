package X4

import app.billing.UserViewModel
import com.zalrelin.components.tools.UIImage
import kotlinx.coroutines.CoroutineScope

/** The coroutine that makes the picked [image] the user's custom avatar. */
class i(val viewModel: UserViewModel, val image: UIImage, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateUser(viewModel.getUser().copy(customAvatarData = image))
    }
}
