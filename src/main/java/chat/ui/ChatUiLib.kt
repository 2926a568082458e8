/*
 * Gathers standalone helpers for a chat screen: two-rule factories, a mapping from remote state to
 * view state, a font factory, a camera callback combiner and lazy-value factories, plus a
 * depth-first search of the semantics tree for scroll capture. It also holds composables for a
 * chat input sheet, an overlay panel, a vertical lazy grid, a staggered grid, an info card and a
 * full-screen prompt. The object keeps no state of its own. Each composable holds what it needs in
 * remember slots keyed on its inputs, so only a key change rebuilds that piece. AnimatedContentBox
 * draws its content and then RenderStateValue, and ProgressBarWithDefaults fills in defaults
 * before handing everything to ProgressBarSection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package chat.ui

import android.hardware.camera2.CameraDevice
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSemanticState
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.columnSlots
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text as LegacyText
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.isHidden
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import app.capture.CandidateCollector
import app.chat.sheet.ChatSheetDefaults
import app.chat.sheet.ChatSheetState
import app.collections.PanelItems
import app.listener.PromptListener
import app.node.PanelHost
import app.overlay.ChatSheet
import app.panel.PanelContent
import app.panel.PanelDefaults
import app.panel.PanelModel
import app.panel.PanelPhase
import app.panel.PanelState
import app.prompt.PromptButtonLabel
import app.prompt.PromptConfig
import app.prompt.PromptDefaults
import app.rules.Rule
import app.rules.RuleChain
import app.rules.RuleGroup
import app.state.RemoteState
import app.state.ViewState
import ui.effects.CardUtils
import app.ui.text.TextStyles
import app.ui.theme.AppTheme
import app.ui.theme.AppTypography
import camera.ComboDeviceStateCallback
import camera.NoOpDeviceStateCallback
import com.zalrelin.fakelive.R
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.ChatMessageType
import com.google.android.gms.internal.play_billing.StrokeFactory
import kotlinx.serialization.UnknownFieldException
// Library code copied into ChatUi (lazy grid and staggered grid, scroll capture, a chat sheet,
// panels, prompts, camera callbacks, stdlib lazies). Nothing in the app calls it; it reaches
// Compose and stdlib internals through the file's Suppress.

object ChatUiLib {
        /**
         * Wraps the two rules in a RuleGroup as a two-element list, first before second.
         */
        fun createPair(first: Rule, second: Rule): RuleGroup = RuleGroup(listOf(first, second))

        /**
         * Builds the same two-element list as createPair, in the same order, but wraps it in a
         * RuleChain instead of a RuleGroup.
         */
        fun createDualList(first: Rule, second: Rule): RuleChain = RuleChain(listOf(first, second))

        /**
         * Never returns normally; the message carries the index, so index 3 gives "An unknown
         * field for index 3".
         */
        fun throwUnknownFieldIndex(index: Int) {
            throw UnknownFieldException("An unknown field for index $index")
        }

        /**
         * Maps each of the four RemoteState cases to the ViewState of the same name; Empty and
         * Pending carry nothing, while Ready and Broken pass payload and extra through unchanged.
         */
        fun toRuntimeType(value: RemoteState): ViewState = when (value) {
            is RemoteState.Empty -> ViewState.Empty
            is RemoteState.Pending -> ViewState.Pending
            is RemoteState.Ready -> ViewState.Ready(value.payload, value.extra)
            is RemoteState.Broken -> ViewState.Broken(value.payload, value.extra)
        }

        // Walks the semantics tree depth-first and reports every visible, vertically scrollable node.
        fun collectSemanticNodes(
            node: SemanticsNode,
            depth: Int,
            collector: CandidateCollector
        ) {
            // Used as a stack: batches are appended at the end and nodes are popped from the end,
            // so the last child of a batch is visited first.
            val pending = mutableVectorOf<SemanticsNode>()
            // Holds the next batch to push, starting with the direct children of the node passed
            // in.
            var children = node.getChildren(false, false)
            // Each outer pass pushes the current batch; the inner loop then pops until the stack
            // is empty or it reaches a plain node whose children become the next batch.
            while (true) {
                pending.addAll(pending.size, children)
                while (true) {
                    // An empty stack ends the whole walk, so a node with no children returns at
                    // once.
                    if (pending.size == 0) return
                    val child = pending.removeAt(pending.size - 1)
                    // Hidden nodes, and below them disabled ones, are dropped together with their
                    // whole subtrees, because their children are never pushed.
                    if (child.isHidden) continue
                    val config = child.unmergedConfig
                    if (config.contains(SemanticsProperties.Disabled)) continue
                    // A node without a coordinator throws instead of being skipped, which stops
                    // the whole walk.
                    val coordinator = child.findCoordinatorToGetBounds()
                        ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                    val viewport = coordinator.boundsInRoot().roundToIntRect()
                    // A rectangle with no area is skipped with its subtree; for example, left 10
                    // and right 10 give zero width.
                    if (viewport.left >= viewport.right || viewport.top >= viewport.bottom) continue
                    val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
                    val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    // A candidate needs both the scroll-by-offset action and a vertical range
                    // whose maximum is above zero; a list with maximum 0 is treated as a plain
                    // node and its children are searched.
                    if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                        // Depth counts only scrollable ancestors, because plain nodes never raise
                        // it: starting from 0, a scrollable inside a scrollable is reported at 1
                        // and then at 2.
                        val childDepth = depth + 1
                        collector.add(ScrollCaptureCandidate(child, childDepth, viewport, coordinator))
                        // Recursion searches inside the candidate at its new depth; the continue
                        // then pops the next node from this call's stack.
                        collectSemanticNodes(child, childDepth, collector)
                        continue
                    }
                    // A plain node's children are pushed on top of its remaining siblings by the
                    // outer loop, which keeps the order depth-first.
                    children = child.getChildren(false, false)
                    break
                }
            }
        }

        @Composable
        fun ChatInputField(
            inputState: ChatSheetState?,
            onDataChange: (Any?) -> Unit,
            enabled: Boolean,
            onSend: () -> Unit,
            sendButtonColor: Color = AppTheme.colors.accent.copy(alpha = 0.15f)
        ) {
            // Previews only draw the static sheet content
            if (LocalInspectionMode.current && inputState != null) {
                // In inspection mode with a non-null state, only the preview is drawn, anchored at
                // the bottom centre, and the early return keeps ChatSheet out of the preview; a
                // null state in a preview falls through to ChatSheet.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    ChatSheetDefaults.preview(this, inputState)
                }
                return
            }
            // The wrapper is made on first composition and the same instance is reused on every
            // recomposition.
            val onChange = remember { { value: Any? -> onDataChange(value) } }
            // Arguments are positional: the expanded bottom-sheet shape, 0 dp, transparent,
            // Color(0), the send colour (by default the accent at 15% alpha) and null, with
            // ChatSheetDefaults.Content as the sheet body.
            ChatSheet(
                inputState,
                onChange,
                enabled,
                onSend,
                BottomSheetDefaults.ExpandedShape,
                0.dp,
                Color.Transparent,
                Color(0),
                sendButtonColor,
                null
            ) {
                ChatSheetDefaults.Content()
            }
        }

        @Composable
        fun RenderStateValue(
            state: PanelState,
            onDismiss: () -> Unit,
            modifier: Modifier = Modifier,
            host: PanelHost
        ) {
            // Only the Shown phase draws anything; any other phase returns before a model is
            // built.
            val phase = state.phase.value
            if (phase !is PanelPhase.Shown) return
            // Keyed on the phase object itself: a new Shown phase builds a fresh model from a copy
            // of its items, while the same phase keeps the existing model.
            val model = remember(phase) { PanelModel(PanelItems.copyOf(phase.items)) }
            PanelContent(model, onDismiss, host)
        }

        @Composable
        fun AnimatedContentBox(
            state: PanelState,
            onDismiss: () -> Unit,
            host: PanelHost,
            modifier: Modifier = Modifier,
            dismissOnTap: Boolean,
            onOutsideTap: () -> Unit,
            content: @Composable () -> Unit
        ) {
            // Tap detection is added only when dismissOnTap is true; otherwise the caller's
            // modifier is used unchanged and taps pass through.
            val boxModifier = if (dismissOnTap) {
                val onTap: (Offset) -> Unit = remember(state, onOutsideTap) { { _ -> onOutsideTap() } }
                // The tap offset is ignored, so a tap anywhere in the box calls onOutsideTap.
                modifier.pointerInput(PanelDefaults.GestureKey) { detectTapGestures(onTap = onTap) }
            } else {
                modifier
            }
            // With propagateMinConstraints, the box's minimum size is passed to both children.
            Box(boxModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
                content()
                // Composed after content, so the panel draws on top of it.
                RenderStateValue(state, onDismiss, host = host)
            }
        }

        /**
         * Builds a font from the resource id at weight 600, with empty variation settings.
         */
        fun createTabState(resId: Int): ResourceFont =
            ResourceFont(resId, FontWeight.W600, FontVariation.Settings())

        @Composable
        fun LazyListContent(
            modifier: Modifier,
            state: LazyGridState,
            slots: LazyGridSlotsProvider,
            contentPadding: PaddingValues,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            content: LazyGridScope.() -> Unit
        ) {
            // Lets the derived states below read the newest content lambda without rebuilding the
            // provider lambda, which is keyed only on state.
            val latestContent = rememberUpdatedState(content)
            // Two derived states with referential equality are chained here: the interval content
            // is rebuilt when the content lambda changes, and the item provider is rebuilt when
            // the interval content changes. The returned function reference always reads the
            // current provider.
            val itemProviderLambda = remember(state) {
                val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyGridIntervalContent(latestContent.value)
                }
                val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
                    LazyGridItemProviderImpl(state, intervalContentState.value)
                }
                itemProviderState::value
            }
            // Semantics state, rebuilt only when the grid state changes.
            val semanticState = remember(state, false) { LazyGridSemanticState(state) }
            val coroutineScope = rememberCoroutineScope()
            val graphicsContext = LocalGraphicsContext.current
            // Sticky headers stay pinned unless a scroll capture is running
            val stickyItemsPlacement =
                if (!LocalScrollCaptureInProgress.current) StickyItemsPlacement.StickToTopPlacement else null
            // Rebuilt only when one of the keys changes; the two constant keys never trigger a
            // rebuild.
            val measurePolicy = remember(
                state, slots, contentPadding, false, true,
                horizontalArrangement, verticalArrangement, graphicsContext
            ) {
                LazyGridMeasurePolicy(
                    state,
                    contentPadding,
                    itemProviderLambda,
                    slots,
                    verticalArrangement,
                    horizontalArrangement,
                    coroutineScope,
                    graphicsContext,
                    stickyItemsPlacement
                )
            }
            // The grid only scrolls vertically; the same orientation goes to semantics, the
            // beyond-bounds modifier and the scrolling container.
            val orientation = Orientation.Vertical
            // Beyond-bounds layout is attached only when the user can scroll; otherwise an empty
            // Modifier stands in its place.
            val beyondBoundsModifier = if (userScrollEnabled) {
                val beyondBoundsState = remember(state) { LazyGridBeyondBoundsState(state) }
                Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, false, orientation)
            } else {
                Modifier
            }
            // The modifier chain is applied in order: remeasurement, layout waiting, semantics,
            // beyond-bounds, item animation, then the scrolling container with the caller's fling
            // and overscroll.
            LazyLayout(
                itemProviderLambda,
                modifier
                    .then(state.remeasurementModifier)
                    .then(state.awaitLayoutModifier)
                    .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, false)
                    .then(beyondBoundsModifier)
                    .then(state.itemAnimator.modifier)
                    .scrollingContainer(
                        state,
                        orientation,
                        userScrollEnabled,
                        false,
                        flingBehavior,
                        state.internalInteractionSource,
                        false,
                        overscrollEffect,
                        null
                    ),
                state.prefetchState,
                measurePolicy
            )
        }

        @Composable
        fun ProgressBarSection(
            columns: StaggeredGridCells,
            modifier: Modifier,
            state: LazyStaggeredGridState,
            contentPadding: PaddingValues,
            verticalItemSpacing: Dp,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            content: LazyStaggeredGridScope.() -> Unit
        ) {
            // The arrangement's spacing becomes the gap between columns; for example,
            // spacedBy(8.dp) gives 8 dp.
            val crossAxisSpacing = horizontalArrangement.spacing
            // Column slots are cached per density and constraints, and rebuilt when the columns,
            // arrangement or padding change.
            val slots = remember(columns, horizontalArrangement, contentPadding) {
                LazyStaggeredGridSlotCache { density, constraints ->
                    columnSlots(contentPadding, columns, horizontalArrangement, density, constraints)
                }
            }
            // verticalItemSpacing sets the gap between items in a column, and crossAxisSpacing
            // sets the gap between columns.
            LazyStaggeredGrid(
                state,
                slots,
                modifier,
                contentPadding,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                verticalItemSpacing,
                crossAxisSpacing,
                content
            )
        }

        @Composable
        fun ProgressBarWithDefaults(
            columns: StaggeredGridCells,
            modifier: Modifier,
            state: LazyStaggeredGridState,
            contentPadding: PaddingValues = PaddingValues(0.dp),
            verticalItemSpacing: Dp = 0.dp,
            horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp),
            flingBehavior: FlingBehavior = run {
                // By default, a spline decay is remembered and the fling behaviour is rebuilt only
                // when that decay changes.
                val decay = rememberSplineBasedDecay<Float>()
                remember(decay) { DefaultFlingBehavior(decay) }
            },
            userScrollEnabled: Boolean = true,
            content: LazyStaggeredGridScope.() -> Unit
        ) {
            // The overscroll effect is never taken from the caller here; it always comes from
            // rememberOverscrollEffect.
            ProgressBarSection(
                columns,
                modifier,
                state,
                contentPadding,
                verticalItemSpacing,
                horizontalArrangement,
                flingBehavior,
                userScrollEnabled,
                rememberOverscrollEffect(),
                content
            )
        }

        @Composable
        fun InfoCard(title: String, content: String) {
            // System-bar insets come first, then 12 dp on each side, so the card sits inside the
            // bars with a side margin.
            val base = Modifier.systemBarsPadding().padding(horizontal = 12.dp)
            // The click handler does nothing and is remembered once, so the same instance goes to
            // CardUtils on every recomposition.
            val onClick: () -> Unit = remember { {} }
            // Inside the card, 16 dp of padding surrounds the text, and 16 dp separates the title
            // from the content.
            Column(
                modifier = CardUtils.cardBackground(CardUtils.pressable(6, onClick, base, false))
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses the medium label style recoloured to the on-card colour.
                Text(
                    text = title,
                    style = TextStyles.withColor(AppTypography.label.medium, AppTheme.colors.onCard)
                )
                // The content uses the medium body style in the same on-card colour.
                Text(
                    text = content,
                    style = TextStyles.withColor(AppTypography.body.medium, AppTheme.colors.onCard)
                )
            }
        }

        @Composable
        fun ProfileRow(modifier: Modifier = Modifier, config: PromptConfig, listener: PromptListener) {
            // The background is drawn before the system-bar padding, so the colour extends behind
            // the bars while the content stays inside them.
            Column(
                modifier = modifier
                    .background(config.backgroundColor, RectangleShape)
                    .systemBarsPadding()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spacer weights 0.25, 0.1, 0.25 and 0.25 split the spare height by ratio; for
                // example, the top spacer takes 0.25/0.85, about 29%.
                Spacer(Modifier.weight(0.25f))
                // The image has an empty content description.
                Image(painterResource(config.imageRes), contentDescription = "")
                Spacer(Modifier.weight(0.1f))
                // The title and message are each limited to 75% of the width, centred, with 5 dp
                // of padding; only the title is weight 800.
                LegacyText(
                    text = config.title,
                    modifier = Modifier.padding(5.dp).fillMaxWidth(0.75f),
                    color = config.titleColor,
                    fontSize = config.titleSize.sp,
                    fontWeight = FontWeight.W800,
                    textAlign = TextAlign.Center
                )
                LegacyText(
                    text = config.message,
                    modifier = Modifier.padding(5.dp).fillMaxWidth(0.75f),
                    color = config.messageColor,
                    fontSize = config.messageSize.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.weight(0.25f))
                // The secondary button only appears when it has a label
                if (config.secondaryText.isNotEmpty()) {
                    // The secondary button's click goes to PromptDefaults.onSecondaryClick, not to
                    // the listener.
                    OutlinedButton(
                        onClick = PromptDefaults.onSecondaryClick,
                        modifier = Modifier.fillMaxWidth(0.75f),
                        shape = RoundedCornerShape(config.secondaryCorner),
                        border = StrokeFactory.create(config.secondaryBorder, 1),
                        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = config.secondaryColor),
                        contentPadding = ButtonDefaults.ContentPadding
                    ) {
                        // Label index 0 is used for the secondary button and 1 for the primary
                        // button, as these two calls pair them.
                        PromptButtonLabel(config, 0)
                    }
                    // The 10 dp gap is added only when the secondary button is shown.
                    Spacer(Modifier.height(10.dp))
                }
                // Remembered per listener, so a new listener gets a new click lambda.
                val onConfirm: () -> Unit = remember(listener) { { listener.onConfirm() } }
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth(0.75f),
                    shape = RoundedCornerShape(config.primaryCorner),
                    colors = ButtonDefaults.buttonColors(backgroundColor = config.primaryColor)
                ) {
                    PromptButtonLabel(config, 1)
                }
                Spacer(Modifier.weight(0.25f))
            }
        }

        /**
         * An empty list gives a new no-op callback, and a single entry is returned as is without a
         * wrapper. Two or more entries go into a combo callback that copies the list, so later
         * changes to the ArrayList do not reach it.
         */
        fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            if (callbacks.isEmpty()) return NoOpDeviceStateCallback()
            if (callbacks.size == 1) return callbacks[0]
            return ComboDeviceStateCallback(callbacks)
        }

        /**
         * Chooses the stdlib lazy implementation named for each of the three modes; the when
         * expression covers every value of the enum, so no else branch is needed.
         */
        fun <T> createSnapshotState(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
                LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
                LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
            }

        /**
         * Always uses the synchronized implementation, whatever the caller would otherwise choose.
         */
        fun <T> createLazyState(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
}
