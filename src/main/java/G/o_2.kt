package G

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

/**
 * R8's name for Compose foundation's text-field state (internal there): its edit processor [n] and
 * the value-change callback, which [j] calls.
 */
class o_2(val n: EditProcessor, private val onValueChange: (TextFieldValue) -> Unit) {
    fun j(value: TextFieldValue) = onValueChange(value)
}

/** EditProcessor.apply(editCommands). */
@Suppress("UNCHECKED_CAST")
fun EditProcessor.apply_2(commands: Any?): TextFieldValue = apply(commands as List<EditCommand>)
