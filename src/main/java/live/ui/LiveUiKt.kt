/*
 * Builds the Compose UI for a live-streaming screen: a top bar with host info, viewer count and
 * close button, comment and notice lists, animated floating likes, and a bottom bar of tools and
 * actions, all inside a scaffold with hazed edge strips. Most composables take FakeLiveViewModel
 * through the viewModel() default, so within one ViewModelStoreOwner they share one instance and
 * read its user, counters, random users and floating-like list. FloatingLikesLayer draws one
 * FloatingLike per entry in that list, and each entry removes itself when its animation reports it
 * is finished. Alongside the UI sit small helpers: a lazily created main-thread handler,
 * image-bounds reading, int-array scans, read-only collection copies, flat key/value array editing
 * and a scroll-delta calculation.
 */
package live.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.tools.UiUtils
import com.zalrelin.fakelive.R
import com.zalrelin.fakelive.model.FloatingLikeModel
import components.ResIcon
import components.ResImage
import components.VectorIcon
import components.hazeBackground
import dev.chrisbanes.haze.HazeState
import icons.forwardArrowIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.InsetsPaddingFactory
import app.midavo.ui.FakeLiveViewModel
import live.StreamingAction
import live.animateFloatingLike
import live.liveCommentItems
import live.liveNoticeItems
import misc.AvatarView
import popup.PopupMenu
import res.drawableIdOf
import screens.LiveScaffoldDefaults
import screens.MoreActionsContent
import strings.appString
import theme.AppFont
import app.theme.appColors
import utils.shadowStyle
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.LinkedHashMap
import java.util.TreeSet

/**
 * Volatile so that the unlocked fast-path read in mainThreadHandler sees a handler another thread
 * has already assigned.
 */
@Volatile
var mainHandler: Handler? = null

var cachedImageVector: ImageVector? = null

var cachedImageVectorAlt: ImageVector? = null

/**
 * Private lock that serialises the one-time creation of mainHandler.
 */
private val handlerLock = Any()

/**
 * Any unknown name falls back to ic_streaming, including "streaming_more", which has no case of
 * its own.
 */
fun streamingIconRes(type: String): Int = when (type) {
    "streaming_clouth" -> R.drawable.ic_cloud
    "streaming_game" -> R.drawable.ic_video_game
    else -> R.drawable.ic_streaming
}

/**
 * inJustDecodeBounds makes decodeStream fill only outWidth and outHeight without allocating
 * pixels. If BitmapFactory cannot decode the stream, both are -1, so the pair is (-1, -1). Null is
 * returned for a null uri or when any exception is thrown.
 */
