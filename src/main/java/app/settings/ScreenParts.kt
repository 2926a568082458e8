package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.background
import androidx.compose.runtime.mutableStateOf
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.tools.showToast
import kotlinx.coroutines.launch
import java.io.File
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import app.network.SseClient
import app.network.SseEvent
import app.network.SseFailure
import app.network.SseOpened
import app.network.SseDone
import app.capture.capturable
import app.settings2.ScreenshotSaveCoroutine
import java.time.LocalDateTime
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
import app.popup.ContentLambda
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

/** The camera test screen's model: the camera's preview request, its image capture and the capture state. */
class MainViewModel : ViewModel() {
    val surfaceRequest = mutableStateOf<SurfaceRequest?>(null)
    var imageCapture: ImageCapture? = null
    val captureState = mutableStateOf(CaptureState.IDLE)

    fun onSurfaceRequest(request: SurfaceRequest) {
        surfaceRequest.value = request
    }

    fun bind(context: Context, lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch { CameraSetupJob(this@MainViewModel, context, lifecycleOwner)(this) }
    }

    /** Takes a picture into the cache folder; the state shows SAVED for two seconds. */
    fun capture(context: Context) {
        val capture = imageCapture ?: return
        val file = File(context.cacheDir, "camera-test-${System.currentTimeMillis()}.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                captureState.value = CaptureState.SAVED
                viewModelScope.launch { IdleResetJob(this@MainViewModel)(this) }
            }

            override fun onError(exception: ImageCaptureException) {
                showToast(exception.message ?: "")
            }
        })
    }
}

enum class CaptureState { IDLE, SAVED }

/** The camera preview (the stand-in camera's plain frame at its size) and a shutter. */
@Composable
fun MainContent(viewModel: MainViewModel, context: Context) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        val request = viewModel.surfaceRequest.value
        Box(Modifier.weight(1f).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            if (request != null) {
                Box(Modifier.aspectRatio(request.resolution.width / request.resolution.height.toFloat()).background(Color.DarkGray))
            }
        }
        Text(viewModel.captureState.value.name, color = AppPalette.textSecondary)
        Text("拍照", Modifier.clickable { viewModel.capture(context) }.padding(16.dp), color = AppPalette.accent)
    }
}

/** The screenshot screen's bar: the capture button, then the saved file once there is one. */
@Composable
fun CaptureTopBar(scope: CoroutineScope, controller: CaptureController, captured: MutableState<ImageBitmap?>) {
    val file = remember { mutableStateOf<File?>(null) }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("截图", Modifier.clickable { scope.launch { ScreenshotSaveCoroutine(controller, file) } }.padding(12.dp), color = AppPalette.accent)
        file.value?.let { Text("截图成功 ${it.name}", color = AppPalette.textSecondary) }
    }
}

/** What the screenshot screen captures, drawn through the controller's layer, then the last capture. */
@Composable
fun CaptureContent(controller: CaptureController, captured: MutableState<ImageBitmap?>) {
    LaunchedEffect(controller) { controller.serve { captured.value = it } }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.capturable(controller).background(AppPalette.accent).padding(24.dp)) {
            Text("Hello", color = Color.White)
            Text(LocalDateTime.now().toString(), color = Color.White)
        }
        captured.value?.let { Image(it, null, Modifier.padding(top = 16.dp).size(200.dp)) }
    }
}

/** The debug chat: the messages sent so far, then the input and its send button. */
@Composable
fun ChatContent(repository: ChatRepository) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) { ChatListContent(repository) }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(repository.input.value, { repository.input.value = it }, Modifier.weight(1f))
            Text("发送", Modifier.clickable { repository.send() }.padding(12.dp), color = AppPalette.accent)
        }
    }
}

/** The chat's messages, oldest first. */
@Composable
fun ChatListContent(repository: ChatRepository = viewModel()) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        for (message in repository.messages) Text(message, Modifier.padding(vertical = 4.dp), color = AppPalette.textPrimary)
    }
}

/** The SSE test: opens the server's chat-line stream for a topic and lists what arrives. */
@Composable
fun SseContent(scope: CoroutineScope) {
    val lines = remember { mutableStateListOf<String>() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        Text("SSE", Modifier.clickable {
            scope.launch {
                SseClient.openStream("ai/barrage_content_generation_str_list", mapOf("topic" to "SSE")) { event ->
                    lines.add(when (event) {
                        is SseEvent -> event.data
                        is SseFailure -> event.error.toString()
                        SseOpened -> "open"
                        SseDone -> "done"
                    })
                }
            }
        }.padding(12.dp), color = AppPalette.accent)
        for (line in lines) Text(line, Modifier.padding(vertical = 4.dp), color = AppPalette.textPrimary)
    }
}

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

/**
 * The language sheet: one ContentLambda kind-4 row per language; a pick is kept by the language
 * model, the app's strings follow it, and the sheet closes.
 */
@Composable
fun LanguageOptions(expanded: MutableState<Boolean>) {
    Column {
        for (language in AppLanguage.entries) {
            Box(Modifier.fillMaxWidth().clickable {
                LocalizedStrings.languageModel.localeState.value = language
                expanded.value = false
                UiUtils.wakeup()
            }) { ContentLambda(4, language)(null, currentComposer, 0) }
        }
    }
}

/** The display-mode sheet: one ContentLambda kind-5 row per mode; a pick is applied and closes it. */
@Composable
fun DisplayModeOptions(expanded: MutableState<Boolean>) {
    Column {
        for (mode in DisplayMode.entries) {
            Box(Modifier.fillMaxWidth().clickable {
                currentDisplayMode.value = mode
                expanded.value = false
            }) { ContentLambda(5, mode)(null, currentComposer, 0) }
        }
    }
}
