/*
 * Four composable lambdas with RowScope or ColumnScope receivers make up the upgrade screen
 * pieces: a refresh label, an upgrade promo card, an upgrade header, and a "continue" label with a
 * divider. Because of those receivers, each lambda must be invoked inside a matching Row or
 * Column. They take no parameters and hold no click handling or state. The container that invokes
 * them supplies the behavior, and also the content color for any text or icon that sets no color
 * of its own. Colors are read through appColors() during composition, so they follow the theme
 * active at the call site. The card's border gradient runs to a fixed 1000px corner rather than to
 * the card's size. A smaller card therefore shows only the early part of the
 * gray-to-green-to-black ramp.
 */
package app.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.FeatureBullet
import app.ui.theme.AppTextStyle
import app.ui.theme.appColors

/**
 * 重新加载按钮
 */
val refreshButton: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no contentDescription, the icon is decorative beside its label. With no tint, it
        // takes the ambient content color, the same as the text.
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        // No color is set, so the label inherits the host's content color; only the weight is
        // overridden on the Body style.
        Text(
            text = "重新加载",
            style = AppTextStyle.Body.style.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * 升级到高级版卡片
 * 星标 + 标题/PRO 徽章 + 描述
 */
val upgradeCard: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.Gray.copy(alpha = 0.3f),
                        Color.Green,
                        Color.Black.copy(alpha = 0.1f)
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(1000f, 1000f)
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        appColors().surface.copy(alpha = 0.95f),
                        appColors().surfaceVariant.copy(alpha = 0.9f)
                    )
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star has a fixed 24dp size and a gold tint. It is not weighted, so it keeps its size
        // while the text column flexes.
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = appColors().gold
        )
        // weight(1f) gives this column all the width left after both icons and the two 12dp gaps.
        // This pins the ExpandLess icon to the right edge, and long text wraps here instead of
        // pushing the icons out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // 标题 + PRO 徽章
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Title style is reduced to 16sp bold, the same override that upgradeHeader
                // uses.
                Text(
                    text = "升级到高级版",
                    color = appColors().textPrimary,
                    style = AppTextStyle.Title.style.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
                // Padding is horizontal only, so the badge's height follows the 10sp text. The
                // badge background is gold at 15% alpha behind full-gold text.
                Box(
                    modifier = Modifier
                        .background(
                            color = appColors().gold.copy(alpha = 0.15f),
                            shape = RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 6.dp)
                ) {
                    Text(
                        text = "PRO",
                        color = appColors().gold,
                        style = AppTextStyle.Body.style.copy(fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }

            // 描述
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bullet gets the same color and style as the description text so the two
                // match.
                FeatureBullet(color = appColors().textSecondary, style = AppTextStyle.Body.style)
                Text(
                    text = "解锁全部功能，享受完整体验",
                    color = appColors().textSecondary,
                    style = AppTextStyle.Body.style
                )
            }
        }
        // As the last child of the row, this icon sits at the far right, after the weighted
        // column.
        Icon(
            imageVector = Icons.Filled.ExpandLess,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = appColors().gold
        )
    }
}

/**
 * 立即升级按钮
 */
val upgradeHeader: @Composable RowScope.() -> Unit = {
    Text(
        text = "═══ 立即升级高级版 ═══",
        modifier = Modifier.padding(vertical = 8.dp),
        style = AppTextStyle.Title.style.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    )
}

/**
 * 继续使用按钮
 */
val continueButton: @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The divider below is stacked in the same Box at BottomCenter. Its outer 4dp vertical
        // padding around a 1dp line makes it 9dp tall, so the line is drawn 4dp above the Box
        // bottom. Whenever the text is taller than 9dp, the line falls inside the text's area.
        Text(
            text = "继续使用（停止录屏）",
            modifier = Modifier.align(Alignment.Center),
            color = appColors().textSecondary,
            style = AppTextStyle.Body.style
        )
        // 底部分割线
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .height(1.dp)
                .background(appColors().divider)
        )
    }
}