fun readImageSize(uri: Uri?): Pair<Int, Int>? {
    if (uri == null) return null
    return try {
        val input = UiUtils.getAppContext().contentResolver.openInputStream(uri)
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(input, null, opts)
        input?.close()
        opts.outWidth to opts.outHeight
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Uses double-checked locking: it returns the cached handler without locking, otherwise creates it
 * under handlerLock. Handler.createAsync posts asynchronous messages on the main looper, so sync
 * barriers do not hold them back.
 */
fun mainThreadHandler(): Handler {
    mainHandler?.let { return it }
    synchronized(handlerLock) {
        if (mainHandler == null) {
            mainHandler = Handler.createAsync(Looper.getMainLooper())
        }
    }
    // mainHandler is non-null at this point, because the synchronized block assigns it when it is
    // null and nothing here clears it.
    return mainHandler!!
}

@Composable
fun currentContext(): android.content.Context = LocalContext.current

/**
 * The strict comparison keeps the first index on ties, so [3, 7, 7] gives 1. The result is -1 for
 * an empty array, and also for an array holding only Int.MIN_VALUE, because max < MIN_VALUE is
 * never true.
 */
fun indexOfMax(array: IntArray): Int {
    var index = -1
    var max = Int.MIN_VALUE
    for (i in array.indices) {
        if (max < array[i]) {
            max = array[i]
            index = i
        }
    }
    return index
}

/**
 * Entries equal to Int.MIN_VALUE are skipped, so [5, MIN_VALUE, 2, 2] gives 2, the first minimum.
 * The result is -1 when the array is empty, when every entry is MIN_VALUE, or when every remaining
 * entry is Int.MAX_VALUE.
 */
fun indexOfMin(array: IntArray): Int {
    var index = -1
    var min = Int.MAX_VALUE
    for (i in array.indices) {
        if (array[i] > Int.MIN_VALUE && array[i] < min) {
            min = array[i]
            index = i
        }
    }
    return index
}

/**
 * Extracts a 5-bit field: for value 352 (0b101100000) and shift 5, shr gives 0b1011 and the mask
 * keeps it, so the result is 11.
 */
fun shiftAndMask(value: Int, shift: Int): Int { return (value shr shift) and 0x1F }

@Composable
fun chipModifier(mode: Int): Modifier {
    val padding = if (mode and 1 != 0) 8 else 4
    return Modifier
        .background(appColors().overlay.copy(alpha = 0.2f), CircleShape)
        .padding(padding.dp)
}

// Largest value in the lanes of a packed range (start in the high 32 bits, end in the low 32 bits)
fun maxInRange(values: IntArray, range: Long): Int {
    // Example: range (2L shl 32) or 5 scans indices 2, 3 and 4. If start >= end, the loop does not
    // run and Int.MIN_VALUE is returned.
    val end = (range and 0xffffffffL).toInt()
    var max = Int.MIN_VALUE
    for (i in (range shr 32).toInt() until end) {
        max = maxOf(max, values[i])
    }
    return max
}

/**
 * Changes the array in place. Sums that pass Int limits wrap around with no error.
 */
fun offsetAll(values: IntArray, delta: Int) {
    for (i in values.indices) {
        values[i] += delta
    }
}

/**
 * The multi-element case copies into a new ArrayList first, so later changes to the receiver do
 * not show through the returned view.
 */
fun <T> List<T>.toReadOnlyList(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }

/**
 * Copying into a LinkedHashMap keeps the receiver's iteration order and separates the result from
 * later changes to the receiver.
 */
fun <K, V> Map<K, V>.toReadOnlyMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        1 -> entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }

// Reads the long as an unsigned value
fun bitsToDouble(i: Long): Double { return (i ushr 11).toDouble() * 2048 + (i and 0x7ffL) }

/**
 * The 6dp badge dot is declared after the Column in the same Box, so it draws on top at the
 * top-end corner of the icon and label.
 */
@Composable
fun StreamingActionItem(icon: Int, title: String, onClick: () -> Unit) {
    Box {
        Column(
            modifier = Modifier.clickable { onClick() },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResIcon(icon, Modifier.size(32.dp), appColors().primaryText.copy(alpha = 0.8f))
            Text(
                title,
                color = appColors().primaryText.copy(alpha = 0.8f),
                style = AppFont.f2.style()
            )
        }
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .background(appColors().badge, CircleShape)
                .size(6.dp)
        )
    }
}

/**
 * Of the three actions, the one keyed "more" is sent to MoreStreamingAction, which opens a popup.
 * The other two go through StreamingActionItem and call their empty onClick lambdas.
 */
@Composable
fun StreamingActionsRow(viewModel: FakeLiveViewModel = viewModel()) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        val actions = listOf(
            StreamingAction("decoration", "streaming_clouth", appString(R.string.live_action_decor), {}),
            StreamingAction("game", "streaming_game", appString(R.string.live_action_game), {}),
            StreamingAction("more", "streaming_more", appString(R.string.live_action_more), {})
        )
        for (action in actions) {
            // The continue keeps the "more" action from also being drawn as a plain item.
            if (action.key == "more") {
                MoreStreamingAction(action = action)
                continue
            }
            StreamingActionItem(streamingIconRes(action.iconName), action.title, action.onClick)
        }
    }
}

/**
 * SpaceBetween places the tools group at the start and the actions group at the end of the fixed
 * 80dp black bar.
 */
