package app.sheet

import R0.call
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.popup.ModalSheetContent
import modalsheet.ModalSheet
import screens.BaseScreen

object ModalSheets {
    /**
     * The app's modal sheet: shows [screen] in a card over the current screen while it is non-null.
     * [confirmChange] may refuse a state change; a dismissal by the user calls [onDismiss].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CCModalSheet(
        screen: BaseScreen?, confirmChange: Function1<Any?, Any?>, cancelable: Boolean, onDismiss: Function0<Any?>,
        backgroundColor: Long, composer: Composer, changed: Int
    ) = composer.call {
        ModalSheet(
            screen, confirmChange, cancelable, onDismiss, Color(backgroundColor.toULong()),
            ModalSheetContent(changed) as @Composable ColumnScope.(BaseScreen) -> Unit
        )
    }
}
