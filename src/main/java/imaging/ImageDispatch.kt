package imaging

import androidx.compose.ui.layout.ContentScale

/** Image options by kind; kind 123 fits the whole image in its bounds, as the viewer's pages do. */
class ImageDispatch(val kind: Int) {
    val contentScale: ContentScale get() = ContentScale.Fit
}
