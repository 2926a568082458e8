package app.ui

import R0.a0_2
import R0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.PayMethod
import app.locale.LocalizedStrings
import app.theme.AppPalette
import app.theme.Fonts
import com.zalrelin.fakelive.R

/** Kind 7: a pay method row of the payment page, marked when it is the one picked in [state]. */
class ItemContent(val kind: Int, val value: Any?, val state: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).call {
        val method = value as PayMethod
        val picked = (state as a0_2).value == method
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(LocalizedStrings.getString(if (method == PayMethod.Alipay) R.string.pay_alipay else R.string.pay_wechat), Modifier.weight(1f), color = AppPalette.textPrimary, style = Fonts.f1.style())
            Icon(
                if (picked) Icons.Filled.CheckCircle else Icons.Outlined.Circle, null,
                tint = if (picked) AppPalette.primary else AppPalette.textSecondary
            )
        }
    }
}
