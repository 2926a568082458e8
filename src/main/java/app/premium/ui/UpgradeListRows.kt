package app.premium.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.FeatureBullet
import app.ui.theme.AppTextStyle
import app.ui.theme.appColors

/** One feature of the upgrade list: a bullet and the feature's text. */
@Composable
fun UpgradeListItem(feature: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FeatureBullet(color = appColors().textSecondary, style = AppTextStyle.Body.style)
        Text(text = feature, color = appColors().textSecondary, style = AppTextStyle.Body.style)
    }
}

/** The row after a cut-off list: how many features the first [limit] rows left out. */
@Composable
fun MoreFeaturesItem(limit: Int, features: List<String>) {
    Text(
        text = "+${features.size - limit}",
        modifier = Modifier.padding(vertical = 4.dp),
        color = appColors().textSecondary,
        style = AppTextStyle.Body.style
    )
}
