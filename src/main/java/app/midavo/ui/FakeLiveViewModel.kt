package app.midavo.ui

import android.view.View
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AppSession
import app.settings.SettingsScreen
import app.ui.json
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.components.tools.kvSettings
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.FloatingLikeModel
import com.zalrelin.fakelive.model.GiftEffectModel
import com.zalrelin.fakelive.model.LiveSettings
import com.zalrelin.fakelive.model.RandomUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fake live session: the host, likes, viewers (popularity), the random users, chat, floating
 * likes and gifts. attach starts it as LiveEffect does, detach stops it as LiveDisposable does.
 * The tick jobs fill the lists behind the underscore names; update* publish them to the screen.
 */
class FakeLiveViewModel : ViewModel() {
    /** The intensities chosen on the home page, saved there under kLiveSettings. */
    var model = LiveSettings()

    fun settings(): LiveSettings = model

    val user get() = AppSession.userViewModel.userState

    val _likeCount = mutableIntStateOf(0)
    val likeCount get() = _likeCount

    val _popularity = mutableIntStateOf(0)
    val popularity get() = _popularity
    val viewerCount = mutableIntStateOf(0)

    val users = mutableStateListOf<RandomUser>()
    val randomUsers: List<RandomUser> get() = users

    val _chatMessages = ArrayList<ChatMessage>()
    val messages = mutableStateListOf<ChatMessage>()

    val _floatingLikes = mutableStateListOf<FloatingLikeModel>()
    val floatingLikes = mutableStateListOf<FloatingLikeModel>()
    val likeEvents get() = floatingLikes

    val _giftEffects = ArrayList<GiftEffectModel>()
    val giftEffects = mutableStateListOf<GiftEffectModel>()
    val gifts get() = giftEffects

    /** The notices above the chat: who followed or checked in lately. */
    val extras = mutableStateListOf<ChatMessage>()

    val _isLive = mutableStateOf(false)
    val _recordingDetected = mutableStateOf(false)

    /** The upsell over the screen; recording detection raises it for users without premium. */
    val showOverlay get() = _recordingDetected

    /** Which camera the preview shows; the more-actions menu switches it. */
    val frontCamera = mutableStateOf(true)

    val visibleState = mutableStateOf(false)
    var job: Job? = null
    var job2: Job? = null
    var job3: Job? = null
    var job4: Job? = null
    var job5: Job? = null
    var job6: Job? = null
    private var session: LiveDisposable? = null

    fun attach(view: View, inspectionMode: Boolean) {
        kvSettings.mmkv().decodeString("kLiveSettings")?.let { model = json.decodeFromString(LiveSettings.serializer(), it) }
        session = LiveEffect(this, inspectionMode, view).invoke(Unit) as LiveDisposable
    }

    fun detach() {
        session?.dispose()
        session = null
    }

    fun onBack() = AppNavigator.pop()

    /** The overlay's confirm: the paywall. */
    fun onUpgrade() {
        _recordingDetected.value = false
        AppNavigator.push(SettingsScreen(12))
    }

    fun dismissOverlay() {
        _recordingDetected.value = false
    }

    fun startPopularity() {
        viewerCount.intValue = _popularity.intValue
        job2 = viewModelScope.launch { while (true) popularityJob(2000) }
    }

    fun startTimers() {
        job3 = viewModelScope.launch { while (true) chatMessageJob((model.chatInterval * 1000).toLong()) }
    }

    fun startBar() {
        job4 = viewModelScope.launch { while (true) floatingLikeJob(1000L / model.likesPerSecond) }
    }

    fun startTasks() {
        job5 = viewModelScope.launch { while (true) giftEffectJob((model.giftInterval * 1000).toLong()) }
    }

    fun updateChat() {
        messages.clear()
        messages.addAll(_chatMessages)
        val notices = _chatMessages.filter { it.type != com.zalrelin.fakelive.model.ChatMessageType.NORMAL }
        extras.clear()
        extras.addAll(notices.takeLast(3))
    }

    fun updateLikes() {
        floatingLikes.clear()
        floatingLikes.addAll(_floatingLikes)
    }

    fun updateGifts() {
        giftEffects.clear()
        giftEffects.addAll(_giftEffects)
    }

    fun updatePopularity() {
        viewerCount.intValue = _popularity.intValue
    }

    internal suspend fun runRecordingDetect() = recordingDetectJob()

    internal suspend fun runActionDispatch() = actionDispatchJob()
}

/** Job 1 of the session: recording detection, and the live flag that the record flow carries. */
class StartBlock(private val viewModel: FakeLiveViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch { viewModel.runActionDispatch() }
        viewModel.runRecordingDetect()
    }
}

/** Job 6 of the session: every few seconds one viewer leaves and another comes. */
class UserListBlock(private val viewModel: FakeLiveViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        while (true) {
            delay(5000)
            if (viewModel.users.isNotEmpty()) viewModel.users.removeAt(0)
            viewModel.users.add(RandomUser.createRandomUser())
        }
    }
}
