package live

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.midavo.ui.FakeLiveViewModel
import app.midavo.ui.FloatingLikeAnimation
import app.midavo.ui.LazyListContent
import chat.ui.ChatUi
import com.zalrelin.fakelive.model.FloatingLikeModel
import kotlinx.coroutines.coroutineScope

/** An action of the streaming bar: its key, the icon's name, its title and its click. */
data class StreamingAction(val key: String, val iconName: String, val title: String, val onClick: () -> Unit)

/** Runs a floating like's rise once, then hands the like to onFinished. */
suspend fun animateFloatingLike(
    model: FloatingLikeModel,
    onFinished: (FloatingLikeModel) -> Unit,
    finished: MutableState<Boolean>,
    progress: MutableState<Float>
) = coroutineScope {
    FloatingLikeAnimation(model, { onFinished(model) }, finished, progress).invoke(this)
}

/** The chat messages, oldest first. */
fun LazyListScope.liveCommentItems(viewModel: FakeLiveViewModel) {
    items(viewModel.messages.toList(), key = { it.id }) { ChatUi.ChatMessageItem(it) }
}

/** The notices: the latest follows and check-ins. */
fun LazyListScope.liveNoticeItems(viewModel: FakeLiveViewModel) = LazyListContent(viewModel, 2)(this)
