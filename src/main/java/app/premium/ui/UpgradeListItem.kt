/*
 * Renders a feature list capped at a limit, with one trailing overflow item, and supplies a pager
 * modifier that shrinks and fades pages by their distance from the current page.
 */
package app.premium.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.absoluteValue

/**
 * 功能列表：只显示前 limit 项，超出时再追加一项
 */
@Composable
fun UpgradeList(features: List<String>, limit: Int) {
    LazyColumn {
        // take(limit) returns the whole list when the limit exceeds its size; a negative limit
        // throws.
        val visible = features.take(limit)
        items(visible) { feature ->
            UpgradeListItem(feature)
        }
        // For example, 7 features with limit 5 show five rows plus one MoreFeaturesItem.
        if (features.size > limit) {
            item {
                // This item receives the full list and the limit, not only the hidden remainder.
                MoreFeaturesItem(limit, features)
            }
        }
    }
}

/**
 * 按页面与当前页的距离缩放并淡化（最小 0.8）
 */
fun Modifier.pageScale(pagerState: PagerState, page: Int): Modifier = graphicsLayer {
    // This is the signed distance in pages. For example, at currentPage 2 with fraction 0.3, page
    // 2 gets 0.3 and page 1 gets 1.3.
    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
    val fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
    // Scale runs linearly from 1 on the current page to 0.8 at one page away or more. For example,
    // distance 0.3 gives fraction 0.7 and scale 0.7 + 0.24 = 0.94.
    val scale = fraction * 1f + (1 - fraction) * 0.8f
    scaleX = scale
    scaleY = scale
    // Alpha reuses the scale, so pages never fade below 0.8 opacity.
    alpha = scale
}
