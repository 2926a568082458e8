package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import app.ui.SheetScaffoldContent
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.capture.CaptureController
import app.locale.AppLanguage
import app.locale.LocalizedStrings
import app.premium.FeatureItem
import app.settings2.ChatRepository
import com.zalrelin.components.tools.DisplayMode
import com.zalrelin.components.tools.UiUtils
import com.zalrelin.components.tools.currentDisplayMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.feature.CarouselRotator
import app.theme.AppPalette
import app.theme.Fonts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap

// Pieces of the screens that SettingsScreen merges and that other parts of the app complete: the
// camera test (0), screenshot (1), chat (2, 4), SSE (6), fake live (7), nickname (11) and paywall
// screens, and the language and display-mode sheets of the home page.

/** The camera test screen's model. */
class MainViewModel : ViewModel() {
    fun bind(context: Context, lifecycleOwner: LifecycleOwner) {}
}

@Composable
fun MainContent(viewModel: MainViewModel, context: Context) {
    Box(Modifier.fillMaxSize())
}

@Composable
fun CaptureTopBar(scope: CoroutineScope, controller: CaptureController, captured: MutableState<ImageBitmap?>) {}

@Composable
fun CaptureContent(controller: CaptureController, captured: MutableState<ImageBitmap?>) {}

@Composable
fun ChatContent(repository: ChatRepository) {}

@Composable
fun ChatListContent() {}

@Composable
fun SseContent(scope: CoroutineScope) {}

/**
 * The nickname screen's body: SheetScaffoldContent's sheet page (title, field, save button) for
 * the screen on top.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.NicknameContent(isValid: Boolean, nickName: MutableState<String>, focusRequester: FocusRequester) {
    val screen = LocalNavigator.currentOrThrow.lastItem as SettingsScreen
    SheetScaffoldContent(screen, isValid, nickName as MutableState<Any?>, focusRequester).j(this, PaddingValues(), currentComposer, 0)
}

/** Steps the paywall's shared frame counter through the cards' five frames (CarouselRotator). */
suspend fun runFrameAnimation(frameIndex: MutableIntState) = coroutineScope { CarouselRotator(frameIndex)(this) }

/** A feature of the paywall grid: its number, the current frame of its animation, its title and value. */
@Composable
fun FeatureCard(item: FeatureItem, frames: List<String>, frameIndex: Int) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppPalette.card).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(item.id, color = AppPalette.textSecondary, style = Fonts.f4.style())
        if (frames.isNotEmpty()) Text(frames[frameIndex % frames.size], color = AppPalette.accent, style = Fonts.f1b.style())
        Text(item.title, color = AppPalette.textPrimary, style = Fonts.f2.style())
        Text(item.value, color = AppPalette.gold, style = Fonts.f1b.style())
    }
}

/** The language sheet: a pick is kept by the language model and the app's strings follow it. */
@Composable
fun LanguageOptions(expanded: MutableState<Boolean>) {
    Column {
        for (language in AppLanguage.entries) {
            Text(
                "${language.icon} ${language.name}",
                Modifier.fillMaxWidth().clickable {
                    LocalizedStrings.languageModel.localeState.value = language
                    expanded.value = false
                    UiUtils.wakeup()
                }.padding(16.dp),
                color = Color.White
            )
        }
    }
}

/** The display-mode sheet. */
@Composable
fun DisplayModeOptions(expanded: MutableState<Boolean>) {
    Column {
        for (mode in DisplayMode.entries) {
            Text(
                mode.title(),
                Modifier.fillMaxWidth().clickable {
                    currentDisplayMode.value = mode
                    expanded.value = false
                }.padding(16.dp),
                color = Color.White
            )
        }
    }
}
