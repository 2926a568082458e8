/*
 * Shared composables for the premium and settings pages. Every colour comes from AppPalette and
 * every text style from Fonts. The page frames (PageScaffold, sheetPageScaffold, Content) provide
 * textPrimary as LocalContentColor, so children without an explicit colour inherit it. ButtonGroup
 * turns ButtonConfig values into buttons through StyledButton. LoadingButton keeps its own loading
 * flag across a suspend click. A second set of overloads takes an explicit Composer, changed flags
 * and a defaults bit mask, and forwards to the composables through runWith.
 */
package app.premium.ui

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.text.withColor
import app.theme.AppPalette
import app.theme.Fonts
import kotlinx.coroutines.launch

/**
 * The UI kit the screens share: page scaffolds, section titles, option selectors, rows, buttons
 * and the premium banner and overlay. `instance` is the object itself, for callers that reach it
 * through that field.
 */
object PremiumScreen {
    @JvmField
    val instance: PremiumScreen = this

    /**
     * Shared by the option cards, banner, rows, lists and overlay so their corners match; the
     * other radii used here (10, 6 and 26 dp) are built inline.
     */
    private val cardShape = RoundedCornerShape(14.dp)

    /** A scrolling page: the top bar, then the content column. */
    @Composable
    fun PageScaffold(topBar: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // Because the content colour is provided here, icons and text inside topBar and content
        // that set no colour draw in textPrimary.
        CompositionLocalProvider(LocalContentColor provides AppPalette.textPrimary) {
            // Modifier order matters here. The background comes before statusBarsPadding, so it
            // also covers the status bar area. verticalScroll comes before padding, so the padding
            // scrolls with the content. navigationBarsPadding sits inside the scroll, so the last
            // item can be scrolled clear of the navigation bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppPalette.background)
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // topBar is an ordinary first child, so the 24 dp spacing also separates it from
                // the content, and it scrolls away with the page instead of staying pinned.
                topBar()
                content()
            }
        }
    }

    /**
     * A page in a sheet: the title, the content, then the bottom body (its action) if given. The
     * slots return Any? so that compiled callers can pass ComposableLambda instances.
     */
    @Composable
    fun sheetPageScaffold(
        title: @Composable () -> Any?,
        body: (@Composable () -> Any?)? = null,
        content: @Composable ColumnScope.(PaddingValues) -> Any?
    ) {
        CompositionLocalProvider(LocalContentColor provides AppPalette.textPrimary) {
            // Only fillMaxWidth is used, not fillMaxSize, so the sheet's height wraps its title,
            // content and body instead of taking the whole screen.
            Column(
                modifier = Modifier.fillMaxWidth().background(AppPalette.sheetBackground).navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The title box applies its own padding, while content only receives its padding
                // as a PaddingValues argument and decides where to apply it.
                Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) { title() }
                // weight(1f, fill = false) lets the content shrink to leave room for the title and
                // the body when the sheet's height is bounded, but never stretches it when it is
                // shorter.
                Column(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                    // Only 16 dp of horizontal padding is passed; vertical gaps come from the
                    // column's 12 dp arrangement.
                    content(PaddingValues(horizontal = 16.dp))
                }
                // With body null no box is emitted, so neither the trailing 12 dp gap nor the 16
                // dp padding appears.
                if (body != null) {
                    Box(Modifier.fillMaxWidth().padding(16.dp)) { body() }
                }
            }
        }
    }

    /** The premium page's frame: the content on the page background. */
    @Composable
    fun Content(content: @Composable () -> Unit) {
        // Unlike PageScaffold, this frame adds no scrolling, insets or padding; content has to
        // handle those itself.
        CompositionLocalProvider(LocalContentColor provides AppPalette.textPrimary) {
            Box(Modifier.fillMaxSize().background(AppPalette.background)) { content() }
        }
    }

    @Composable
    fun SectionTitle(text: String) {
        Text(text = text, color = AppPalette.textSecondary, style = Fonts.f2b.style())
    }

    @Composable
    fun PageHeader(title: String, subtitle: String) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, color = AppPalette.textPrimary, style = Fonts.big2b.style())
            Text(text = subtitle, color = AppPalette.textSecondary, style = Fonts.f3.style())
        }
    }

    /**
     * A labelled choice among [options] (text, description). Option i stands for level i + 1:
     * it shows as chosen when [selectedIndex] is i + 1, and a tap calls [onValueChange] with i + 1.
     */
    @Composable
    fun OptionSelector(
        label: String,
        value: String,
        description: String,
        options: List<Pair<String, String>>,
        selectedIndex: Int,
        onValueChange: (Int) -> Unit,
        onReset: () -> Unit,
        isLocked: (Int) -> Any? = { false }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().clip(cardShape).background(AppPalette.card).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the label all the spare width, pushing the value text and the
                // reset icon to the row's end.
                Text(text = label, color = AppPalette.textPrimary, style = Fonts.f2b.style(), modifier = Modifier.weight(1f))
                Text(text = value, color = AppPalette.accent, style = Fonts.f3.bold())
                // The reset icon is the only tappable part of the header, and onReset is called
                // with no level; the caller decides what a reset means.
                Icon(
                    Icons.Filled.Refresh, contentDescription = null, tint = AppPalette.textSecondary,
                    modifier = Modifier.padding(start = 8.dp).size(18.dp).clickable(onClick = onReset)
                )
            }
            Text(text = description, color = AppPalette.textSecondary, style = Fonts.f3.style())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // With three options the levels are 1, 2 and 3. A selectedIndex of 2 highlights
                // the middle box, while 0 or 4 highlights none.
                options.forEachIndexed { index, option ->
                    val level = index + 1
                    val selected = level == selectedIndex
                    // A locked level shows PRO and ignores taps.
                    val locked = isLocked(level) == true
                    // Each box takes an equal share of the row through weight(1f), so more options
                    // mean narrower boxes. clickable(enabled = !locked) drops taps, yet a locked
                    // level still shows as selected if selectedIndex points at it.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(10.dp))
                            .background(if (selected) AppPalette.accent else AppPalette.surfaceVariant)
                            .clickable(enabled = !locked) { onValueChange(level) }
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // A locked label gets a trailing PRO, so "High" becomes "High PRO";
                        // maxLines = 1 keeps a long label from growing the box's height.
                        Text(
                            text = if (locked) "${option.first} PRO" else option.first,
                            color = if (selected) AppPalette.onPrimary else AppPalette.textPrimary,
                            style = Fonts.f4b.style(),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun PremiumBanner(hasPremium: Boolean, onClick: () -> Unit) {
        // The whole card is clickable even when hasPremium is true; what a tap does then is left
        // to onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(cardShape)
                .background(AppPalette.card)
                .border(1.dp, AppPalette.gold.copy(alpha = 0.5f), cardShape)
                .clickable(onClick = onClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.WorkspacePremium, contentDescription = null, tint = AppPalette.gold, modifier = Modifier.size(28.dp))
            Text(
                text = if (hasPremium) "PRO" else "PRO \u00b7 Unlock",
                color = AppPalette.textPrimary,
                style = Fonts.f1b.style(),
                modifier = Modifier.weight(1f)
            )
            // Only the trailing icon and the text tell the two states apart: a check mark when
            // premium, an arrow inviting a tap otherwise.
            if (hasPremium) {
                Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppPalette.gold)
            } else {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppPalette.textSecondary)
            }
        }
    }

    /** A tappable row; a locked one shows PRO and a lock, and still reports the tap. */
    @Composable
    fun NavigationItem(
        icon: ImageVector,
        title: String,
        subtitle: String? = null,
        locked: Boolean = false,
        onClick: () -> Unit
    ) {
        // clickable is attached whatever locked is, so onClick has to check the lock itself if a
        // locked row should refuse to act.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(cardShape)
                .background(AppPalette.card)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = AppPalette.accent, modifier = Modifier.size(22.dp))
            // weight(1f) gives the title column all the spare width, pushing the badge and lock,
            // or the arrow, to the row's end.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(text = title, color = AppPalette.textPrimary, style = Fonts.f2b.style())
                if (subtitle != null) {
                    Text(text = subtitle, color = AppPalette.textSecondary, style = Fonts.f3.style())
                }
            }
            // A locked row replaces the arrow with the PRO badge followed by a lock icon.
            if (locked) {
                ProBadge()
                Icon(Icons.Filled.Lock, contentDescription = null, tint = AppPalette.textSecondary, modifier = Modifier.size(16.dp))
            } else {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppPalette.textSecondary)
            }
        }
    }

    @Composable
    private fun ProBadge() {
        // The badge draws the page background colour on gold, as an inverted chip. clip comes
        // before background so the gold fill takes the rounded shape.
        Text(
            text = "PRO",
            color = AppPalette.background,
            style = Fonts.f4b.style(),
            modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(AppPalette.gold).padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }

    @Composable
    fun InfoRow(label: String, value: String) {
        // The unweighted value is measured first and the weighted label takes what is left, so a
        // long label wraps instead of pushing the value off the row.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, color = AppPalette.textPrimary, style = Fonts.f2.style(), modifier = Modifier.weight(1f))
            Text(text = value, color = AppPalette.textSecondary, style = Fonts.f3.style())
        }
    }

    @Composable
    fun StatusHeader(type: StatusType, text: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Loading shows a small spinner, success an accent check mark, and error an icon
            // tinted gold rather than accent.
            when (type) {
                StatusType.LOADING -> CircularProgressIndicator(Modifier.size(20.dp), color = AppPalette.accent, strokeWidth = 2.dp)
                StatusType.SUCCESS -> Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppPalette.accent)
                StatusType.ERROR -> Icon(Icons.Filled.Error, contentDescription = null, tint = AppPalette.gold)
            }
            Text(text = text, color = AppPalette.textPrimary, style = Fonts.f2b.style())
        }
    }

    /** A titled list of lines, at most [maxItems] of them. */
    @Composable
    fun ItemList(title: String, items: List<String>, maxItems: Int = Int.MAX_VALUE) {
        Column(
            modifier = Modifier.fillMaxWidth().clip(cardShape).background(AppPalette.card).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = title, color = AppPalette.textSecondary, style = Fonts.f3.bold())
            // take(maxItems) shows the first maxItems lines. 0 leaves only the title, the default
            // shows every line, and a negative value makes take throw IllegalArgumentException.
            items.take(maxItems).forEach { item ->
                Text(text = item, color = AppPalette.textPrimary, style = Fonts.f2.style())
            }
        }
    }

    @Composable
    fun ButtonGroup(buttons: List<ButtonConfig>, orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL) {
        // In a row each button gets an equal share of the width through weight(1f); in a column
        // each takes the full width.
        if (orientation == ButtonOrientation.HORIZONTAL) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                buttons.forEach { StyledButton(it, Modifier.weight(1f)) }
            }
        } else {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                buttons.forEach { StyledButton(it, Modifier.fillMaxWidth()) }
            }
        }
    }

    @Composable
    private fun StyledButton(config: ButtonConfig, modifier: Modifier) {
        // One label slot serves all three styles. While loading, the spinner reads
        // LocalContentColor, which the button sets to its content colour, so spinner and text
        // match; a null loadingText falls back to title.
        val label: @Composable () -> Unit = {
            if (config.isLoading) {
                CircularProgressIndicator(Modifier.size(16.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
                Spacer(Modifier.size(8.dp))
            }
            Text(text = if (config.isLoading) config.loadingText ?: config.title else config.title, style = Fonts.f2b.style())
        }
        // A loading button is disabled, so further taps cannot fire onClick while it shows the
        // spinner, and the button uses its disabled colours.
        val enabled = !config.isLoading
        // PRIMARY fills with primary, SECONDARY fills with surfaceVariant, and OUTLINE has no
        // fill, only the outline and textPrimary content.
        when (config.style) {
            ButtonStyle.PRIMARY -> Button(
                onClick = config.onClick, modifier = modifier, enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = AppPalette.primary, contentColor = AppPalette.onPrimary)
            ) { label() }
            ButtonStyle.SECONDARY -> Button(
                onClick = config.onClick, modifier = modifier, enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = AppPalette.surfaceVariant, contentColor = AppPalette.textPrimary)
            ) { label() }
            ButtonStyle.OUTLINE -> OutlinedButton(
                onClick = config.onClick, modifier = modifier, enabled = enabled,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = AppPalette.textPrimary)
            ) { label() }
        }
    }

    @Composable
    fun TextLink(text: String, icon: ImageVector?, onClick: () -> Unit) {
        // The whole full-width row is the tap target, not just the text. clickable comes before
        // padding, so the 8 dp vertical padding is inside the click area.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                // size comes before padding, so the 4 dp end gap is taken out of the 16 dp box
                // instead of being added beside it.
                Icon(icon, contentDescription = null, tint = AppPalette.accent, modifier = Modifier.size(16.dp).padding(end = 4.dp))
            }
            Text(text = text, color = AppPalette.accent, style = Fonts.f3.style())
        }
    }

    @Composable
    fun TextInput(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String,
        placeholder: String,
        hint: String
    ) {
        // The typed text uses the f2 style recoloured to textPrimary. The placeholder and hint use
        // textSecondary, while the label keeps the field's own colours.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            textStyle = Fonts.f2.style().withColor(AppPalette.textPrimary),
            label = { Text(label) },
            placeholder = { Text(placeholder, color = AppPalette.textSecondary) },
            supportingText = { Text(hint, color = AppPalette.textSecondary) }
        )
    }

    /** A price; highlighted when [isPremium], struck through when the user [hasPremium] already. */
    @Composable
    fun PriceLabel(price: String, hasPremium: Boolean, isPremium: Boolean) {
        // The two flags act independently: with both true the price is accent-coloured and struck
        // through, and with both false it is plain textPrimary.
        Text(
            text = price,
            color = if (isPremium) AppPalette.accent else AppPalette.textPrimary,
            style = Fonts.big3b.style(),
            textDecoration = if (hasPremium) TextDecoration.LineThrough else null
        )
    }

    /** A button that runs [onClick] as a suspend action and shows a spinner until it ends. */
    @Composable
    fun LoadingButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        loadingText: String? = null,
        onClick: suspend () -> Unit
    ) {
        // The scope belongs to this composable, so a running onClick is cancelled when the button
        // leaves the composition.
        val scope = rememberCoroutineScope()
        // The loading flag lives in remember, so it starts again at false if the button leaves and
        // re-enters the composition.
        val loading = remember { mutableStateOf(false) }
        // enabled combines the caller's flag with the loading flag. A 52 dp height with a 26 dp
        // corner radius gives fully rounded ends.
        Button(
            onClick = {
                scope.launch {
                    // Set before onClick runs, so the button is disabled and shows the spinner for
                    // as long as the action suspends.
                    loading.value = true
                    try {
                        onClick()
                    } finally {
                        loading.value = false
                    }
                }
            },
            modifier = modifier.fillMaxWidth().height(52.dp),
            enabled = enabled && !loading.value,
            shape = RoundedCornerShape(26.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppPalette.primary, contentColor = AppPalette.onPrimary)
        ) {
            if (loading.value) {
                CircularProgressIndicator(Modifier.size(18.dp), color = AppPalette.onPrimary, strokeWidth = 2.dp)
                Spacer(Modifier.size(8.dp))
            }
            Text(text = if (loading.value) loadingText ?: text else text, style = Fonts.f1b.style())
        }
    }

    /** The upsell over the live screen: a card with confirm (upgrade) and dismiss. */
    @Composable
    fun OverlayPanel(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // The 32 dp padding comes before clip and background, so it is a margin outside the card;
        // the 20 dp padding after them is inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .clip(cardShape)
                .background(AppPalette.card)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(Icons.Filled.WorkspacePremium, contentDescription = null, tint = AppPalette.gold, modifier = Modifier.size(40.dp))
            Text(text = "PRO", color = AppPalette.textPrimary, style = Fonts.big3b.style())
            // Dismiss is listed first, so in the horizontal group it takes the start half and
            // confirm the end half, both of equal width.
            ButtonGroup(
                listOf(
                    ButtonConfig("\u2715", ButtonStyle.SECONDARY, onClick = onDismiss),
                    ButtonConfig("PRO", ButtonStyle.PRIMARY, onClick = onConfirm)
                )
            )
        }
    }

    /** A premium badge card shown while [visible], with a close button that calls [onHide]. */
    @Composable
    fun PremiumBadgeCard(visible: Boolean, onHide: () -> Unit) {
        // AnimatedVisibility animates the row in and out as visible changes. The close icon only
        // calls onHide, so the card stays until the caller sets visible to false.
        AnimatedVisibility(visible = visible) {
            Row(
                modifier = Modifier.fillMaxWidth().clip(cardShape).background(AppPalette.card).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Star, contentDescription = null, tint = AppPalette.gold)
                // The badge is boxed with weight(1f) so the close icon is pushed to the row's end.
                Box(Modifier.weight(1f)) { ProBadge() }
                Icon(
                    Icons.Filled.Close, contentDescription = null, tint = AppPalette.textSecondary,
                    modifier = Modifier.size(20.dp).clickable(onClick = onHide)
                )
            }
        }
    }

    // Compiled-style callers (an explicit composer and changed flags) reach the composables above
    // through these. The defaults mask picks each parameter's default as the compiled form does.

    @JvmName("LoadingButtonWithComposer")
    fun LoadingButton(
        text: String, modifier: Modifier?, enabled: Boolean, loadingText: String?,
        onClick: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int
    ) {
        // The cast is unchecked: a suspend () -> Unit is a one-argument function at runtime, so a
        // Function1 of another shape is only detected when the button is tapped.
        @Suppress("UNCHECKED_CAST")
        val action = onClick as suspend () -> Unit
        runWith(composer) {
            // Bit 2 stands for modifier, 4 for enabled and 8 for loadingText. For example,
            // defaults = 6 gives Modifier and enabled true but keeps the passed loadingText. A
            // null modifier also falls back to Modifier, and changed is not used.
            LoadingButton(
                text,
                if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0) null else loadingText,
                action
            )
        }
    }

    @JvmName("PremiumBadgeCardWithComposer")
    fun PremiumBadgeCard(visible: Boolean, onHide: Function0<Any?>, composer: Composer, changed: Int) {
        // onHide's return value is dropped, and the changed flags are not forwarded: runWith
        // always passes 1.
        runWith(composer) { PremiumBadgeCard(visible) { onHide() } }
    }

    @JvmName("ContentWithComposer")
    fun Content(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        // The content lambda is called with the composer current inside Content and a changed
        // value of 1, not with the composer passed in here.
        runWith(composer) { Content { content(currentComposer, 1) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** sheetPageScaffold(title, body, content) as the compiled Java calls it, the slots as composable lambdas. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SlotLayout(title: Any, body: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) = runWith(composer) {
        // Each slot is cast without a check, and changed and defaults are ignored. A null body
        // gives a sheet with no bottom section, as sheetPageScaffold's default does.
        sheetPageScaffold(
            title as @Composable () -> Any?, body as (@Composable () -> Any?)?,
            content as @Composable ColumnScope.(PaddingValues) -> Any?
        )
    }
}
