/*
 * Small composables and a modifier that apply the app's palette and defaults to Material and
 * foundation widgets: icons tinted iconTint, cropped resource images, a single-line text field
 * with a placeholder, and a page scaffold with an empty top bar. None of them holds state. Callers
 * own values such as the field's text and receive changes through callbacks.
 */
package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.premium.ui.PremiumScreen
import app.text.withColor
import app.theme.AppPalette

/**
 * Lets this package use app.ui.text.TextStyles without an import.
 */
typealias TextStyles = app.ui.text.TextStyles

@Composable
fun IconView(icon: ImageVector, modifier: Modifier = Modifier, tint: Color = AppPalette.iconTint) {
    // With a null contentDescription, accessibility services treat the icon as decorative.
    Icon(icon, contentDescription = null, modifier = modifier, tint = tint)
}

/** A drawable resource, cropped to fill [modifier]'s bounds. */
@Composable
fun ResImage(resId: Int, modifier: Modifier = Modifier) {
    Image(painterResource(resId), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled = enabled, onClick = onClick)

@Composable
fun IconAction(iconRes: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(iconRes), contentDescription = null, tint = AppPalette.iconTint)
    }
}

/** A one-line text field that shows [placeholder] while empty. */
@Composable
fun InputField(
    value: String,
    textStyle: TextStyle,
    placeholder: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit
) {
    // The field is controlled: it shows value and reports edits through onValueChange, so the
    // caller must pass the new text back, or typing has no visible effect.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle.withColor(AppPalette.textPrimary),
        singleLine = true,
        cursorBrush = SolidColor(AppPalette.accent),
        decorationBox = { field ->
            Box {
                // The placeholder shares the Box with the field and disappears once value has one
                // character.
                if (value.isEmpty()) Text(placeholder, style = textStyle.withColor(AppPalette.textSecondary))
                // The decoration box must call field() for the editable text to appear.
                field()
            }
        }
    )
}

/**
 * The top bar slot is an empty lambda, so pages get no bar.
 */
@Composable
fun PageScaffold(content: @Composable ColumnScope.() -> Unit) = PremiumScreen.PageScaffold(topBar = {}, content = content)
