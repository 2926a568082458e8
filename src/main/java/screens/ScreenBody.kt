package screens

import R0.call
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.tools.ModalCenter

/**
 * What ScreenContentLambda kind 0 draws for BaseScreen: the screen, then the visible modal sheets
 * that belong to it. ScreenContentLambda cannot compile before the image viewer's pieces do, so
 * BaseScreen hands its content to this until then.
 */
class ScreenBody(private val screen: BaseScreen) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        screen.ScreenContent(composer)
        for (item in ModalCenter.modalItems.filter { it.key == screen.key && it.visible.value }) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.BottomCenter) {
                item.screen.Content()
            }
        }
    }
}
