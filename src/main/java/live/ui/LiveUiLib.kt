/*
 * Gathers independent top-level helpers that share no state with one another: Compose camera and
 * pager setup, Volley cache and stream utilities, a staggered-grid measure pass, an image painter
 * with an animated fade-in, and small wrappers for pickers, packets, compression and timeouts. The
 * largest helper, measureStaggeredGrid, walks each lane back from the saved first items, fills
 * forward to the viewport end, and corrects content that ends too early. It then positions the
 * visible, pinned and lookahead items before handing them to the item animator and the layout. It
 * records lane choices and span gaps in the context's laneInfo as it goes. When lanes are
 * misaligned it resets that laneInfo and calls itself once more with canRestartMeasure false;
 * shouldRealignLanes is the test for that.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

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
import androidx.core.graphics.drawable.toBitmap
import camera.CameraLookup
import camera.CameraLookupException
import camera.characteristicsOf
import codec.ApCodec
import com.zalrelin.components.tools.UiUtils
import com.zalrelin.components.tools.isDebug
import com.zalrelin.fakelive.R
import com.zalrelin.fakelive.model.FloatingLikeModel
import components.ResIcon
import components.ResImage
import components.VectorIcon
import components.hazeBackground
import compress.compressFile
import contracts.PickerContract
import fadein.FadeInAnimations
import fadein.FadeInPainter
import fadein.FadeInPlugin
import fadein.FadeInState
import files.FileUtils
import fling.SnapFling
import dev.chrisbanes.haze.HazeState
import icons.forwardArrowIcon
import app.image.CompressOptions
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toDrawable
import io.ktor.network.util.Timeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.InsetsPaddingFactory
import live.StreamingAction
import live.animateFloatingLike
import live.liveCommentItems
import live.liveNoticeItems
import logging.debugLog
import misc.AvatarView
import misc.SeqCounter
import misc.SeqStorage
import com.android.volley.Header
import com.android.volley.VolleyLog
import network.NetworkResponse
import com.android.volley.Request
import androidx.compose.foundation.pager.PagerState
import pager.PagerScrollConnection
import pager.PagerSnapPosition
import pager.SnapDistance
import painter.DrawablePainter
import payload.ApPayload
import pool.ByteArrayPool
import pool.PoolingOutputStream
import pool.obtain
import pool.release
import popup.PopupMenu
import res.drawableIdOf
import screens.LiveScaffoldDefaults
import screens.MoreActionsContent
import session.ApContext
import shared.ApPacket
import snap.PagerSnapLayoutInfo
import staggered.NoPlacement
import staggered.SpannedItem
import staggered.StaggeredItemProvider
import staggered.StaggeredMeasureContext
import staggered.StaggeredMeasureResult
import staggered.StaggeredMeasuredItem
import staggered.StaggeredPlacement
import staggered.*
import java.util.concurrent.Future
import strings.appString
import theme.AppFont
import app.theme.appColors
import utils.copyUriToFile
import utils.shadowStyle
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.LinkedHashMap
import java.util.TreeSet

// Library code copied into this class (pager and staggered-grid measuring, a request cache, image
// fade-in, an Alipay packet, image compression). Nothing in the app calls it.

@Throws(CameraLookupException::class)
fun selectCameraId(
    cameras: CameraLookup,
    facing: Int?,
    cameraIds: List<String>
): String? {
    // A null facing gives null at once. A non-null id comes back only when the list holds both "0"
    // and "1".
    if (facing == null) return null
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        // Traced cases: back requested and camera "0" reports LENS_FACING_BACK gives "1"; front
        // requested and camera "1" reports LENS_FACING_FRONT gives "0". A null LENS_FACING value
        // makes the `as Int` cast throw.
        if (facing == CameraCharacteristics.LENS_FACING_BACK) {
            if (cameras.characteristicsOf("0").get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_BACK) {
                return "1"
            }
        } else if (facing == CameraCharacteristics.LENS_FACING_FRONT &&
            cameras.characteristicsOf("1").get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_FRONT
        ) {
            return "0"
        }
    }
    // Any other facing value, or a characteristic that does not match, ends here with null.
    return null
}

/**
 * Joins a spline decay for the free fling with a spring for the final snap, wrapped around the
 * pager's layout info.
 */
@Composable
fun rememberPagerFlingBehavior(state: PagerState): SnapFling {
    // A new SnapDistance is built on every composition and is a remember key. The cached fling
    // therefore survives only while this key compares equal to the one from the previous
    // composition.
    val snapDistance = SnapDistance()
    val decaySpec = rememberSplineBasedDecay<Float>()
    // Stiffness 400 sets how fast the snap settles; a visibility threshold of 1 ends the spring
    // once it is within one unit of its target.
    val snapSpec = spring(stiffness = 400f, visibilityThreshold = 1f)
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Rebuilt when any key changes, including density, which the block itself does not read.
    return remember(state, decaySpec, snapSpec, snapDistance, density, layoutDirection) {
        val snapPosition = PagerSnapPosition(0, state, layoutDirection)
        val layoutInfo = PagerSnapLayoutInfo(state, snapPosition, snapDistance)
        SnapFling(layoutInfo, decaySpec, snapSpec)
    }
}

// Builds a "not modified" response, adding the cached headers that the new response does not carry
fun notModifiedResponse(request: Request<*>, headers: List<Header>): NetworkResponse {
    // With no cache entry there is no cached body or header to merge, so only the new headers are
    // returned.
    val entry = request.cacheEntry ?: return NetworkResponse(null, true, headers)
    // The name set is case-insensitive, so a new "etag" hides a cached "ETag". New headers always
    // win over cached ones with the same name.
    val names = TreeSet(String.CASE_INSENSITIVE_ORDER)
    for (header in headers) {
        names.add(header.name)
    }
    val combined = ArrayList(headers)
    // The full header list is used when present, since it can hold repeated names. Otherwise the
    // map is used, which gives one value per name.
    val allHeaders = entry.allResponseHeaders
    if (allHeaders != null) {
        for (header in allHeaders) {
            if (!names.contains(header.name)) {
                combined.add(header)
            }
        }
    } else {
        for ((name, value) in entry.responseHeaders) {
            if (!names.contains(name)) {
                combined.add(Header(name, value))
            }
        }
    }
    // The body always comes from the cache entry; the merged list keeps the new headers first and
    // the added cached ones after them.
    return NetworkResponse(entry.data, true, combined)
}

