package sheet

import androidx.compose.runtime.Composer
import screens.ModalSheetContent

/** The content every modal sheet draws: the sheet's screen. */
object SheetHolder {
    val sheetContent: ModalSheetContent get() = ModalSheetContent
}

/** ModalSheetContent's invoke under its R8 name. */
fun ModalSheetContent.j(scope: Any?, screen: Any?, composer: Composer, changed: Int) = invoke(scope, screen, composer, changed)