@Composable
fun StreamingBottomBar(viewModel: FakeLiveViewModel = viewModel()) {
    Row(
        modifier = Modifier
            .background(Color.Black, RectangleShape)
            .fillMaxWidth()
            .height(80.dp)
            .padding(16.dp, 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StreamingToolsRow()
        StreamingActionsRow()
    }
}

/**
 * Each strip is drawn only when its height is positive. The top strip takes status-bar padding and
 * the bottom one navigation-bar padding before its dp height. The BoxScope receiver is needed to
 * align the bottom strip.
 */
@Composable
fun BoxScope.HazeBars(haze: HazeState, color: Color, topHeight: Int, bottomHeight: Int) {
    if (topHeight > 0) {
        Box(
            hazeBackground(color, haze)
                .statusBarsPadding()
                .height(topHeight.dp)
                .fillMaxWidth()
        )
    }
    if (bottomHeight > 0) {
        Box(
            hazeBackground(color, haze) { }
                .navigationBarsPadding()
                .height(bottomHeight.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        )
    }
}

@Composable
fun LiveScaffold(
    modifier: Modifier = Modifier,
    containerColor: Color = appColors().sheetBackground,
    contentColor: Color = appColors().primaryText,
    hazeState: HazeState = remember { HazeState() },
    topHazeHeight: Int = 30,
    bottomHazeHeight: Int = 30,
    topBar: @Composable () -> Unit = LiveScaffoldDefaults.TopBar,
    bottomBar: @Composable () -> Unit = LiveScaffoldDefaults.BottomBar,
    content: @Composable (PaddingValues) -> Unit
) {
    // The containerColor given to Scaffold is also the tint passed to HazeBars, so the strips
    // match the background.
    Scaffold(
        modifier = modifier,
        topBar = { topBar() },
        bottomBar = { bottomBar() },
        containerColor = containerColor,
        contentColor = contentColor
    ) { padding ->
        Box(Modifier.fillMaxSize()) {
            // content is emitted before HazeBars inside the same Box, so the haze strips paint
            // over the top and bottom edges of the content.
            content(padding)
            HazeBars(hazeState, containerColor, topHazeHeight, bottomHazeHeight)
        }
    }
}

@Composable
fun LiveCommentList(viewModel: FakeLiveViewModel = viewModel()) {
    // zIndex 0 here against zIndex 1 in LiveNoticeList means the notices draw above the comments
    // where the two overlap.
    LazyColumn(
        modifier = Modifier
            .zIndex(0f)
            .padding(start = 12.dp)
            .fillMaxWidth(0.8f),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        liveCommentItems(viewModel)
    }
}

@Composable
fun CloseButton() {
    // Tapping the icon pops the current destination through AppNavigator.
    ResIcon(
        R.drawable.ic_live_close,
        Modifier.size(24.dp).clickable { com.zalrelin.components.tools.AppNavigator.pop() },
        appColors().iconTint
    )
}

fun requirePositive(px: Int) {
    // Zero or a negative value throws IllegalArgumentException.
    require(px > 0) { "px must be > 0." }
}

/**
 * animateFloatingLike drives progress from 0 toward 1. The LaunchedEffect is keyed on model.id, so
 * the animation restarts only when the id changes. Scale, alpha, rotation, drift and rise are each
 * derived from progress on every recomposition.
 */
@Composable
fun FloatingLike(model: FloatingLikeModel, modifier: Modifier = Modifier, onFinished: (FloatingLikeModel) -> Unit) {
    val density = LocalDensity.current.density
    // Negative, so the icon moves upward. It is multiplied by density later, so the value is
    // treated as dp.
    val riseDistance = -UiUtils.screenHeight() / 2.2f
    val progress = remember { mutableStateOf(0f) }
    val finished = remember { mutableStateOf(false) }
    LaunchedEffect(model.id) {
        animateFloatingLike(model, onFinished, finished, progress)
    }
    // Grows in during the first 20%, shrinks during the last 20%
    val scale = remember(progress.value) {
        if (progress.value < 0.2f) {
            progress.value / 0.2f * 0.4f + 0.4f
        } else if (progress.value > 0.8f) {
            0.8f - (progress.value - 0.8f) / 0.2f * 0.19999999f
        } else {
            0.8f
        }
    }
    // Traced: progress 0 starts at 0.8 opacity, reaches 1.0 at 0.2, falls to 0.5 at 0.9 and
    // reaches 0 at 1.0.
    val alpha = remember(progress.value) {
        if (progress.value < 0.2f) {
            progress.value / 0.2f * 0.19999999f + 0.8f
        } else if (progress.value > 0.8f) {
            1.0f - (progress.value - 0.8f) / 0.2f
        } else {
            1.0f
        }
    }
    // Linear interpolation: with initialRotation -10, finalRotation 20 and progress 0.5, this
    // gives -10 + 0.5 × 30 = 5 degrees.
    val rotation = remember(progress.value) {
        val initial = model.initialRotation.toFloat()
        val range = model.finalRotation.toFloat() - model.initialRotation.toFloat()
        progress.value * range + initial
    }
    val drift = progress.value * model.horizontalDrift
    val rise = progress.value * riseDistance
    // Unrecognised image names fall back to flow_emoji_1.
    val icon = when (model.imageName) {
        "flow_emoji_2" -> R.drawable.flow_emoji_2
        "flow_emoji_3" -> R.drawable.flow_emoji_3
        "flow_emoji_4" -> R.drawable.flow_emoji_4
        "flow_emoji_5" -> R.drawable.flow_emoji_5
        else -> R.drawable.flow_emoji_1
    }
    ResImage(
        icon,
        modifier
            .size(model.size.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
                rotationZ = rotation
                translationX = drift * density
                translationY = rise * density
            }
            .pointerInput(Unit) { }
    )
}

@Composable
fun LiveNoticeList(viewModel: FakeLiveViewModel = viewModel()) {
    // The 33.33dp downward offset and zIndex 1 lay this list over the comment list and draw it
    // above it.
    LazyColumn(
        modifier = Modifier
            .offset(y = 33.33.dp)
            .zIndex(1f)
            .padding(start = 12.dp)
            .fillMaxWidth(0.8f),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        liveNoticeItems(viewModel)
    }
}

@Composable
fun AvatarBadge() {
    // The clip to CircleShape makes the square background and the avatar inside appear round.
    Box(
        Modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(appColors().overlayStrong.copy(alpha = 0.6f), RectangleShape)
    ) {
        AvatarView({ }, Modifier.fillMaxSize())
    }
}

/**
 * Shows the host's avatar, nickname and like count next to a follow image.
 */
@Composable
fun HostInfoChip(viewModel: FakeLiveViewModel = viewModel()) {
    Row(
        modifier = Modifier
            .background(appColors().overlay.copy(alpha = 0.2f), CircleShape)
            .padding(horizontal = 6.dp)
            .height(42.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarBadge()
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                viewModel.user.value.nickname,
                maxLines = 1,
                style = shadowStyle(AppFont.f2.style())
            )
            // At 10000 or more the count is divided by 10000.0 for the decimal format string, so
            // 12345 passes 1.2345. Below that, the raw digits are shown.
            val likes = viewModel.likeCount.intValue
            Text(
                appString(
                    R.string.live_likes,
                    if (likes >= 10000) appString(R.string.live_count_wan_decimal, likes / 10000.0) else likes.toString()
                ),
                maxLines = 1,
                style = shadowStyle(AppFont.f4.style())
            )
        }
        Spacer(Modifier.width(4.dp))
        ResImage(R.drawable.live_host_follow, Modifier.height(30.dp))
    }
}

@Composable
fun LiveStatsRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = chipModifier(1),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ResImage(R.drawable.ic_live_rank, Modifier.size(12.dp))
            Text(appString(R.string.live_hourly_rank), color = Color.White, style = AppFont.f2.style())
        }
        // offset moves the chip 24dp toward the end without changing layout. The two paddings add
        // up to 12dp at the start, 20dp at the end and 8dp top and bottom.
        Row(
            modifier = Modifier
                .offset(x = 24.dp)
                .background(appColors().overlay.copy(alpha = 0.2f), CircleShape)
                .padding(start = 4.dp, end = 12.dp)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(appString(R.string.live_more_lives), color = Color.White, style = AppFont.f2.style())
            VectorIcon(forwardArrowIcon(), Modifier.size(18.dp), appColors().iconTint)
        }
    }
}

