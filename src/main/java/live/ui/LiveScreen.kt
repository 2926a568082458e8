package live.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.midavo.ui.LazyListContent
import camera.CameraPreview
import app.midavo.ui.FakeLiveViewModel

/** The live screen's bottom bar: the tools and the actions with the more-actions menu. */
@Composable
fun LiveBottomBar() = StreamingBottomBar()

/**
 * The live screen's content: the camera preview, the gifts, the notices and the chat at the lower
 * left, and the floating likes rising at the right.
 */
@Composable
fun BoxScope.LiveContent(viewModel: FakeLiveViewModel = viewModel()) {
    CameraPreview(viewModel.frontCamera.value, Modifier.matchParentSize())
    Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().fillMaxHeight(0.55f)) {
        LazyColumn(Modifier.padding(start = 12.dp).height(132.dp), reverseLayout = true) {
            LazyListContent(viewModel, 0)(this)
        }
        Box(Modifier.fillMaxWidth().height(36.dp)) { LiveNoticeList() }
        Box(Modifier.fillMaxSize()) { LiveCommentList() }
    }
    FloatingLikesLayer(PaddingValues(0.dp))
}
