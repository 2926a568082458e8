/*
 * Draws one of four composable bodies chosen by kind and reads panel and state as types specific
 * to that kind. The bodies are a web page's navigation bar, a settings generate button, a premium
 * loading button, or a list-holder row for any other kind. Kind 0 calls back into
 * UrlPreview.renderBody with the page's WebViewState, and that is how UrlPreview builds its top
 * bar. Each branch casts with as, so passing the wrong types for a kind throws a
 * ClassCastException during composition.
 */
package app.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.fakelive.R
import app.list.ItemRenderer
import app.list.ListableHolder
import app.locale.LocalizedStrings
import app.premium.ui.PremiumScreen
import app.settings.SettingsScreen
import app.ui.BarrageViewModel
import app.ui.LoadState
import com.google.accompanist.web.WebViewState

/**
 * Composable slot content; [kind] selects which slot is drawn and how
 * [panel] and [state] are read.
 */
internal class PanelContent(
    private val kind: Int,
    private val panel: Any?,
    private val state: Any?
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // renderBody uses state.pageTitle whenever the preview's own title is empty.
            0 -> (panel as UrlPreview).renderBody(state as WebViewState)
            1 -> (panel as SettingsScreen).renderGenerateButton(state as BarrageViewModel)
            2 -> {
                // Draws nothing unless panel equals LoadState.Input; for any other load state the
                // slot stays empty.
                if (panel as LoadState == LoadState.Input) {
                    Box(Modifier.navigationBarsPadding()) {
                        val viewModel = state as BarrageViewModel
                        // The button is enabled only while the view model's topic is non-empty,
                        // and a click starts generateBarrage.
                        PremiumScreen.instance.LoadingButton(
                            text = LocalizedStrings.getString2(R.string.settings_manage),
                            enabled = viewModel.topic.value.isNotEmpty(),
                            onClick = { viewModel.generateBarrage() }
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and panel must be a ListableHolder;
                // state is cast to ItemRenderer only when the holder has an item.
                val holder = panel as ListableHolder
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A fixed 52 dp rounded tile; when the holder has no items it shows only its
                    // background.
                    Box(
                        Modifier
                            .size(52.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(2131099745)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the first item is shown as the thumbnail.
                        val first = holder.items.firstOrNull()
                        if (first != null) {
                            (state as ItemRenderer).icon.Render(first)
                        }
                    }
                    // A weight with fill = false limits the name to the width left over after the
                    // unweighted count label is measured, so a long name ellipsizes after two
                    // lines while the count stays visible.
                    Text(
                        text = holder.name,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .padding(start = 10.dp),
                        color = colorResource(2131099741),
                        fontSize = 15.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.W600,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The item count in parentheses: a holder with three items shows (3).
                    Text(
                        text = "(${holder.items.size})",
                        modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                        color = colorResource(2131099741),
                        fontSize = 15.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.W600,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