@Throws(IOException::class)
fun readStreamToBytes(input: InputStream, size: Int, pool: ByteArrayPool): ByteArray {
    // size only sizes the pooled output; the loop reads until end of stream whatever size says.
    val output = PoolingOutputStream(pool, size)
    var buffer: ByteArray? = null
    try {
        // One 1024-byte chunk comes from the pool for the whole read. It is recorded in buffer so
        // the finally block hands it back.
        val chunk = pool.obtain(1024)
        buffer = chunk
        while (true) {
            val read = input.read(chunk)
            if (read == -1) {
                // The bytes are copied out here, before the finally block closes output and
                // returns the chunk to the pool.
                return output.toByteArray()
            }
            output.write(chunk, 0, read)
        }
    } finally {
        // A failure to close the input is only logged, so it neither replaces the returned bytes
        // nor a read exception already in flight.
        try {
            input.close()
        } catch (e: IOException) {
            VolleyLog.d("Error occurred when closing InputStream")
        }
        pool.release(buffer)
        output.close()
    }
}

/**
 * isDone is also true for a cancelled task or one that ended with an exception, not only for one
 * that completed normally.
 */
fun Future<*>.isFinished(): Boolean = isDone()

fun measureStaggeredGrid(
    context: StaggeredMeasureContext,
    initialScrollDelta: Int,
    firstItemIndices: IntArray,
    firstItemOffsets: IntArray,
    canRestartMeasure: Boolean
): StaggeredMeasureResult {
    // A var, because clamping at the start and filling when content ends early both adjust it; it
    // later decides consumedScroll.
    var scrollDelta = initialScrollDelta
    val itemProvider = context.itemProvider
    val itemCount = itemProvider.itemCount()
    val noItems = emptyList<StaggeredMeasuredItem>()
    val state = context.state
    val constraints = context.constraints
    val measuredItemProvider = context.measuredItemProvider
    val measureScope = context.measureScope
    // No items or no lanes skip straight to the empty result at the end of the function.
    if (itemCount > 0) {
        val laneCount = context.laneCount
        if (laneCount != 0) {
            // Copies keep the caller's arrays unchanged while the lanes are walked and shifted.
            val firstIndices = firstItemIndices.copyOf()
            val firstOffsets = firstItemOffsets.copyOf()
            val laneInfo = context.laneInfo
            // Move each lane back to an item that really belongs to it
            var lane = firstIndices.size - 1
            // Walks from the last lane down to lane 0. Each lane's index steps back through
            // findPreviousItemIndex until it is below itemCount and assigned to that lane.
            if (lane >= 0) {
                lanes@ while (true) {
                    val previousLane = lane - 1
                    while (true) {
                        val index = firstIndices[lane]
                        if (index < itemCount && laneInfo.assignedToLane(index, lane)) {
                            val current = firstIndices[lane]
                            // Only single-lane items are pinned to the lane here; full-span items
                            // keep their multi-lane marking.
                            if (current >= 0 && !itemProvider.content.spanProvider.isFullSpan(current)) {
                                laneInfo.setLane(firstIndices[lane], lane)
                            }
                            if (previousLane < 0) {
                                break@lanes
                            }
                            lane = previousLane
                            break
                        }
                        firstIndices[lane] = laneInfo.findPreviousItemIndex(firstIndices[lane], lane)
                    }
                }
            }
            // Turns the scroll into a shift of every lane's first-item offset; the before padding
            // is taken out next and added back once the backfill is done.
            offsetAll(firstOffsets, -scrollDelta)
            // One deque per lane, in index order. An item that spans several lanes is added to the
            // deque of every lane it covers.
            val measuredItems = Array(laneCount) { ArrayDeque<StaggeredMeasuredItem>(0) }
            val beforePadding = context.beforeContentPadding
            offsetAll(firstOffsets, -beforePadding)
            var hasSpaceBeforeFirst = false
            var laneToCheck = -1
            val spacing = context.mainAxisSpacing
            val available = context.mainAxisAvailableSize
            // Scroll backwards until no lane starts after the viewport start
            while (true) {
                var needsFill = false
                for (i in firstIndices.indices) {
                    // With a non-negative spacing the threshold max(-spacing, 0) is 0. A lane that
                    // starts before the content start and is not yet at item 0 needs an earlier
                    // item.
                    if (firstOffsets[i] < maxOf(-spacing, 0) && firstIndices[i] > 0) {
                        needsFill = true
                        break
                    }
                }
                if (!needsFill) {
                    laneToCheck = -1
                    break
                }
                // The lane holding the largest first index steps back next. Other lanes whose
                // offset is smaller are raised to that lane's offset so that none falls behind it.
                laneToCheck = indexOfMax(firstIndices)
                val maxIndex = firstIndices[laneToCheck]
                for (i in firstOffsets.indices) {
                    if (firstIndices[i] != firstIndices[laneToCheck]) {
                        val offset = firstOffsets[i]
                        val target = firstOffsets[laneToCheck]
                        if (offset < target) {
                            firstOffsets[i] = target
                        }
                    }
                }
                val previous = laneInfo.findPreviousItemIndex(maxIndex, laneToCheck)
                // The chosen lane has no earlier item, so backfilling stops even if other lanes
                // still start late.
                if (previous < 0) {
                    break
                }
                // The span packs the first lane into the high 32 bits and the end lane, exclusive,
                // into the low 32. Example: lanes 1 and 2 give (1 shl 32) or 3, so start is 1, end
                // is 3 and spanSize is 2.
                val span = context.getSpanRange(itemProvider, previous, laneToCheck)
                val end = (span and 0xffffffffL).toInt()
                var start = (span shr 32).toInt()
                val spanSize = end - start
                // -2 marks an item that covers more than one lane; a single-lane item records its
                // own lane.
                laneInfo.setLane(previous, if (spanSize != 1) -2 else start)
                val item = measuredItemProvider.getAndMeasure(previous, span)
                // A multi-lane item starts at the largest offset among its lanes so that it clears
                // all of them.
                val offset = maxInRange(firstOffsets, span)
                val gaps = if (spanSize != 1) laneInfo.getGaps(previous) else null
                while (start < end) {
                    firstIndices[start] = previous
                    val gap = gaps?.get(start) ?: 0
                    firstOffsets[start] = item.sizeWithSpacings + offset + gap
                    // Marks that at least a full viewport of content lies before the first lane's
                    // start.
                    if (firstOffsets[start] + available <= 0) {
                        hasSpaceBeforeFirst = true
                    }
                    start++
                }
            }
            val startOffset = -beforePadding
            val firstOffset = firstOffsets[0]
            // Only lane 0 is checked. Example: startOffset -16 and firstOffset -40 give diff 24,
            // so every offset moves up by 24 and scrollDelta drops by 24.
            if (firstOffset < startOffset) {
                val diff = startOffset - firstOffset
                offsetAll(firstOffsets, diff)
                scrollDelta -= diff
            }
            offsetAll(firstOffsets, beforePadding)
            // If backfilling never chose a lane, the first lane that begins at item 0 is the one
            // to compare against.
            if (laneToCheck == -1) {
                laneToCheck = firstIndices.indexOfFirst { it == 0 }
            }
            // A restart happens at most once, because the recursive call passes false. Every lane
            // starts at index -1 with the offset of the checked lane.
            if (laneToCheck != -1 && shouldRealignLanes(firstIndices, context, firstOffsets, laneToCheck) && canRestartMeasure) {
                laneInfo.reset()
                val checkedOffset = firstOffsets[laneToCheck]
                return measureStaggeredGrid(
                    context,
                    scrollDelta,
                    IntArray(firstIndices.size) { -1 },
                    IntArray(firstOffsets.size) { checkedOffset },
                    false
                )
            }
            val currentIndices = firstIndices.copyOf()
            // The negated offsets give where each lane's first item starts relative to the
            // viewport start; these grow as items are added.
            val currentOffsets = IntArray(firstOffsets.size) { -firstOffsets[it] }
            val spacingBeforeStart = spacing + startOffset
            val afterPadding = context.afterContentPadding
            // The end of the viewport including the after padding, never below 0.
            val maxOffset = maxOf(afterPadding + available, 0)
            // Measure the items that are already known to be in each lane
            var currentLane = indexOfMin(currentIndices)
            var measuredCount = 0
            while (currentLane != -1 && measuredCount < laneCount) {
                val index = currentIndices[currentLane]
                var nextMin = Int.MAX_VALUE
                var nextLane = -1
                for (i in currentIndices.indices) {
                    val candidate = currentIndices[i]
                    // Only strictly larger indices qualify, so lanes that share the current index
                    // are not measured twice.
                    if (index + 1 <= candidate && candidate < nextMin) {
                        nextMin = candidate
                        nextLane = i
                    }
                }
                measuredCount++
                if (index >= 0) {
                    val span = context.getSpanRange(itemProvider, index, currentLane)
                    val item = measuredItemProvider.getAndMeasure(index, span)
                    val end = (span and 0xffffffffL).toInt()
                    val start = (span shr 32).toInt()
                    val spanSize = end - start
                    laneInfo.setLane(index, if (spanSize != 1) -2 else start)
                    val offset = maxInRange(currentOffsets, span)
                    for (l in start until end) {
                        currentOffsets[l] = item.sizeWithSpacings + offset
                        currentIndices[l] = index
                        measuredItems[l].addLast(item)
                    }
                    // An item that starts and ends before the viewport start is kept for its
                    // offsets but hidden. It also sets hasSpaceBeforeFirst.
                    if (offset < spacingBeforeStart && currentOffsets[start] <= spacingBeforeStart) {
                        item.isVisible = false
                        hasSpaceBeforeFirst = true
                    }
                    if (spanSize != 1) {
                        // A multi-lane item ends this pass at once, since its copies already sit
                        // in every lane it covers.
                        measuredCount = laneCount
                    }
                }
                currentLane = nextLane
            }
            // Measure further items until every lane reaches the end of the viewport
            while (true) {
                // Keeps adding items while any lane ends before maxOffset, or ends at or below 0,
                // or no item has been measured yet.
                val laneShort = currentOffsets.any { !(it >= maxOffset && it > 0) }
                if (!laneShort && measuredItems.any { it.isNotEmpty() }) {
                    break
                }
                val fillLane = indexOfMin(currentOffsets)
                // The next item is one past the highest index seen in any lane; the shortest lane
                // is offered to getSpanRange as its lane.
                val nextIndex = currentIndices.max() + 1
                if (nextIndex >= itemCount) {
                    break
                }
                val span = context.getSpanRange(itemProvider, nextIndex, fillLane)
                val end = (span and 0xffffffffL).toInt()
                val start = (span shr 32).toInt()
                val spanSize = end - start
                laneInfo.setLane(nextIndex, if (spanSize != 1) -2 else start)
                val item = measuredItemProvider.getAndMeasure(nextIndex, span)
                val offset = maxInRange(currentOffsets, span)
                // For a multi-lane item each covered lane records its distance to the item's
                // start. The existing gap array is reused when laneInfo already has one.
                val gaps: IntArray? = if (spanSize != 1) {
                    laneInfo.getGaps(nextIndex) ?: IntArray(laneCount)
                } else {
                    null
                }
                for (l in start until end) {
                    if (gaps != null) {
                        gaps[l] = offset - currentOffsets[l]
                    }
                    currentIndices[l] = nextIndex
                    currentOffsets[l] = item.sizeWithSpacings + offset
                    measuredItems[l].addLast(item)
                }
                val spannedItems = laneInfo.spannedItems
                // spannedItems stays sorted by index. A miss returns -(insertion point) - 1, so
                // incrementing and negating gives the slot. Example: insertion point 3 gives -4,
                // then -3, then index 3.
                var position = spannedItems.binarySearch { compareValues(it.index, nextIndex) }
                if (position < 0) {
                    if (gaps != null) {
                        position++
                        spannedItems.add(-position, SpannedItem(gaps, nextIndex))
                    }
                } else if (gaps == null) {
                    // A single-lane item drops a stale spanned entry left from an earlier layout;
                    // a multi-lane item replaces its gaps.
                    spannedItems.removeAt(position)
                } else {
                    spannedItems[position].gaps = gaps
                }
                if (offset < spacingBeforeStart && currentOffsets[start] <= spacingBeforeStart) {
                    item.isVisible = false
                }
            }
            // Drop the leading items that ended up before the viewport
            for (i in 0 until laneCount) {
                // Leading hidden items are dropped, but each lane keeps at least one. The lane's
                // first offset shrinks by the dropped item's size plus its gap.
                val items = measuredItems[i]
                while (items.size > 1 && !items.first().isVisible) {
                    val item = items.removeFirst()
                    val gaps = if (item.span != 1) laneInfo.getGaps(item.index) else null
                    val offset = firstOffsets[i]
                    val gap = gaps?.get(i) ?: 0
                    firstOffsets[i] = offset - (item.sizeWithSpacings + gap)
                }
                val first = items.firstOrNull()
                // A lane with no items ends with first index -1.
                firstIndices[i] = first?.index ?: -1
            }
            // Once the last item has been measured, the spacing after it is taken off every lane's
            // end.
            for (index in currentIndices) {
                if (index == itemCount - 1) {
                    offsetAll(currentOffsets, -spacing)
                    break
                }
            }
            val deltaBeforeFill = scrollDelta
            // Every lane ends before the viewport end. Example: available 800 and a longest lane
            // ending at 600 give diff 200, so everything moves down 200 and the top is filled.
            if (currentOffsets.all { it < available }) {
                // Not enough content after the start: scroll back and fill from the top
                val diff = available - currentOffsets[indexOfMax(currentOffsets)]
                offsetAll(firstOffsets, -diff)
                offsetAll(currentOffsets, diff)
                var gapDetected = false
                while (true) {
                    if (firstOffsets.any { it < beforePadding }) {
                        // Fills the lane that starts highest. On a tie with the lane holding the
                        // largest first index, that lane is used; otherwise a gap is noted.
                        var fillLane = indexOfMin(firstOffsets)
                        val maxLane = indexOfMax(firstIndices)
                        if (fillLane != maxLane) {
                            if (firstOffsets[fillLane] == firstOffsets[maxLane]) {
                                fillLane = maxLane
                            } else {
                                gapDetected = true
                            }
                        }
                        var laneIndex = firstIndices[fillLane]
                        // An empty lane searches back from itemCount, so it can take the last
                        // item.
                        if (laneIndex == -1) {
                            laneIndex = itemCount
                        }
                        val previous = laneInfo.findPreviousItemIndex(laneIndex, fillLane)
                        if (previous >= 0) {
                            val span = context.getSpanRange(itemProvider, previous, fillLane)
                            val end = (span and 0xffffffffL).toInt()
                            val start = (span shr 32).toInt()
                            val spanSize = end - start
                            laneInfo.setLane(previous, if (spanSize != 1) -2 else start)
                            val item = measuredItemProvider.getAndMeasure(previous, span)
                            val offset = maxInRange(firstOffsets, span)
                            val gaps = if (spanSize != 1) laneInfo.getGaps(previous) else null
                            for (l in start until end) {
                                if (firstOffsets[l] != offset) {
                                    gapDetected = true
                                }
                                measuredItems[l].addFirst(item)
                                firstIndices[l] = previous
                                val gap = gaps?.get(l) ?: 0
                                firstOffsets[l] = item.sizeWithSpacings + offset + gap
                            }
                            // Repeats until no lane starts above the before padding or the chosen
                            // lane has no earlier item.
                            continue
                        }
                        if ((gapDetected || shouldRealignLanes(firstIndices, context, firstOffsets, fillLane)) && canRestartMeasure) {
                            laneInfo.reset()
                            val laneOffset = firstOffsets[fillLane]
                            return measureStaggeredGrid(
                                context,
                                scrollDelta,
                                IntArray(firstIndices.size) { -1 },
                                IntArray(firstOffsets.size) { laneOffset },
                                false
                            )
                        }
                    }
                    // Reached once filling stops. With a gap noted and a restart still allowed,
                    // the measure reruns from the current lanes with the delta from before
                    // filling.
                    if (gapDetected && canRestartMeasure) {
                        laneInfo.reset()
                        return measureStaggeredGrid(context, deltaBeforeFill, firstIndices, firstOffsets, false)
                    }
                    // The fill counts as scroll. If some lane now starts above 0, everything
                    // shifts back and the scroll shrinks by that amount.
                    scrollDelta = deltaBeforeFill + diff
                    val minOffset = firstOffsets[indexOfMin(firstOffsets)]
                    if (minOffset < 0) {
                        scrollDelta += minOffset
                        offsetAll(currentOffsets, minOffset)
                        offsetAll(firstOffsets, -minOffset)
                    }
                    break
                }
            }
            // Outside lookahead, a running scroll animation supplies the pending scroll; otherwise
            // the state's queued scroll does.
            val scrollToConsume = if (!measureScope.scope.isLookingAhead() && state.hasScrollAnimation) {
                (state.scrollAnimation.animationState.valueState.value as Number).toFloat()
            } else {
                state.scrollToBeConsumed
            }
            // Example: pending 30.4 and delta 20 share a sign and 30 ≥ 20, so 20 is consumed and
            // 10.4 remains. Pending 10 with delta 20 consumes all 10.
            val consumedScroll = if (Integer.signum(Math.round(scrollToConsume)) == Integer.signum(scrollDelta) &&
                Math.abs(Math.round(scrollToConsume)) >= Math.abs(scrollDelta)
            ) {
                scrollDelta.toFloat()
            } else {
                scrollToConsume
            }
            val remainingScroll = scrollToConsume - consumedScroll
            val lookaheadScope = measureScope.scope
            // In lookahead, scroll that filling added beyond the request, less any shortfall, is
            // reported as extra scroll.
            val extraScroll = if (lookaheadScope.isLookingAhead() && scrollDelta > deltaBeforeFill && remainingScroll <= 0f) {
                scrollDelta - deltaBeforeFill + remainingScroll
            } else {
                0f
            }
            // positions holds where each lane's first item starts, and it moves forward as the
            // merge below places items.
            val positions = firstOffsets.copyOf()
            for (i in positions.indices) {
                positions[i] = -positions[i]
            }
            // Moves firstIndices and firstOffsets past items that are fully scrolled over. Each
            // lane keeps its last item and stops at offset 0 or at an item larger than the offset.
            if (beforePadding > spacing) {
                for (i in 0 until laneCount) {
                    val items = measuredItems[i]
                    val count = items.size
                    var position = 0
                    while (position < count) {
                        val item = items[position]
                        val gaps = laneInfo.getGaps(item.index)
                        val gap = gaps?.get(i) ?: 0
                        val size = item.sizeWithSpacings + gap
                        if (position == items.lastIndex) {
                            break
                        }
                        val offset = firstOffsets[i]
                        if (offset == 0 || offset < size) {
                            break
                        }
                        firstOffsets[i] = offset - size
                        position++
                        firstIndices[i] = items[position].index
                    }
                }
            }
            val contentPadding = afterPadding + beforePadding
            val isVertical = context.isVertical
            // Along the cross axis the layout takes the full constraint. Along the main axis it is
            // the longest lane plus both paddings, clamped to the constraints.
            var layoutWidth = if (isVertical) {
                constraints.maxWidth
            } else {
                constraints.constrainWidth(currentOffsets.max() + contentPadding)
            }
            var layoutHeight = if (isVertical) {
                constraints.constrainHeight(currentOffsets.max() + contentPadding)
            } else {
                constraints.maxHeight
            }
            // The main-axis size given to each positioned item: the visible part of the viewport
            // from the end of the before padding to past the after padding.
            val mainAxisLayoutSize = afterPadding + (minOf(if (!isVertical) layoutWidth else layoutHeight, available) - beforePadding)
            // Pinned items placed before the visible ones
            var beforeOffset = positions[0]
            val pinnedItems = context.pinnedItems()
            var beforeItems: MutableList<StaggeredMeasuredItem>? = null
            // Pinned items are scanned from last to first. One counts as before when it precedes
            // the first item of its lane, or of every lane when its lane is -1 or -2. Each is
            // stacked upward from positions[0] at cross offset 0.
            for (position in pinnedItems.indices.reversed()) {
                val pinnedIndex = (pinnedItems[position] as Number).toInt()
                val pinnedLane = laneInfo.getLane(pinnedIndex)
                val isBefore = if (pinnedLane == -2 || pinnedLane == -1) {
                    measuredItems.all { (it.firstOrNull()?.index ?: -1) > pinnedIndex }
                } else {
                    (measuredItems[pinnedLane].firstOrNull()?.index ?: -1) > pinnedIndex
                }
                if (isBefore) {
                    val span = context.getSpanRange(itemProvider, pinnedIndex, 0)
                    if (beforeItems == null) {
                        beforeItems = ArrayList()
                    }
                    val item = measuredItemProvider.getAndMeasure(pinnedIndex, span)
                    beforeOffset -= item.sizeWithSpacings
                    item.position(beforeOffset, 0, mainAxisLayoutSize)
                    beforeItems.add(item)
                }
            }
            val extraItemsBefore: Collection<StaggeredMeasuredItem> = beforeItems ?: noItems
            var totalCount = 0
            for (i in 0 until laneCount) {
                totalCount += measuredItems[i].size
            }
            // Merge the lanes in index order and position the visible items
            val visibleItems = ArrayList<StaggeredMeasuredItem>(totalCount)
            // slots.positions gives the cross-axis start of each lane.
            val slots = context.slots
            // Merges the lanes by always taking the smallest head index; on equal heads the lowest
            // lane wins.
            while (measuredItems.any { it.isNotEmpty() }) {
                var minIndex = Int.MAX_VALUE
                var minLane = -1
                for (i in 0 until laneCount) {
                    val index = measuredItems[i].firstOrNull()?.index ?: Int.MAX_VALUE
                    if (minIndex > index) {
                        minIndex = index
                        minLane = i
                    }
                }
                val item = measuredItems[minLane].removeFirst()
                val itemLane = item.lane
                // A multi-lane item sits in several deques but is positioned only when it comes
                // off its own lane. Its copies in other lanes are discarded.
                if (itemLane == minLane) {
                    val span = (itemLane.toLong() shl 32) or ((item.span + itemLane).toLong() and 0xffffffffL)
                    val offset = maxInRange(positions, span)
                    val crossAxisOffset = slots.positions[minLane]
                    // The item is kept only if its end reaches startOffset and its start is no
                    // later than maxOffset. positions still advances for items that are not kept.
                    if (item.mainAxisSize + offset >= startOffset && offset <= maxOffset) {
                        item.position(offset, crossAxisOffset, mainAxisLayoutSize)
                        visibleItems.add(item)
                    }
                    val end = (span and 0xffffffffL).toInt()
                    for (l in (span shr 32).toInt() until end) {
                        positions[l] = item.sizeWithSpacings + offset
                    }
                }
            }
            var afterOffset = positions[0]
            val lastVisibleIndex = visibleItems.lastOrNull()?.index ?: -1
            // During lookahead keep the items that followed the visible ones last time
            var lookaheadItems: ArrayList<StaggeredMeasuredItem>? = null
            // Lookahead only. Finds the first item of the previous result past today's last
            // visible index, then measures every index up to the previous last one, capped at
            // itemCount - 1.
            if (lookaheadScope.isLookingAhead()) {
                val lastResult = context.lastMeasureResult
                if (lastResult != null && lastResult.visibleItemsInfo().isNotEmpty()) {
                    val lastItems = lastResult.visibleItemsInfo()
                    var position = lastItems.size - 1
                    var firstAfter: StaggeredMeasuredItem? = null
                    while (-1 < position) {
                        if (lastItems[position].index > lastVisibleIndex &&
                            (position == 0 || lastItems[position - 1].index <= lastVisibleIndex)
                        ) {
                            firstAfter = lastItems[position]
                            break
                        }
                        position--
                    }
                    val lastOfPrevious = lastResult.visibleItemsInfo().last()
                    if (firstAfter != null) {
                        val lastIndex = minOf(lastOfPrevious.index, itemCount - 1)
                        var index = firstAfter.index
                        if (index <= lastIndex) {
                            while (true) {
                                // Indices already added are skipped so none is measured twice.
                                val alreadyAdded = lookaheadItems?.any { it.index == index } ?: false
                                if (!alreadyAdded) {
                                    if (lookaheadItems == null) {
                                        lookaheadItems = ArrayList()
                                    }
                                    val previousInfo = lastResult.visibleItemsInfo().firstOrNull { it.index == index }
                                    // Uses the lane the item had last time, or lane 0 when it was
                                    // not in the previous result; an out-of-range lane gets cross
                                    // offset 0.
                                    val itemLane = previousInfo?.lane ?: 0
                                    val item = measuredItemProvider.getAndMeasure(index, context.getSpanRange(itemProvider, index, itemLane))
                                    lookaheadItems.add(item)
                                    val crossPositions = slots.positions
                                    item.position(afterOffset, if (crossPositions.size > itemLane) crossPositions[itemLane] else 0, mainAxisLayoutSize)
                                    afterOffset = item.sizeWithSpacings + afterOffset
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
            }
            // Pinned items placed after the visible ones
            var afterItems: MutableList<StaggeredMeasuredItem>? = null
            for (pinned in context.pinnedItems()) {
                val pinnedIndex = (pinned as Number).toInt()
                var isAfter = false
                // Indices past itemCount and items the lookahead already added are skipped. An
                // item counts as after when every lane, or its own lane, ends at a smaller index.
                if (pinnedIndex < itemCount && lookaheadItems?.any { it.index == pinnedIndex } != true) {
                    val pinnedLane = laneInfo.getLane(pinnedIndex)
                    isAfter = if (pinnedLane == -2 || pinnedLane == -1) {
                        currentIndices.all { it < pinnedIndex }
                    } else {
                        currentIndices[pinnedLane] < pinnedIndex
                    }
                }
                if (isAfter) {
                    val span = context.getSpanRange(itemProvider, pinnedIndex, 0)
                    if (afterItems == null) {
                        afterItems = ArrayList()
                    }
                    val item = measuredItemProvider.getAndMeasure(pinnedIndex, span)
                    item.position(afterOffset, 0, mainAxisLayoutSize)
                    afterOffset = item.sizeWithSpacings + afterOffset
                    afterItems.add(item)
                }
            }
            val extraItemsAfter: Collection<StaggeredMeasuredItem> = afterItems ?: noItems
            // Placement order is pinned-before, visible, lookahead, then pinned-after.
            val positionedItems = ArrayList<StaggeredMeasuredItem>()
            positionedItems.addAll(extraItemsBefore)
            positionedItems.addAll(visibleItems)
            if (lookaheadItems != null) {
                positionedItems.addAll(lookaheadItems)
            }
            positionedItems.addAll(extraItemsAfter)
            val itemAnimator = state.itemAnimator
            val consumedDelta = consumedScroll.toInt()
            val keyIndexMap = (measuredItemProvider.itemProvider as StaggeredItemProvider).keyIndexMap
            val isLookingAhead = lookaheadScope.isLookingAhead()
            val minFirstOffset = firstOffsets.min()
            val layoutMaxOffset = currentOffsets.max() + contentPadding
            itemAnimator.d(
                consumedDelta, layoutWidth, layoutHeight, positionedItems, keyIndexMap, measuredItemProvider,
                context.isVertical, isLookingAhead, context.laneCount, context.isInLookaheadScope, minFirstOffset,
                layoutMaxOffset, context.coroutineScope, context.graphicsContext
            )
            // Outside lookahead, a non-zero IntSize from itemAnimator.b() can only enlarge the
            // layout, within the constraints. Items then learn the new main-axis size and
            // maxOffset.
            if (!lookaheadScope.isLookingAhead()) {
                val animatedSize = state.itemAnimator.b()
                if (animatedSize != IntSize.Zero) {
                    val oldMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                    layoutWidth = constraints.constrainWidth(maxOf(layoutWidth, animatedSize.width))
                    layoutHeight = constraints.constrainHeight(maxOf(layoutHeight, animatedSize.height))
                    val newMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                    if (newMainAxisSize != oldMainAxisSize) {
                        for (item in positionedItems) {
                            item.layoutSize = newMainAxisSize
                            item.maxOffset = item.afterPadding + newMainAxisSize
                        }
                    }
                }
            }
            // Scrolling forward is possible while a lane runs past the viewport or no lane has
            // reached the last item.
            val canScrollForward = currentOffsets.any { it > available } || currentIndices.all { it < itemCount - 1 }
            val placement = StaggeredPlacement(context, positionedItems, measureScope)
            val layoutResult = measureScope.layout(layoutWidth, layoutHeight, emptyMap(), placement)
            val spanProvider = itemProvider.content.spanProvider
            return StaggeredMeasureResult(
                firstIndices, firstOffsets, consumedScroll, layoutResult, extraScroll, canScrollForward,
                context.isVertical, hasSpaceBeforeFirst, context.slots, spanProvider, measureScope, itemCount,
                visibleItems, IntSize(layoutWidth, layoutHeight), startOffset, maxOffset,
                context.beforeContentPadding, context.afterContentPadding, context.mainAxisSpacing,
                context.coroutineScope
            )
        }
    }
    // Empty case: the minimum constraints, an empty item list for the animator, and placement that
    // places nothing. The caller's index and offset arrays are returned as they came.
    var width = constraints.minWidth
    var height = constraints.minHeight
    val itemAnimator = state.itemAnimator
    val keyIndexMap = (measuredItemProvider.itemProvider as StaggeredItemProvider).keyIndexMap
    val isLookingAhead = measureScope.scope.isLookingAhead()
    itemAnimator.d(
        0, width, height, ArrayList<StaggeredMeasuredItem>(), keyIndexMap, measuredItemProvider,
        context.isVertical, isLookingAhead, context.laneCount, context.isInLookaheadScope, 0, 0,
        context.coroutineScope, context.graphicsContext
    )
    if (!measureScope.isLookingAhead()) {
        val animatedSize = state.itemAnimator.b()
        if (animatedSize != IntSize.Zero) {
            width = context.currentConstraints().constrainWidth(animatedSize.width)
            height = context.currentConstraints().constrainHeight(animatedSize.height)
        }
    }
    val layoutResult = measureScope.layout(width, height, emptyMap(), NoPlacement)
    // The reported size is always the minimum constraints, even when the animated size enlarged
    // the layout above.
    val layoutSize = IntSize(context.currentConstraints().minWidth, context.currentConstraints().minHeight)
    val viewportStart = -context.beforePadding()
    val viewportEnd = context.afterPadding() + context.mainAxisAvailableSize
    return StaggeredMeasureResult(
        firstItemIndices, firstItemOffsets, 0f, layoutResult, 0f, false, context.isVertical, false,
        context.slots, itemProvider.content.spanProvider, measureScope, itemCount, noItems, layoutSize,
        viewportStart, viewportEnd, context.beforePadding(), context.afterPadding(), context.mainAxisSpacing,
        context.coroutineScope
    )
}

/**
 * Example with checked offset 40: a lane with no earlier item at offset 30 gives true, as does a
 * lane with earlier items at 40 or more. Otherwise the result is true only when item 0 sits in a
 * real lane other than 0.
 */
fun shouldRealignLanes(indices: IntArray, context: StaggeredMeasureContext, offsets: IntArray, lane: Int): Boolean {
    val laneInfo = context.laneInfo
    for (i in indices.indices) {
        if (laneInfo.findPreviousItemIndex(indices[i], i) == -1 && offsets[i] != offsets[lane]) {
            return true
        }
    }
    for (i in indices.indices) {
        if (laneInfo.findPreviousItemIndex(indices[i], i) != -1 && offsets[i] >= offsets[lane]) {
            return true
        }
    }
    val firstItemLane = laneInfo.getLane(0)
    return firstItemLane != 0 && firstItemLane != -1 && firstItemLane != -2
}

@Composable
fun rememberPagerScrollConnection(state: PagerState): PagerScrollConnection {
    // Keyed on state alone, so the connection is rebuilt only for a new pager state.
    return remember(state) { PagerScrollConnection(state) }
}

/**
 * Picks a base painter by drawable type. Each FadeInPlugin in the list then wraps the current
 * painter in a FadeInPainter whose colour filter animates alpha, brightness and saturation.
 */
@Composable
fun rememberImagePainter(image: Bitmap, imagePlugins: List<Any>): Painter {
    val resources = currentContext().resources
    // Bitmap.toDrawable gives a new BitmapDrawable on each composition. As a remember key, it
    // rebuilds the base painter whenever it does not equal the previous one.
    val drawable = image.toDrawable(resources)
    var painter: Painter = remember(drawable, imagePlugins) {
        when (drawable) {
            is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            else -> DrawablePainter(drawable.mutate(), 0)
        }
    }
    val imageBitmap = drawable.toBitmap().asImageBitmap()
    // Plugins wrap in list order. remember runs inside this loop, so the number of FadeInPlugins
    // must stay the same between compositions to keep the remembered slots aligned.
    for (plugin in imagePlugins.filterIsInstance<FadeInPlugin>()) {
        val size = Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
        val colorMatrix = remember(imageBitmap) { ColorMatrix() }
        val matrix = colorMatrix.values
        val transitionState = remember(size) {
            // Starts at Empty with Loaded as its target, so the fade runs once for each new image
            // size.
            MutableTransitionState(FadeInState.Empty).apply { targetState = FadeInState.Loaded }
        }
        val transition = rememberTransition(transitionState, label = "Image fadeIn")
        // Alpha goes from 0 to 1 in 150 ms, brightness from 0.8 to 1 in 225 ms, and saturation
        // from 0 to 1 in 300 ms.
        val alpha = transition.animateFloat(transitionSpec = { tween(150) }) {
            if (it == FadeInState.Loaded) 1f else 0f
        }
        val brightness = transition.animateFloat(transitionSpec = { tween(225) }) {
            if (it == FadeInState.Loaded) 1f else 0.8f
        }
        val saturation = transition.animateFloat(transitionSpec = { tween(300) }) {
            if (it == FadeInState.Loaded) 1f else 0f
        }
        val animations = remember(transition) { FadeInAnimations(alpha, brightness, saturation) }
        // Once the transition settles on Loaded the filter is dropped, and the painter draws
        // without a colour matrix.
        animations.isFinished.value = transitionState.currentState == FadeInState.Loaded
        val colorFilter = if (!animations.isFinished.value) {
            // The 4x5 colour matrix is row-major: 18 scales alpha, and 4, 9 and 14 are the red,
            // green and blue offsets. Brightness 0.8 adds (1 - 0.8) * 255 = 51 to each channel.
            matrix[18] = animations.alpha.value
            val brightnessOffset = (1.0f - animations.brightness.value) * 255
            matrix[4] = brightnessOffset
            matrix[9] = brightnessOffset
            matrix[14] = brightnessOffset
            val saturationValue = animations.saturation.value
            // Saturation 0 makes every channel the same weighted sum using 0.213, 0.715 and 0.072;
            // saturation 1 gives the identity. At 0.5 the red-to-red weight is 0.1065 + 0.5 =
            // 0.6065.
            val inverse = 1 - saturationValue
            val red = 0.213f * inverse
            val green = 0.715f * inverse
            val blue = inverse * 0.072f
            matrix[0] = red + saturationValue
            matrix[1] = green
            matrix[2] = blue
            matrix[5] = red
            matrix[6] = green + saturationValue
            matrix[7] = blue
            matrix[10] = red
            matrix[11] = green
            matrix[12] = blue + saturationValue
            ColorFilter.colorMatrix(colorMatrix)
        } else {
            null
        }
        val alphaValue = animations.alpha.value
        val brightnessValue = animations.brightness.value
        val saturationValue = animations.saturation.value
        val currentPainter = painter
        // A new FadeInPainter is made whenever any of the three animated values changes. It wraps
        // the painter from before this plugin and takes the filter computed in that frame.
        painter = remember(alphaValue, brightnessValue, saturationValue) {
            FadeInPainter(imageBitmap, currentPainter).also { it.colorFilterState.value = colorFilter }
        }
    }
    return painter
}

@Composable
fun rememberPickerLauncher(onResult: (Uri?) -> Unit): ManagedActivityResultLauncher<String, Uri?> {
    // The launcher only forwards the picked Uri, or null, to onResult.
    return rememberLauncherForActivityResult(PickerContract(5)) { onResult(it) }
}

fun createSequencePacket(): ApPacket? {
    return try {
        val now = System.currentTimeMillis()
        val payload = ApPayload(ApContext.instance().tid())
        val context = ApContext.instance().context
        // Locking on the SeqStorage class serializes the counter step for callers of this function
        // within the process.
        val sequence = synchronized(SeqStorage::class.java) {
            SeqCounter.next(context, "alipay_cashier_ap_seq_v")
        }
        // The sequence is truncated to 16 bits. Example: 70000 becomes 70000 - 65536 = 4464.
        ApPacket.create("NP", now, payload, sequence.toInt().toShort(), ApCodec(28))
    } catch (e: Exception) {
        try {
            ApPacket.create("EX", 0L, ApPayload(""), 0.toShort(), ApCodec(28))
        } catch (e2: Exception) {
            null
        }
    }
}

suspend fun compressImage(uri: Uri, options: CompressOptions): File {
    try {
        val context = UiUtils.getAppContext()
        // The copy may be null; compressFile receives it as is, and cleanup below checks for null.
        val source = copyUriToFile(context, uri)
        // Compression runs on the IO dispatcher; the copy and the cleanup run on the caller's
        // dispatcher.
        val compressed = withContext(Dispatchers.IO) { compressFile(options, context, source) }
        // Debug builds only. The formatted file sizes and pixel dimensions are logged inside their
        // own try, so a logging failure never affects the result.
        if (UiUtils.isDebug()) {
            try {
                val originSize = readImageSize(uri)
                val newSize = readImageSize(Uri.fromFile(compressed))
                val originLength = FileUtils.formatSize(source)
                val newLength = FileUtils.formatSize(compressed)
                debugLog(
                    ("\n            \u56fe\u7247\u538b\u7f29 \u539f\u59cb\u56fe\u7247\u5927\u5c0f\uff1a " +
                        originLength + " \u538b\u7f29\u540e\u56fe\u7247\u5927\u5c0f\uff1a " + newLength +
                        "\n            originImageSize: \u5bbd: " + originSize?.first + ", \u9ad8: " + originSize?.second +
                        "\n            newImageSize: \u5bbd: " + newSize?.first + ", \u9ad8: " + newSize?.second +
                        "\n            ").trimIndent()
                )
            } catch (e: Exception) {
            }
        }
        // The temporary copy is removed after compressing: recursively if it is a directory,
        // otherwise as a single file.
        if (source != null) {
            if (source.isDirectory) {
                FileUtils.deleteDir(source)
            } else if (source.exists() && source.isFile) {
                source.delete()
            }
        }
        return compressed
    } catch (e: Exception) {
        debugLog("\u56fe\u7247\u538b\u7f29\u5931\u8d25: " + e.message)
        // Any failure yields a newly created empty temp file with a .jpg suffix. If creating that
        // file also fails, its IOException escapes to the caller.
        return File.createTempFile("backup_image", ".jpg")
    }
}

fun CoroutineScope.createTimeout(name: String, timeoutMs: Long, onTimeout: suspend () -> Unit): Timeout {
    // The deadline uses wall-clock time, so a change of the system clock shifts when the timeout
    // is reached.
    val clock = { System.currentTimeMillis() }
    return Timeout(name, timeoutMs, clock, this, onTimeout)
}
