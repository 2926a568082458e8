/*
 * Provides three reusable button-label composables. Each draws one fixed Chinese string in the
 * theme's button text colour with the f3 font.
 */
package app.feature

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.text.withSize
import app.theme.AppFont
import app.theme.AppTheme

// Label contents for the CCButton close / privacy policy / service agreement buttons
object LegalButtonContent {
    val CLOSE: @Composable RowScope.() -> Unit = {
        Text("关闭", color = AppTheme.colors().buttonText, style = AppFont.f3.textStyle())
    }
    /**
     * The privacy and service labels shrink the f3 style to size 12 with withSize, while the close
     * label keeps f3 unchanged.
     */
    val PRIVACY: @Composable RowScope.() -> Unit = {
        Text("用户隐私政策", color = AppTheme.colors().buttonText, style = AppFont.f3.textStyle().withSize(12))
    }
    val SERVICE: @Composable RowScope.() -> Unit = {
        Text("服务使用协议", color = AppTheme.colors().buttonText, style = AppFont.f3.textStyle().withSize(12))
    }
}
