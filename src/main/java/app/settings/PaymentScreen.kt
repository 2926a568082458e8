/*
 * Renders one of two pages, chosen by the constructor: the no-argument form builds a camera page
 * and the callback form builds a payment page. The camera page lays a shutter panel under a live
 * preview with a framing box, a headline and a text input. All of these are driven by a shared
 * CaptureViewModel. The payment page keeps the selected pay method in remembered state and hands
 * it, a coroutine scope and this screen to PaymentContent.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.AnimatedText
import app.billing.PayMethod
import app.camera.PreviewController
import app.capture.rememberPreviewController
import app.effects.PressButton
import app.modifiers.barsPadding
import app.panels.PanelLayout
import app.panels.PickResultEffect
import app.panels.onPickResult
import app.payment.PaymentCallback
import app.payment.PaymentContent
import app.resources.getString
import app.text.centered
import app.text.toTextStyle
import app.theme.FontStyle
import app.theme.appColors
import app.viewfinder.PreviewSurface
import app.widgets.IconAction
import app.widgets.InputField
import app.widgets.PageScaffold
import com.zalrelin.components.tools.OnBackPressed
import com.zalrelin.components.tools.screenWidth
import com.zalrelin.fakelive.R
import screens.BaseScreen

/**
 * variant 为 1 时是支付页面，为 0 时是相机输入页面
 */
class PaymentScreen : BaseScreen {
    /**
     * Set once by whichever constructor is used: 1 for the callback form, 0 for the no-argument
     * form.
     */
    val variant: Int

    @Transient
    val pay: Function<*>

    /** Where the camera page hands on its result: the caller's callback, which the no-argument page ignores. */
    @Suppress("UNCHECKED_CAST")
    val onResult get() = pay as suspend (Any?) -> Unit

    constructor(pay: PaymentCallback) : super() {
        variant = 1
        this.pay = pay
    }

    constructor() : super() {
        variant = 0
        val noResult: suspend (Any?) -> Unit = {}
        pay = noResult
    }

    @Composable
    override fun content() {
        // Only 0 selects the camera page; any other value shows the payment page.
        when (variant) {
            0 -> {
                // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the
                // default arguments in ShutterBar and InputBar resolve to this same object.
                val viewModel: CaptureViewModel = viewModel()
                // 预览模式下不创建相机控制器
                val previewController = if (LocalInspectionMode.current) null else rememberPreviewController()
                OnBackPressed { viewModel.onBack() }
                PanelLayout(
                    panelHeight = if (viewModel.fullScreen.value) 0 else 120,
                    panel = { ShutterBar(previewController) },
                    content = {
                        CameraPreview(previewController)
                        Header()
                    }
                )
            }

            else -> {
                // remember keeps the selection across recompositions, and Alipay is the initial
                // choice each time the page enters composition.
                val payMethod = remember { mutableStateOf(PayMethod.Alipay) }
                // This scope is cancelled when the payment page leaves composition, which ends any
                // work PaymentContent launched in it.
                val coroutineScope = rememberCoroutineScope()
                PageScaffold {
                    PaymentContent(this@PaymentScreen, coroutineScope, payMethod)
                }
            }
        }
    }

    @Composable
    fun CameraPreview(controller: PreviewController?) {
        // The frame is centered on the preview; on a 360 dp wide screen its height is (360 − 24) /
        // 3 × 4 = 448 dp, where the 24 matches the two 12 dp side paddings.
        Box(contentAlignment = Alignment.Center) {
            // The controller is null only in inspection mode, so previews draw a plain background
            // instead of the camera.
            if (controller == null) {
                Box(Modifier.background(appColors().background).fillMaxSize())
            } else {
                PreviewSurface(Modifier.fillMaxSize(), controller) {}
            }
            // 取景框：屏幕宽度减去两侧边距后按 3:4 计算高度
            Box(
                Modifier
                    .padding(horizontal = 12.dp)
                    .border(1.dp, appColors().surface.copy(alpha = 0.3f), RoundedCornerShape(32))
                    .height((screenWidth() - 24.dp) / 3 * 4)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    fun ShutterBar(controller: PreviewController?, viewModel: CaptureViewModel = viewModel()) {
        Box(
            Modifier
                .barsPadding(top = false)
                .padding(horizontal = 32.dp, vertical = 12.dp)
                .navigationBarsPadding()
                .fillMaxWidth()
        ) {
            // The flag is passed into capture so it can be changed there; the button's loading
            // state and ShutterIcon both read it.
            val capturing = remember { mutableStateOf(false) }
            PressButton(
                onClick = { viewModel.capture(controller, capturing, this@PaymentScreen) },
                modifier = Modifier.align(Alignment.Center),
                loading = capturing.value
            ) {
                ShutterIcon(capturing)
            }
            // Results delivered to PickResultEffect are forwarded, with this screen, to
            // onPickResult.
            PickResultEffect { result -> onPickResult(this@PaymentScreen, result) }
        }
    }

    @Composable
    fun InputBar(viewModel: CaptureViewModel = viewModel()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconAction(R.drawable.ic_input_album, onClick = { viewModel.onLeadingAction() })
            val focusRequester = remember { FocusRequester() }
            // Runs once per entry into composition, after the focusRequester modifier is attached,
            // so the field is focused on first show but not again on recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The field shows only viewModel.inputText, and edits go through onInputChange, so
            // typed text appears only once the view model stores it.
            InputField(
                value = viewModel.inputText.value,
                textStyle = FontStyle.f1.style().toTextStyle(),
                placeholder = getString(R.string.camera_input_hint),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .clip(CircleShape)
                    .background(appColors().surface)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .weight(1f),
                onValueChange = { viewModel.onInputChange(it) }
            )
            IconAction(R.drawable.ic_input_send, onClick = { viewModel.onSend() })
        }
    }

    @Composable
    fun Header() {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .barsPadding()
                .padding(16.dp)
                .padding(bottom = 16.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal-weight spacers on both sides center the headline vertically between the top
            // and InputBar.
            Spacer(Modifier.weight(1f))
            AnimatedText(
                text = getString(R.string.camera_headline),
                style = FontStyle.big2b.boldStyle().toTextStyle().centered(),
                modifier = Modifier.width(260.dp),
                durationMillis = 1200
            )
            Spacer(Modifier.weight(1f))
            InputBar()
        }
    }
}
