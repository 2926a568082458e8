/*
 * Builds composable lambdas that other layouts take as content slots: an alert body, a media
 * picker grid and a single media cell. Each function only captures its arguments and returns the
 * lambda, so nothing is drawn until the receiving layout calls it. The picker hands its grid items
 * to MediaGridContent, passing along the click callbacks and the shared preview state. The
 * per-item builder stacks the item view, a video badge and an animated selection tint, with a
 * selection indicator that calls onSelect.
 */
package app.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import badges.VideoBadge
import com.zalrelin.components.tools.MediaItemContent
import com.zalrelin.components.tools.Content
import grid.MediaGridContent
import indicators.SelectionIndicator
import app.media.MediaItem
import picker.MediaPickerState
import selection.MediaSelection
import text.emphasized
import text.themed
import text.themedMuted
import theme.AppFont

// Body of an alert: title, then the optional message and detail lines, then the caller's content.
internal fun alertContent(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
    message: String?,
    detail: String?,
): @Composable ColumnScope.() -> Unit = {
    Text(title, style = themed(AppFont.big3b.style))
    Column(
        Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null or empty message or detail is skipped, and the column is still laid out even if
        // neither line is shown.
        if (!message.isNullOrEmpty()) {
            Text(message, style = themed(emphasized(AppFont.f2.style)))
        }
        // The detail line comes after the message and uses the muted form of the same emphasized
        // style.
        if (!detail.isNullOrEmpty()) {
            Text(detail, style = themedMuted(emphasized(AppFont.f2.style)))
        }
    }
    content()
}

/**
 * The host's inner padding is applied after fillMaxSize, so the grid stays clear of the host's
 * bars. The column count is read from an integer resource on every composition. Scroll position is
 * kept in state.gridState, so it lasts as long as that state object does.
 */
internal fun mediaPickerContent(
    state: MediaPickerState,
    onCameraClick: () -> Unit,
    onItemClick: (MediaItem) -> Unit,
    previewItem: MutableState<MediaItem?>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val columns = GridCells.Fixed(LocalContext.current.resources.getInteger(2131427334))
    val gridContent = remember(state, onCameraClick, onItemClick, previewItem) {
        // Keyed on all four inputs, so a new MediaGridContent is built only when one of them
        // changes. Callers passing new lambdas on each recomposition would force a rebuild every
        // time.
        MediaGridContent(state, onCameraClick, onItemClick, previewItem)
    }
    LazyVerticalGrid(
        columns = columns,
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        state = state.gridState,
        contentPadding = PaddingValues(1.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        content = gridContent,
    )
}

internal fun mediaItemContent(
    selection: MediaSelection,
    onSelect: (MediaItem) -> Unit,
    item: MediaItem,
    itemView: MediaItemContent,
): @Composable BoxScope.() -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Children of this Box are drawn in order, so the item view sits at the bottom, then the
        // badge, then the tint overlay.
        itemView.Content(item)
        if (item.isVideo) {
            VideoBadge(Modifier.size(30.dp))
        }
        // When selection.selected flips, animateColorAsState fades from the current color to the
        // other resource color instead of switching at once.
        val targetColor = if (selection.selected) {
            colorResource(2131099746)
        } else {
            colorResource(2131099747)
        }
        // Overlay tint that fades between the selected and unselected colors
        val overlayColor by animateColorAsState(targetColor)
        // Drawn last inside the inner Box, so it tints both the item and the badge. The
        // SelectionIndicator sits outside this Box, at the outer TopEnd, so it is not tinted.
        Box(Modifier.fillMaxSize().background(overlayColor, RectangleShape))
    }
    SelectionIndicator(
        Modifier.align(Alignment.TopEnd).padding(5.dp),
        selection.order,
        selection.multiSelect,
        selection.selected,
        { onSelect(item) },
    )
}
