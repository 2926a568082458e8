/*
 * Holds composable lambdas, each drawing one row of the settings screen. Most rows are a
 * ClickableLabel wired to a top-level action; the others show fixed text, a shader view, a
 * shadowed price tag or the current locale details. Almost all are typed as LazyItemScope
 * extensions so they can serve as lazy list item bodies. Each click handler is wrapped in
 * remember, so the same callback instance is passed on every recomposition.
 */
package app.settings2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.locale.LocalizedStrings
import com.zalrelin.fakelive.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text

object SettingsItemContent {
    val randomItem: @Composable LazyItemScope.() -> Unit = {
        Text("random")
    }

    /**
     * Unlike the other members this is a BoxScope extension, so it fits a Box content slot rather
     * than a lazy list item.
     */
    val shaderViewItem: @Composable BoxScope.() -> Unit = {
        ShaderView()
    }

    /**
     * The remembered lambda reads App.subscribeVM only when clicked, not during composition, and
     * stays the same instance across recompositions.
     */
    val subscribeItem: @Composable LazyItemScope.() -> Unit = {
        val cb = remember {
            { App.subscribeVM.subscribeTopics() }
        }
        ClickableLabel(text = "订阅", onClick = cb)
    }

    /**
     * This row and the label rows below follow the same pattern: a remembered reference to a
     * top-level function becomes the onClick.
     */
    val testCameraItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startTestCamera
        }
        ClickableLabel(text = "test camera", onClick = ca)
    }

    val testCameraPreviewItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startTestCameraPreview
        }
        ClickableLabel(text = "test CameraPreview", onClick = ca)
    }

    val shaderItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startShader
        }
        ClickableLabel(text = "sharder", onClick = ca)
    }

    val colorThiefItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startTestColor
        }
        ClickableLabel(text = "颜色小偷", onClick = ca)
    }

    val signItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startSign
        }
        ClickableLabel(text = "签名", onClick = ca)
    }

    /**
     * The shadow modifiers come before clip in the chain, so the circle clip affects only what
     * follows, the padded text, while the outer shadow can extend past the circle. The inner
     * shadow color keeps its RGB and has its alpha replaced by 0.6.
     */
    val innerShadowItem: @Composable LazyItemScope.() -> Unit = {
        val style = themedTextStyle(Theme.typography.t11)
        val shadowModifier = Modifier
            .drawOuterShadow(CircleShape, Theme.current.outerShadows, 1)
            .innerShadow(
                shape = CircleShape, color = Color(0xFFC4BDB7).copy(alpha = 0.6f)
            )
        Text(
            "¥67",
            modifier = shadowModifier.clip(CircleShape).padding(horizontal = 20.dp, vertical = 12.dp),
            style = style
        )
    }

    /**
     * Paired with lockSuperItem below; the two rows call opposite actions.
     */
    val unlockSuperItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::unlockSuper
        }
        ClickableLabel(text = "解锁高级功能", onClick = ca)
    }

    val lockSuperItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::lockSuper
        }
        ClickableLabel(text = "锁定高级功能", onClick = ca)
    }

    val switchLanguageItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::switchLocale
        }
        ClickableLabel(text = "切换语言", onClick = ca)
    }

    /**
     * The locale is read during composition and shown with its language and country, followed by
     * two localized strings. trimIndent removes the shared leading whitespace, so each of the
     * three lines starts flush left.
     */
    val localeInfoItem: @Composable LazyItemScope.() -> Unit = {
        val lm = LocalizedStrings.languageModel
        val locale = lm.getLocale()
        val language = lm.getLocale().language
        val country = lm.getLocale().country
        val hello = LocalizedStrings.getString(R.string.hello)
        val world = LocalizedStrings.getString(R.string.world)
        Text(
            text = """
                            $locale   $language  $country
                            $hello
                            $world
                        """.trimIndent(), style = Theme.typography.t11
        )
    }

    val screenshotItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startScreenShot
        }
        ClickableLabel(text = "截图", onClick = ca)
    }

    val cameraPermissionItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startPermissionShow
        }
        ClickableLabel(text = "相机权限", onClick = ca)
    }

    val dateTimeItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::startDateTime
        }
        ClickableLabel(text = "LocalDateTime", onClick = ca)
    }

    val clearCacheItem: @Composable LazyItemScope.() -> Unit = {
        val ca = remember {
            ::clearCache
        }
        ClickableLabel(text = "清缓存", onClick = ca)
    }
}
