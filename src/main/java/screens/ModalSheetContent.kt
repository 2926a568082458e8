/*
 * Composes the BaseScreen passed as screenArg by calling its Content, unless the flag check holds
 * and x() is true. A flags value of 32, set when f(screen) is true, becomes 4 for Content; 16
 * becomes 2.
 */
package screens

import R0.*
import androidx.compose.runtime.Composer

/**
 * CCModalSheet 的内容：渲染弹出的 Screen
 */
object ModalSheetContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, screenArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val screen = screenArg as BaseScreen
        val composer = composerArg as Composer
        var flags = (changedArg as Number).toInt()
        if ((flags and 0x30) == 0) {
            flags = flags or if ((composer as p_2).f(screen)) 32 else 16
        }
        if ((flags and 0x91) == 144 && (composer as p_2).x()) {
            (composer as p_2).Q()
        } else {
            screen.Content((flags shr 3) and 0xe, composer)
        }
        return Unit
    }

}
