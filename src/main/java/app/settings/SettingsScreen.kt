/*
 * SettingsScreen picks one of many pages from the integer it was built with. Each page is a
 * Compose scaffold or container filled by the render functions further down. Pages link to each
 * other by pushing a new SettingsScreen with another index onto AppNavigator. For example, the
 * stats row opens 11 (nickname editor), the premium banner opens 12 (which falls into the `else`
 * branch), and the AI tools entry opens 9 (barrage generator). View models come from
 * `viewModel()`, so a page and the render functions it calls share one instance per class. The
 * wrapper functions that take a `Composer` and a `changed` flag run the same renderers through
 * `composer.call` for callers that supply a composer themselves.
 */
package app.settings

import R0.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.currentComposer
import screens.ScreenContentLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FrontHand
import androidx.compose.material.icons.filled.HeartBroken
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.TextSnippet
import androidx.compose.material3.Text
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import R0.call
import app.ui.SaveUsernameCoroutine
import com.zalrelin.components.tools.UiImage
import com.zalrelin.fakelive.R
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.AppSession
import app.capture.CaptureController
import app.common.AppScaffold
import app.common.rememberImagePicker
import app.controls.ActionButton
import app.controls.StatusDot
import app.feature.LegalButtonContent
import app.feature.OpenLinkAction
import app.lambda2.SelectorLambda
import app.layout.ScreenContainer
import app.midavo.ui.FakeLiveViewModel
import live.ui.LiveBottomBar
import live.ui.LiveContent
import live.ui.LiveTopBar
import app.locale.LocalizedStrings
import app.premium.FeatureItem
import app.premium.PremiumViewModel
import app.premium.ui.ButtonConfig
import app.premium.ui.ButtonOrientation
import app.premium.ui.ButtonStyle
import app.premium.ui.PremiumScreen
import app.premium.ui.StatusType
import app.settings2.ChatRepository
import app.store.ProductRepository
import app.sheet.SelectionSheet
import app.text.scaled
import app.text.withColor
import app.text.withSize
import app.theme.Fonts
import app.theme.appColors
import app.time.now
import app.ui.AppIconGridLambda
import app.ui.BarrageViewModel
import app.ui.FunctionDispatcher
import app.ui.GeneratingStateReset
import app.ui.ResetAction
import app.ui.LiveSettingsViewModel
import app.ui.LoadState
import app.widgets.IconView
import app.widgets.ResImage
import app.widgets.clickableItem
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.components.tools.BackPressHandler
import com.zalrelin.components.tools.appStorage
import com.zalrelin.components.tools.currentDisplayMode
import com.zalrelin.fakelive.manager.AppIcon
import com.zalrelin.fakelive.model.AvatarOption
import com.zalrelin.fakelive.model.LiveSettings
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.offsetAt
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import screens.BaseScreen
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import kotlinx.datetime.format.DateTimeComponents

/**
 * `screenIndex` is read only inside `content()` to pick a page. Any value outside 0 through 11 (12
 * in practice) falls through to the premium features page.
 */
class SettingsScreen(val screenIndex: Int) : BaseScreen() {