/**
 * Two fixed tool columns, sticker and beauty, with no click handling.
 */
@Composable
fun StreamingToolsRow() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResImage(R.drawable.live_tool_sticker, Modifier.size(32.dp))
            Text(
                appString(R.string.live_tool_sticker),
                color = appColors().primaryText.copy(alpha = 0.8f),
                style = AppFont.f2.style()
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResImage(R.drawable.live_tool_beauty, Modifier.size(32.dp))
            Text(
                appString(R.string.live_tool_beauty),
                color = appColors().primaryText.copy(alpha = 0.8f),
                style = AppFont.f2.style()
            )
        }
    }
}

@Composable
fun FloatingLikesLayer(contentPadding: PaddingValues, viewModel: FakeLiveViewModel = viewModel()) {
    // The empty pointerInput block and BottomEnd alignment make floating likes start from the
    // bottom-end corner inside the content padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = 12.dp)
            .padding(contentPadding)
            .padding(horizontal = 10.dp)
            .pointerInput(Unit) { },
        contentAlignment = Alignment.BottomEnd
    ) {
        for (model in viewModel.floatingLikes) {
            // key(model.id) keeps each FloatingLike's remembered progress attached to its model
            // when earlier entries are removed from the list.
            key(model.id) {
                // Removing the model from viewModel.floatingLikes when its animation finishes
                // takes it out of this loop on the next recomposition.
                FloatingLike(model, onFinished = { viewModel.floatingLikes.remove(it) })
            }
        }
    }
}

