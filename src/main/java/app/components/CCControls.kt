package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.controls.ActionButton
import app.feature.LegalButtonContent

/** The CC action button; its label defaults to the close label of the CC buttons. */
@Composable
fun CCActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit = LegalButtonContent.CLOSE) =
    ActionButton(onClick, modifier, content)

/** One entry of a CC dropdown menu: [content] in a row; a tap runs [onClick]. */
@Composable
fun CCDropdownMenuItem(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    DropdownMenuItem(text = { Row(content = content) }, onClick = onClick)

/** The spinner shown while something loads. */
@Composable
fun LoadingIndicator() = CircularProgressIndicator()
