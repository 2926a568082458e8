package app.settings2

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.actions.IndexedAction
import app.theme.AppPalette
import app.theme.Fonts
import screens.BaseScreen

// The pieces the debug menu (SettingsItemContent, SettingsScaffoldContent) names in this package.

/** Each menu action is the IndexedAction branch that R8 made of it. */
fun startTestCamera() { IndexedAction(16)() }
fun startTestCameraPreview() { IndexedAction(17)() }
fun startShader() { IndexedAction(18)() }
fun startTestColor() { IndexedAction(19)() }
fun startPermissionShow() { IndexedAction(20)() }
fun unlockSuper() { IndexedAction(21)() }
fun lockSuper() { IndexedAction(22)() }
fun switchLocale() { IndexedAction(23)() }
fun startScreenShot() { IndexedAction(24)() }
fun startDateTime() { IndexedAction(25)() }
fun clearCache() { IndexedAction(26)() }
fun startSign() { IndexedAction(29)() }

/** The menu's theme: the app palette and type scale. */
object Theme {
    class Colors(val main: Color, val outerShadows: List<Color>)
    class Typography(val t11: TextStyle)
    val current = Colors(AppPalette.accent, listOf(Color.Black.copy(alpha = 0.25f), Color.White.copy(alpha = 0.6f)))
    val typography = Typography(Fonts.f3.style())
}

fun themedTextStyle(style: TextStyle): TextStyle = style.copy(color = AppPalette.textPrimary)

/** One shadow per colour, offset down-right for the first and up-left for the next ones. */
fun Modifier.drawOuterShadow(shape: Shape, shadows: List<Color>, elevation: Int): Modifier =
    shadows.foldIndexed(this) { i, m, c -> m.shadow((elevation * 4).dp, shape, ambientColor = c, spotColor = c) }

/** A soft inner edge: the shape's outline stroked in [color]. */
fun Modifier.innerShadow(shape: Shape, color: Color): Modifier = drawBehind {
    drawOutline(shape.createOutline(size, layoutDirection, this), color, style = Stroke(4.dp.toPx()))
}

/** The compiled label (app.util.ClickableLabel) with its defaults. */
@Composable
fun ClickableLabel(text: String, onClick: () -> Unit) {
    val action = object : J7.a_2 {
        override fun invoke(): Any? = onClick()
    }
    app.util.ClickableLabel(text, 0L, 0L, null, true, null, action, currentComposer, 0)
}

/** The shader view: its content is ShaderBackground's second part (RuntimeShader needs API 33). */
@Composable
fun ShaderView() {
    Column(Modifier.fillMaxSize(), content = app.settings.ShaderBackground.second)
}

/** The push-topic subscription the "订阅" item starts; there is no push service here, so it logs. */
class SubscribeViewModel {
    fun subscribeTopics() { Log.d("App", "subscribe topics") }
}

object App {
    val subscribeVM = SubscribeViewModel()
}

@Composable
fun SettingsContent(content: LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), content = content)
}

/** The debug menu's items, in the order SettingsItemContent declares them. */
val SettingsListContent: LazyListScope.() -> Unit = {
    with(SettingsItemContent) {
        listOf(randomItem, subscribeItem, testCameraItem, testCameraPreviewItem, shaderItem, colorThiefItem, signItem,
            innerShadowItem, unlockSuperItem, lockSuperItem, switchLanguageItem, localeInfoItem, screenshotItem,
            cameraPermissionItem, dateTimeItem, clearCacheItem).forEach { item(content = it) }
    }
}

/** The debug menu's page, opened from the home page's "about" row. */
class DebugMenuScreen : BaseScreen() {
    @Composable
    override fun content() {
        Box(Modifier.fillMaxSize().background(AppPalette.background)) { SettingsScaffoldContent(PaddingValues()) }
    }
}