@Composable
fun MoreStreamingAction(viewModel: FakeLiveViewModel = viewModel(), action: StreamingAction) {
    // Local menu visibility. A click sets it to true, dismissal sets it to false, and the same
    // holder is passed to MoreActionsContent.
    val showMenu = remember { mutableStateOf(false) }
    Box {
        Column(
            modifier = Modifier.clickable { showMenu.value = true },
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResIcon(
                streamingIconRes(action.iconName),
                Modifier.size(32.dp),
                appColors().primaryText.copy(alpha = 0.8f)
            )
            Text(
                action.title,
                color = appColors().primaryText.copy(alpha = 0.8f),
                style = AppFont.f2.style()
            )
        }
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .background(appColors().badge, CircleShape)
                .size(6.dp)
        )
        PopupMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false }
        ) {
            MoreActionsContent(viewModel, showMenu)
        }
    }
}

@Composable
fun LiveTopBar(viewModel: FakeLiveViewModel = viewModel()) {
    // The Spacer weight in the first row pushes ViewersRow and CloseButton to the end, and the
    // stats row sits 12dp below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .padding(top = 12.dp)
            .composed(factory = InsetsPaddingFactory(3, 3)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HostInfoChip()
            Spacer(Modifier.weight(1f))
            ViewersRow()
            CloseButton()
        }
        LiveStatsRow()
    }
}

@Composable
fun ViewerAvatars(viewModel: FakeLiveViewModel = viewModel()) {
    // Negative spacing overlaps each avatar with the previous one by 6dp. Only the first three
    // random users are shown.
    Row(
        horizontalArrangement = Arrangement.spacedBy((-6).dp),
        verticalAlignment = Alignment.Top
    ) {
        viewModel.randomUsers.take(3).forEachIndexed { _, user ->
            ResImage(
                drawableIdOf(user.avatarImageName),
                Modifier.size(28.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun ViewersRow(viewModel: FakeLiveViewModel = viewModel()) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ViewerAvatars()
        val count = viewModel.viewerCount.intValue
        // Thresholds: 100000 or more shows the fixed live_viewers_max string, 10000 to 99999
        // passes whole ten-thousands (45678 gives 4), and smaller counts show their digits.
        val text = if (count >= 100000) {
            appString(R.string.live_viewers_max)
        } else if (count >= 10000) {
            appString(R.string.live_count_wan, count / 10000)
        } else {
            count.toString()
        }
        Text(text, modifier = chipModifier(0), color = Color.White, style = AppFont.f3.style())
    }
}

/**
 * True only when the reported state equals MEDIA_MOUNTED and the external storage directory is not
 * null.
 */
fun isExternalStorageWritable(): Boolean {
    val state: String? = Environment.getExternalStorageState()
    return state != null && state.isNotEmpty() &&
        Environment.MEDIA_MOUNTED == state &&
        Environment.getExternalStorageDirectory() != null
}

// Returns a copy of the array with key and value inserted at index
fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    // index must be within 0..array.size. For example, [a, b] with index 2 gives [a, b, key,
    // value], and index 0 gives [key, value, a, b].
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Drops the pair at index and index + 1, so [k1, v1, k2, v2] with index 0 gives [k2, v2]. index +
 * 2 must not exceed array.size.
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Drops the single slot at index and shifts the later elements left by one.
 */
fun removeEntryAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * When start >= end, it returns 0 for RTL and end - start for LTR. For LTR with start <= viewSize,
 * it returns viewSize - start (100, 30, 50 gives 70). For LTR with start past viewSize, it returns
 * 0 if end - start fits in viewSize, otherwise viewSize.
 */
fun computeScrollDelta(viewSize: Int, start: Int, end: Int, isLayoutRtl: Boolean): Int {
    if (start >= end) {
        return if (isLayoutRtl) 0 else end - start
    }
    // For RTL, a span wider than viewSize falls through to viewSize. A narrower span returns end -
    // start when start > viewSize (100, 120, 150 gives 30), otherwise viewSize - start (100, 30,
    // 50 gives 70).
    val firstCase = if (!isLayoutRtl) start <= viewSize else end - start > viewSize
    if (firstCase) {
        if (!isLayoutRtl) {
            return viewSize - start
        }
    } else {
        val secondCase = if (isLayoutRtl) start > viewSize else end - start <= viewSize
        if (secondCase) {
            return if (!isLayoutRtl) 0 else end - start
        }
        if (isLayoutRtl) {
            return viewSize - start
        }
    }
    // Reached only for an RTL span wider than viewSize, or an LTR span that starts past viewSize
    // and is wider than it.
    return viewSize
}
