package app.ui

import com.zalrelin.fakelive.UiDriver
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.billing.AppRepository
import com.zalrelin.components.tools.ToolsHolder
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/** The AI chat-line screen and BarrageViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BarrageTest {
    private val server = StubServer().start()

    @Before
    fun setUp() {
        System.setProperty("fakelive.baseUrl", server.baseUrl)
        UiDriver.giveDeviceAnId()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    private fun idle() {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Lets the main looper run until [done], for at most five seconds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        idle()
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun click(activity: MainActivity, text: String) =
        nodes(activity).first { SemanticsActions.OnClick in it.config && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!()

    private fun generated(vm: BarrageViewModel): BarrageViewModel {
        vm.generate()
        waitFor { vm.stage.value != LoadState.LOADING }
        return vm
    }

    @Test
    fun aTopicFromTheHomePageGivesTheServersLinesToTheLiveChat() {
        ToolsHolder.kvSettings.saveValue(true, "user_has_premium")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, string(R.string.ai_tools_title))
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("猫"))
        click(activity, string(R.string.settings_manage))
        val header = string(R.string.barrage_success, "猫", 6)
        waitFor { nodes(activity).any { header in it.texts() } }
        val texts = nodes(activity).flatMap { it.texts() }
        assertTrue(texts.toString(), header in texts && "猫 太棒了" in texts && "为猫 点赞" in texts)
        assertEquals(6, AppRepository.chatTexts.value.size)
        assertTrue(AppRepository.chatTexts.value.all { "猫" in it })
    }

    @Test
    fun anEmptyTopicEndsInErrorWithTheServersMessage() {
        val vm = BarrageViewModel().apply { updateTopic("") }
        generated(vm)
        assertEquals(LoadState.ERROR, vm.stage.value)
        assertEquals("topic is empty", vm.errorMessage.value)
    }

    @Test
    fun aMissingEndpointStaysAnErrorWithItsMessage() {
        System.setProperty("fakelive.baseUrl", server.baseUrl + "/gone/")
        val vm = generated(BarrageViewModel())
        assertEquals(LoadState.ERROR, vm.stage.value)
        assertEquals(string(R.string.not_found_error), vm.errorMessage.value)
    }

    @Test
    fun cancelStopsTheStreamWithNoError() {
        val vm = BarrageViewModel()
        vm.generate()
        vm.cancel()
        repeat(10) { idle() }
        assertEquals(LoadState.INPUT, vm.stage.value)
        // No failure was reported: the message is still the one generating set.
        assertEquals(string(R.string.gen_tip), vm.errorMessage.value)
    }

    @Test
    fun resetClearsTheLinesAndTheLiveChatStore() {
        val vm = generated(BarrageViewModel())
        assertEquals(LoadState.SUCCESS, vm.stage.value)
        assertEquals(6, AppRepository.chatTexts.value.size)
        vm.reset()
        assertEquals(LoadState.INPUT, vm.stage.value)
        assertTrue(vm.getResults().isEmpty() && AppRepository.chatTexts.value.isEmpty())
    }
}