    @Composable
    override fun content() {
        // Each branch keeps its own `remember` and effect calls. Changing `screenIndex` would need
        // a new SettingsScreen instance, since the field is a constructor `val`.
        when (screenIndex) {
            0 -> {
                val viewModel = viewModel<MainViewModel>()
                val context = LocalContext.current
                val lifecycleOwner = LocalLifecycleOwner.current
                // A `LaunchedEffect` keyed on `Unit` binds the view model once each time this page
                // enters composition. The context and lifecycle owner it captures are the ones
                // from that first composition.
                LaunchedEffect(Unit) {
                    viewModel.bind(context, lifecycleOwner)
                }
                AppScaffold { MainContent(viewModel, context) }
            }
            1 -> {
                // The graphics layer is the capture target. The controller is remembered against
                // it, so a new layer yields a new controller.
                val graphicsLayer = rememberGraphicsLayer()
                val captureController = remember(graphicsLayer) { CaptureController(graphicsLayer) }
                val scope = rememberCoroutineScope()
                // The top bar and the content receive the same state holder, so an image stored by
                // one is visible to the other.
                val capturedImage = remember { mutableStateOf<ImageBitmap?>(null) }
                AppScaffold(
                    topBar = { CaptureTopBar(scope, captureController, capturedImage) },
                    content = { CaptureContent(captureController, capturedImage) }
                )
            }
            2 -> {
                val repository = viewModel<ChatRepository>()
                AppScaffold { ChatContent(repository) }
            }
            3 -> {
                // Current time, then the weekday numbers (1-7) of today and tomorrow
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    val timeZone = TimeZone.currentSystemDefault()
                    val instant = LocalDateTime.now().toInstant(timeZone)
                    // Formatting with the zone's own offset at that instant prints local wall time
                    // together with its offset. In a zone two hours ahead of UTC, for example, the
                    // text ends in +02:00.
                    val formatted = instant.format(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET, timeZone.offsetAt(instant))
                    BasicText(text = formatted, style = Fonts.big3b.style().withColor(appColors().highlight))

                    // Adding `DateTimeUnit.DAY` with a time zone moves one calendar day rather
                    // than 24 hours, so a daylight-saving shift does not change which date is
                    // reached.
                    val tomorrow = LocalDateTime.now().toInstant(TimeZone.currentSystemDefault())
                        .plus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                        .toLocalDateTime(TimeZone.currentSystemDefault())
                    // No offset is passed here, so kotlinx-datetime formats the same kind of
                    // instant with its default zero offset, giving UTC time. It can therefore
                    // differ from the first line by the zone offset.
                    BasicText(text = LocalDateTime.now().toInstant(TimeZone.currentSystemDefault()).format(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET))
                    // `DayOfWeek` ordinals run from MONDAY = 0 to SUNDAY = 6, so adding one gives
                    // ISO numbering: Monday shows 1 and Sunday shows 7.
                    BasicText(text = (LocalDateTime.now().dayOfWeek.ordinal + 1).toString())
                    BasicText(text = (tomorrow.dayOfWeek.ordinal + 1).toString())
                }
            }
            4 -> {
                AppScaffold { ChatListContent() }
            }
            5 -> {
                AppScaffold { renderSpacer() }
            }
            6 -> {
                val coroutineScope = rememberCoroutineScope()
                AppScaffold { SseContent(coroutineScope) }
            }
            7 -> {
                val fakeLiveViewModel = viewModel<FakeLiveViewModel>()
                val view = LocalView.current
                val inspectionMode = LocalInspectionMode.current
                // Attach runs when this page enters composition and detach runs in `onDispose`
                // when it leaves. The view model therefore holds the view only while the page is
                // shown.
                DisposableEffect(Unit) {
                    fakeLiveViewModel.attach(view, inspectionMode)
                    onDispose { fakeLiveViewModel.detach() }
                }
                // The back handler defers to the view model, so back presses on this page are
                // handled by `onBack` instead of only popping the navigator.
                BackPressHandler { fakeLiveViewModel.onBack() }
                AppScaffold(
                    backgroundColor = Color.Black,
                    topBar = { LiveTopBar() },
                    bottomBar = { LiveBottomBar() },
                    content = { LiveContent(fakeLiveViewModel) }
                )
                // The overlay is composed after the scaffold, so it is drawn on top of the live
                // content whenever `showOverlay` is true. It disappears once `dismissOverlay`
                // clears that state.
                if (fakeLiveViewModel.showOverlay.value) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Box(
                            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.816f),
                            contentAlignment = Alignment.Center
                        ) {
                            // Confirm and dismiss are bound as method references on the same view
                            // model instance that owns `showOverlay`.
                            PremiumScreen.OverlayPanel(onConfirm = fakeLiveViewModel::onUpgrade, onDismiss = fakeLiveViewModel::dismissOverlay)
                        }
                    }
                }
            }
            8 -> {
                val context = LocalContext.current
                ScreenContainer { renderSectionTitle() }
            }
            9 -> {
                val barrageVm = viewModel<BarrageViewModel>()
                // The stage is read here, outside the container, so this branch recomposes when it
                // changes. The generate button is shown only while the stage is INPUT.
                val stage = barrageVm.stage.value
                ScreenContainer {
                    renderStateContent()
                    if (stage == LoadState.INPUT) renderGenerateButton(barrageVm)
                }
            }
            10 -> {
                val liveSettingsViewModel = viewModel<LiveSettingsViewModel>()
                // Sections render in the order listed. The final entry runs a
                // `ScreenContentLambda` built with 4 and the settings view model, passing the
                // current composer and a changed value of 0 by hand.
                PremiumScreen.PageScaffold(
                    topBar = { renderSettingsPanel() },
                    content = {
                        renderStatsRow(liveSettingsViewModel)
                        renderIntensitySettings(liveSettingsViewModel)
                        renderPremiumBanner()
                        renderAiToolsSection()
                        renderGeneralSection()
                        renderFeedbackSection()
                        renderSettingsHeader()
                        renderAboutSection()
                        renderVersionSection()
                        ScreenContentLambda(4, liveSettingsViewModel).invoke(currentComposer, 0)
                    }
                )
            }
            11 -> {
                // The nickname is remembered once from the current user when the page first
                // composes. Later edits live only in this state until saved.
                val nickName = remember { mutableStateOf(AppSession.getInstance().currentUser().nickname) }
                val focusRequester = remember { FocusRequester() }

                // Validity is recomputed on every recomposition. For example, "A" gives false,
                // "Al" gives true, and an empty string fails the first check.
                val isValid = nickName.value.isNotEmpty() && nickName.value.length >= 2

                ScreenContainer { NicknameContent(isValid, nickName, focusRequester) }
            }
            else -> {
                val premiumViewModel = viewModel<PremiumViewModel>()
                // `frameIndex` is the single counter that all feature cards read.
                // `runFrameAnimation` advances it, and each change recomposes the grid with the
                // next frame.
                val frameIndex = remember { mutableIntStateOf(0) }

                // Animation frames per feature id
                val animations = mapOf(
                    "01" to listOf("\u25cb\u25cb\u25cb", "\u25cf\u25cb\u25cb", "\u25cb\u25cf\u25cb", "\u25cb\u25cb\u25cf", "\u25cf\u25cf\u25cf"),
                    "02" to listOf("|||", "///", "\u2500\u2500\u2500", "\\\\\\", "|||"),
                    "03" to listOf("\u2661", "\u2665", "\ud83d\udc96", "\u2665", "\u2661"),
                    "04" to listOf("\u25a1", "\u25a3", "\u25a0", "\u25a3", "\u25a1"),
                    "05" to listOf("\u25c7", "\u25c8", "\u25c6", "\u25c8", "\u25c7"),
                    "06" to listOf("\u25cf", "\u25cb", "\u25cf", "\u25cb", "\u25cf")
                )
                val features = listOf(
                    FeatureItem("01", "\u9876\u6d41\u89c2\u4f17", "10\u4e07+"),
                    FeatureItem("02", "\u5f39\u5e55\u5982\u7011", "3.5\u6761/\u79d2"),
                    FeatureItem("03", "\u7231\u5fc3\u66b4\u96e8", "10\u4e2a/\u79d2"),
                    FeatureItem("04", "\u4f20\u8bf4\u793c\u7269", "\u5168\u5c4f\u7279\u6548"),
                    FeatureItem("05", "AI\u667a\u80fd\u5f39\u5e55", "\u65e0\u9650\u5236"),
                    FeatureItem("06", "\u5f55\u5c4f\u529f\u80fd", "\u65e0\u6c34\u5370")
                )

                // The animation loop starts once when this page composes and is cancelled with the
                // effect's coroutine when the page leaves composition.
                LaunchedEffect(Unit) {
                    runFrameAnimation(frameIndex)
                }
                ScreenContainer {
                    // The current frame index is passed as the list's third argument, named
                    // `maxHeight`.
                    renderTemplateList(features, animations, frameIndex.intValue)
                    renderBuyButton()
                    renderBulletList()
                }
            }
        }
    }

    /** The nickname sheet's title and its rule, as compiled callers run it. */
    fun ContentSection(changed: Int, composer: Composer) = composer.call {
        PremiumScreen.PageHeader(LocalizedStrings.getString(R.string.nickname_title), LocalizedStrings.getString(R.string.nickname_hint))
    }

    /** Saves the nickname in [state] (2 or more characters) to the profile, then syncs. */
    suspend fun save(state: State<String>) = SaveUsernameCoroutine(this, state)()

    /** The title of a settings sheet. */
    fun HeaderSection(changed: Int, composer: Composer) = composer.call { renderSettingsPanel() }

    /**
     * Like the titled wrappers above, these forward to one renderer each. `FooterSection` and
     * `ExtraSection` take `changed` first and the composer second.
     */
    fun FooterSection(changed: Int, composer: Composer) = composer.call { renderBuyButton() }
    /**
     * These two take the view model first and `changed` last, unlike the other wrappers, so
     * callers must follow each signature's argument order.
     */
    fun StateSection(viewModel: LiveSettingsViewModel, composer: Composer, changed: Int) = composer.call { renderStatsRow(viewModel) }
    fun StateDetails(viewModel: LiveSettingsViewModel, composer: Composer, changed: Int) = composer.call { renderIntensitySettings(viewModel) }
    fun ExtraSection(changed: Int, composer: Composer) = composer.call { renderPremiumBanner() }

    // The home page's rows in order, and the AI tools list, as compiled callers run them.
    fun firstRow(changed: Int, composer: Composer) = composer.call { renderNicknameRow() }
    fun secondRow(changed: Int, composer: Composer) = composer.call { renderLanguageRow() }
    fun thirdRow(changed: Int, composer: Composer) = composer.call { renderAppIconSelector() }
    /**
     * The fourth through sixth rows reuse the renderers of page 10 (feedback, about and version).
     * Each therefore brings its own section title and padding.
     */
    fun fourthRow(changed: Int, composer: Composer) = composer.call { renderFeedbackSection() }
    fun fifthRow(changed: Int, composer: Composer) = composer.call { renderAboutSection() }
    fun sixthRow(changed: Int, composer: Composer) = composer.call { renderVersionSection() }
    fun optionList(modifier: Modifier?, composer: Composer, changed: Int) = composer.call { renderAiToolsSection() }

    @Composable
    fun renderStatsRow(viewModel: LiveSettingsViewModel) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.stats_title))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The picked image becomes the profile's custom avatar (SelectorLambda 27).
                val launcher = rememberImagePicker { uri -> if (uri != null) SelectorLambda(27).i(listOf(UiImage(uriString = uri.toString(), name = uri.lastPathSegment ?: ""))) }
                // The session user is read on each composition, so a new nickname or avatar
                // appears as soon as this row recomposes.
                val user = AppSession.getInstance().currentUser()
                val context = LocalContext.current
                val avatarUri = user.customAvatarData?.imageUri
                // Decoded once per picked image; an image that cannot be read shows the avatar icon.
                val avatar = remember(avatarUri) {
                    // Any failure is caught by `runCatching`, including a stream that cannot open,
                    // a null stream, or a null decoded bitmap. In each case the result is null.
                    // The decode runs in composition, once for each distinct URI.
                    avatarUri?.let { runCatching { context.contentResolver.openInputStream(Uri.parse(it))!!.use(BitmapFactory::decodeStream).asImageBitmap() }.getOrNull() }
                }
                ActionButton(
                    onClick = { launcher.launch("image/*") },
                    modifier = Modifier.size(44.dp).clip(CircleShape).border(2.dp, appColors().border, CircleShape)
                ) {
                    if (avatar != null) Image(avatar, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    else IconView(AvatarOption.valueOf(user.avatarName).systemIcon, Modifier.size(28.dp))
                }
                ActionButton(onClick = { AppNavigator.push(SettingsScreen(11)) }, modifier = Modifier.weight(1f)) {
                    Text(text = user.nickname, color = appColors().textPrimary, style = Fonts.f2b.style())
                }
                ActionButton(onClick = {}) { }
            }
        }
    }

    @Composable
    fun renderIntensitySettings(viewModel: LiveSettingsViewModel) {
        // Draws four option selectors. Each one lists its levels by building a throwaway
        // LiveSettings with only that dimension varied and the other three fixed at 1, then
        // reading that level's text and description.
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.intensity_title))
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // 1. Popularity
                PremiumScreen.OptionSelector(
                    label = LocalizedStrings.getString(R.string.popularity),
                    value = viewModel.getSettings().popularityLevelText,
                    description = viewModel.getSettings().popularityLevelDesc,
                    options = (1..5).map { level ->
                        val s = LiveSettings(level, 1, 1, 1)
                        // Popularity offers five levels (1 to 5), while chat, like and gift offer
                        // three each.
                        Pair(s.popularityLevelText, s.popularityLevelDesc)
                    },
                    selectedIndex = viewModel.getSettings().popularityLevel,
                    onValueChange = { viewModel.updatePopularityLevel(it) },
                    onReset = { },
                    isLocked = { AppSession.getInstance().currentUser().isPopularityLocked(it) }
                )

                // 2. Chat Intensity
                PremiumScreen.OptionSelector(
                    label = LocalizedStrings.getString(R.string.chat_intensity),
                    value = viewModel.getSettings().chatIntensityText,
                    description = viewModel.getSettings().chatIntensityDesc,
                    options = (1..3).map { level ->
                        val s = LiveSettings(1, level, 1, 1)
                        Pair(s.chatIntensityText, s.chatIntensityDesc)
                    },
                    selectedIndex = viewModel.getSettings().chatIntensity,
                    onValueChange = { viewModel.updateChatIntensity(it) },
                    onReset = { },
                    isLocked = SelectorLambda(28)
                )

                // 3. Like Intensity
                PremiumScreen.OptionSelector(
                    label = LocalizedStrings.getString(R.string.like_intensity),
                    value = viewModel.getSettings().likeIntensityText,
                    description = viewModel.getSettings().likeIntensityDesc,
                    options = (1..3).map { level ->
                        val s = LiveSettings(1, 1, level, 1)
                        Pair(s.likeIntensityText, s.likeIntensityDesc)
                    },
                    selectedIndex = viewModel.getSettings().likeIntensity,
                    onValueChange = { viewModel.updateLikeIntensity(it) },
                    onReset = { },
                    isLocked = SelectorLambda(29)
                )

                // 4. Gift Effect
                PremiumScreen.OptionSelector(
                    label = LocalizedStrings.getString(R.string.gift_effect),
                    value = viewModel.getSettings().giftEffectText,
                    description = viewModel.getSettings().giftEffectDesc,
                    options = (1..3).map { level ->
                        val s = LiveSettings(1, 1, 1, level)
                        Pair(s.giftEffectText, s.giftEffectDesc)
                    },
                    selectedIndex = viewModel.getSettings().giftEffect,
                    onValueChange = { viewModel.updateGiftEffect(it) },
                    onReset = { },
                    isLocked = { AppSession.getInstance().currentUser().isGiftEffectLocked(it) }
                )
            }
        }
    }

    @Composable
    fun renderPremiumBanner() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.premium_title))
            // Premium status is read at composition. The banner opens page 12, which lands in the
            // features page of the `else` branch in `content()`.
            val isPaid = AppSession.getInstance().currentUser().hasUnlockedPremium
            PremiumScreen.PremiumBanner(hasPremium = isPaid, onClick = { AppNavigator.push(SettingsScreen(12)) })
        }
    }

    @Composable
    fun renderAboutSection() {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.about_title))
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                PremiumScreen.InfoRow(LocalizedStrings.getString(R.string.about_author), LocalizedStrings.getString(R.string.about_author_value))
                PremiumScreen.InfoRow(LocalizedStrings.getString(R.string.about_studio), LocalizedStrings.getString(R.string.about_studio_value))
                PremiumScreen.InfoRow(LocalizedStrings.getString(R.string.about_contact), LocalizedStrings.getString(R.string.about_contact_value))
            }
        }
    }

    @Composable
    fun renderSettingsHeader() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.settings_title))
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                PremiumScreen.NavigationItem(Icons.Filled.HeartBroken, LocalizedStrings.getString(R.string.settings_rate), onClick = {})
                // Only the about entry navigates anywhere: it pushes the debug menu screen. The
                // other three entries have empty click handlers.
                PremiumScreen.NavigationItem(Icons.Filled.Info, LocalizedStrings.getString(R.string.settings_about), onClick = { AppNavigator.push(app.settings2.DebugMenuScreen()) })
                PremiumScreen.NavigationItem(Icons.Filled.Public, LocalizedStrings.getString(R.string.settings_terms), onClick = {})
                PremiumScreen.NavigationItem(Icons.Filled.Book, LocalizedStrings.getString(R.string.settings_privacy), onClick = {})
            }
        }
    }

    @Composable
    fun renderAppIconItem(
        icon: AppIcon,
        isUnlocked: Boolean,
        isCurrent: Boolean,
        onClick: () -> Unit
    ) {
        val alpha = if (isUnlocked) 1.0f else 0.4f
        // Taps are accepted only for an unlocked icon that is not already current. For example,
        // unlocked and current gives `clickEnabled` false, while unlocked and not current gives
        // true.
        val clickEnabled = isUnlocked && !isCurrent
        val scale = if (isCurrent) 1.05f else 1.0f

        Column(
            modifier = Modifier.fillMaxWidth().clickableItem(enabled = clickEnabled, onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .size(60.dp),
                contentAlignment = Alignment.Center
            ) {
                val border = if (isCurrent) {
                    Modifier.border(2.dp, appColors().accent, RoundedCornerShape(12.dp))
                } else {
                    Modifier
                }
                ResImage(
                    resId = icon.iconResource,
                    modifier = Modifier.alpha(alpha).then(border)
                        .clip(RoundedCornerShape(12.dp))
                        .fillMaxSize()
                        .aspectRatio(1f)
                )
                // Locked icons get a dark overlay with a lock
                if (!isUnlocked) {
                    // The overlay is clipped to the same 12 dp rounded shape as the image, so its
                    // corners match the tile beneath it.
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .clip(RoundedCornerShape(12.dp))
                            .background(k1.p_2.d.copy(alpha = 0.8f), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        IconView(Icons.Outlined.Lock, Modifier.size(20.dp), tint = k1.p_2.c)
                    }
                }
            }

            // Branch order matters: a current icon always gets the accent colour, even if it were
            // locked. Only a locked, non-current icon gets the faded 0.6 alpha text.
            val textColor = when {
                isCurrent -> appColors().accent
                isUnlocked -> appColors().textSecondary
                else -> appColors().textSecondary.copy(alpha = 0.6f)
            }
            Text(
                text = icon.text,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = Fonts.f4b.style()
            )
        }
    }

    /** An icon of the grid, as compiled Kotlin callers run it (Java calls the compiled function). */
    @JvmName("renderAppIconItemCompiled")
    fun renderAppIconItem(icon: AppIcon, isUnlocked: Boolean, isCurrent: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call { renderAppIconItem(icon, isUnlocked, isCurrent, onClick) }

    @Composable
    fun renderAppIconSelector() {
        val likeCount = AppSession.getInstance().likeCounter.count()
        val entries = AppIcon.entries
        // The stored integer is used directly as an index into `AppIcon.entries`. It must lie
        // between 0 and the entry count minus one, or this line throws.
        val currentIcon = entries[appStorage.preferences().getInt("current_app_icon_ordinal")]
        val scope = rememberCoroutineScope()

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = u0.j_2.e,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = LocalizedStrings.getString(R.string.app_icon_title),
                    color = appColors().textPrimary,
                    style = Fonts.f2b.style()
                )
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The heart icon and the count share one fixed colour. The count comes from
                    // the session's like counter and is formatted into the `share_count` string.
                    IconView(Icons.Filled.Favorite, Modifier.size(10.dp), tint = Color(0xFFFF69B4))
                    Text(
                        text = LocalizedStrings.getString(R.string.share_count, likeCount),
                        color = Color(0xFFFF69B4),
                        style = Fonts.f4b.style()
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                IconView(Icons.AutoMirrored.Filled.KeyboardArrowRight, Modifier.size(10.dp), tint = appColors().textSecondary)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StatusDot(4, appColors().textSecondary, Fonts.f3.style())
                Text(
                    text = LocalizedStrings.getString(R.string.app_icon_hint),
                    modifier = Modifier.fillMaxWidth(),
                    color = appColors().textSecondary,
                    style = Fonts.f3.style()
                )
            }
            // A fixed 200 dp height is needed because a lazy grid cannot be measured with
            // unbounded height inside the surrounding column.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.height(200.dp),
                contentPadding = PaddingValues(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Fills the grid's items by running `AppIconGridLambda`, built with this screen, 3
                // and the current icon, with the grid scope as receiver.
                AppIconGridLambda(this@SettingsScreen, 3, currentIcon)(this)
            }
        }
    }

    @Composable
    fun renderLanguageRow() {
        // `expanded` is owned by this row. A click sets it, the sheet's dismiss clears it, and
        // `LanguageOptions` receives the same state object.
        val expanded = remember { mutableStateOf(false) }
        Box {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { expanded.value = true }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = LocalizedStrings.getString(R.string.language_title),
                        color = appColors().textPrimary,
                        style = Fonts.f3.style().withSize(14).scaled().copy(fontWeight = FontWeight.SemiBold)
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        StatusDot(color = appColors().textSecondary, style = Fonts.f3.style())
                        val languageModel = LocalizedStrings.languageModel
                        Text(
                            text = "${languageModel.currentLanguage().icon} ${languageModel.currentLanguage().name}",
                            color = appColors().textSecondary,
                            style = Fonts.f3.style()
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconView(Icons.Filled.Language, Modifier.size(10.dp), tint = appColors().textSecondary)
                    IconView(Icons.AutoMirrored.Filled.KeyboardArrowRight, Modifier.size(18.dp), tint = appColors().textPrimary)
                }
            }
            SelectionSheet(visible = expanded.value, onDismiss = { expanded.value = false }) {
                LanguageOptions(expanded)
            }
        }
    }

    @Composable
    fun renderNicknameRow() {
        // Same open and close pattern as the language row. This row shows the current display
        // mode's title and icon, and its sheet holds `DisplayModeOptions`.
        val expanded = remember { mutableStateOf(false) }
        Box {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { expanded.value = true }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = LocalizedStrings.getString(R.string.display_mode_title),
                        color = appColors().textPrimary,
                        style = Fonts.f3.style().withSize(14).scaled().copy(fontWeight = FontWeight.SemiBold)
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        StatusDot(color = appColors().textSecondary, style = Fonts.f3.style())
                        Text(
                            text = currentDisplayMode.value.title(),
                            color = appColors().textSecondary,
                            style = Fonts.f3.style()
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconView(currentDisplayMode.value.icon(), Modifier.size(10.dp), tint = appColors().textSecondary)
                    IconView(Icons.AutoMirrored.Filled.KeyboardArrowRight, Modifier.size(18.dp), tint = appColors().textPrimary)
                }
            }
            SelectionSheet(visible = expanded.value, onDismiss = { expanded.value = false }) {
                DisplayModeOptions(expanded)
            }
        }
    }

    @Composable
    fun ColumnScope.renderResultSection(viewModel: BarrageViewModel = viewModel()) {
        PremiumScreen.StatusHeader(
            StatusType.SUCCESS,
            LocalizedStrings.getString(R.string.barrage_success, viewModel.topic.value, viewModel.getResults().size)
        )
        if (viewModel.getResults().isNotEmpty()) {
            PremiumScreen.ItemList(LocalizedStrings.getString(R.string.barrage_results), viewModel.getResults())
        }
        // `weight(1f)` is why these renderers take a `ColumnScope` receiver. The spacer takes the
        // leftover height and pushes the buttons to the bottom of the container.
        Spacer(modifier = Modifier.weight(1f))
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PremiumScreen.ButtonGroup(
                listOf(
                    ButtonConfig(LocalizedStrings.getString(R.string.barrage_regenerate), ButtonStyle.SECONDARY) { viewModel.regenerate() },
                    ButtonConfig(LocalizedStrings.getString(R.string.barrage_use), ButtonStyle.PRIMARY) { GeneratingStateReset(viewModel, 0)() }
                )
            )
            PremiumScreen.TextLink(LocalizedStrings.getString(R.string.barrage_reset), null) { viewModel.reset() }
        }
    }

    @Composable
    fun ColumnScope.renderStateContent(viewModel: BarrageViewModel = viewModel()) {
        // This dispatches on the stage value, so each call to generate, cancel, retry or reset on
        // the view model switches which section is composed.
        when (viewModel.stage.value) {
            LoadState.INPUT -> renderInputSection()
            LoadState.LOADING -> renderLoadingSection()
            LoadState.SUCCESS -> renderResultSection()
            LoadState.ERROR -> renderErrorSection()
        }
    }

    @Composable
    fun ColumnScope.renderErrorSection(viewModel: BarrageViewModel = viewModel()) {
        val msg = viewModel.errorMessage.value
        // A null error message is formatted as an empty string, so the header still renders.
        PremiumScreen.StatusHeader(StatusType.ERROR, LocalizedStrings.getString(R.string.barrage_error, msg ?: ""))
        Spacer(modifier = Modifier.weight(1f))
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PremiumScreen.ButtonGroup(
                listOf(
                    ButtonConfig(LocalizedStrings.getString(R.string.barrage_retry), ButtonStyle.SECONDARY) { viewModel.retry() },
                    ButtonConfig(LocalizedStrings.getString(R.string.barrage_back), ButtonStyle.PRIMARY) { ResetAction(this@SettingsScreen, viewModel, 1)() }
                )
            )
            PremiumScreen.TextLink(LocalizedStrings.getString(R.string.barrage_reset), null) { viewModel.reset() }
        }
    }

    @Composable
    fun renderTemplateList(
        list: List<FeatureItem>,
        map: Map<String, List<String>>,
        maxHeight: Int
    ) {
        // Two fixed columns inside a 300 dp tall grid. Each card receives its frames by id and the
        // value passed in as `maxHeight`.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth().height(300.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(list) { item ->
                FeatureCard(item, map[item.id].orEmpty(), maxHeight)
            }
        }
    }

    @Composable
    fun ColumnScope.renderLoadingSection(viewModel: BarrageViewModel = viewModel()) {
        PremiumScreen.StatusHeader(StatusType.LOADING, viewModel.loadingMessage.value)
        // Results collected so far stay visible while loading continues, and 15 is passed to the
        // list as its third argument.
        if (viewModel.getResults().isNotEmpty()) {
            PremiumScreen.ItemList(LocalizedStrings.getString(R.string.barrage_results), viewModel.getResults(), 15)
        }
        Spacer(modifier = Modifier.weight(1f))
        // The cancel button is the loading state's only action and is laid out with the vertical
        // button orientation.
        PremiumScreen.ButtonGroup(
            listOf(ButtonConfig(LocalizedStrings.getString(R.string.barrage_cancel), ButtonStyle.OUTLINE) { viewModel.cancel() }),
            ButtonOrientation.VERTICAL
        )
    }

    @Composable
    fun renderSettingsPanel() {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ActionButton(onClick = {}) { }
            PremiumScreen.PageHeader(LocalizedStrings.getString(R.string.live_settings_title), "Application Settings")
        }
    }

    @Composable
    fun ColumnScope.renderInputSection(viewModel: BarrageViewModel = viewModel()) {
        // Focus is requested from a `LaunchedEffect`, which runs after the first composition. By
        // then the `focusRequester` modifier is attached, so the request does not fail for lack of
        // a focus target.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The field reads the topic from the view model and writes every change back through
            // `updateTopic`, so the view model holds the only copy of the text.
            PremiumScreen.TextInput(
                value = viewModel.topic.value,
                onValueChange = { viewModel.updateTopic(it) },
                modifier = Modifier.focusRequester(focusRequester),
                label = LocalizedStrings.getString(R.string.barrage_topic),
                placeholder = LocalizedStrings.getString(R.string.barrage_topic_placeholder),
                hint = LocalizedStrings.getString(R.string.barrage_topic_hint)
            )
        }
    }

    @Composable
    fun renderGeneralSection() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.general_title))
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                renderNicknameRow()
                renderLanguageRow()
                renderAppIconSelector()
            }
        }
    }

    @Composable
    fun renderFeedbackSection() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.feedback_title))
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                PremiumScreen.NavigationItem(Icons.Filled.FrontHand, LocalizedStrings.getString(R.string.feedback_report), onClick = {})
                PremiumScreen.NavigationItem(Icons.Outlined.TextSnippet, LocalizedStrings.getString(R.string.feedback_suggest), onClick = {})
            }
        }
    }

    @Composable
    fun renderBulletList() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // Weighted spacers on both sides centre the two links and the separator. The index
                // given to `OpenLinkAction` pairs with the button's content: 0 with PRIVACY, 1
                // with SERVICE.
                ActionButton(onClick = { OpenLinkAction(this@SettingsScreen, 0).invoke() }, content = LegalButtonContent.PRIVACY)
                Text(text = "\u2022", color = appColors().textSecondary, style = Fonts.f3.style().withSize(12))
                ActionButton(onClick = { OpenLinkAction(this@SettingsScreen, 1).invoke() }, content = LegalButtonContent.SERVICE)
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    @Composable
    fun renderSpacer() {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = u0.j_2.e,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionButton(onClick = {}) { }
        }
    }

    @Composable
    fun renderGenerateButton(viewModel: BarrageViewModel) {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = u0.j_2.e,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Starts generation on the shared view model. This button is composed only while the
            // stage is INPUT (see page 9).
            ActionButton(onClick = { viewModel.generate() }) { Text(LocalizedStrings.getString2(R.string.settings_manage)) }
        }
    }

    @Composable
    fun renderSectionTitle() {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = u0.j_2.e,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionButton(onClick = {}) { }
        }
    }

    @Composable
    fun renderBuyButton() {
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = u0.j_2.e,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Opens a PaymentScreen built with `FunctionDispatcher(5)`. The button's label is the
            // price row with `hasPremium` false and `isPremium` true.
            ActionButton(onClick = { AppNavigator.push(PaymentScreen(FunctionDispatcher(5))) }) { renderPriceLabelRow(false, true) }
        }
    }

    @Composable
    fun renderPriceLabelRow(
        hasPremium: Boolean,
        isPremium: Boolean
    ) {
        // The product price is read from the repository on each composition and shown after a
        // fixed prefix character.
        PremiumScreen.PriceLabel(
            "\u00a5${ProductRepository.getInstance().currentProduct().price}",
            hasPremium,
            isPremium
        )
    }

    @Composable
    fun renderVersionSection() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PremiumScreen.SectionTitle(LocalizedStrings.getString(R.string.version_title))
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                PremiumScreen.InfoRow(LocalizedStrings.getString(R.string.version_name), "1.0.0")
                PremiumScreen.InfoRow(LocalizedStrings.getString(R.string.version_build), LocalizedStrings.getString(R.string.version_build_value))
            }
        }
    }

    @Composable
    fun renderAiToolsSection() {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PremiumScreen.SectionTitle("# AI-POWERED TOOLS")
            PremiumScreen.NavigationItem(
                Icons.Filled.Psychology,
                LocalizedStrings.getString(R.string.ai_tools_title),
                LocalizedStrings.getString(R.string.ai_tools_desc),
                !AppSession.getInstance().currentUser().hasUnlockedPremium,
                onClick = { AppNavigator.push(SettingsScreen(if (AppSession.getInstance().currentUser().hasUnlockedPremium) 9 else 12)) }
            )
        }
    }

    @Composable
    fun renderLabeledItem(label: String, value: String) {
        // Shows the label and the value, in that order, inside a button whose click does nothing.
        ActionButton(onClick = {}) {
            Text(text = label)
            Text(text = value)
        }
    }
}
