package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bridges for the R8 names of foundation-layout's size and padding modifiers.
object d_2 {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun k(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** wrapContentHeight(), as the full-width title row calls it. */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** fillMaxSize(fraction) on the compiled Java's UiModifier. */
    @JvmStatic
    fun c(modifier: modifiers.UiModifier, fraction: Float): modifiers.UiModifier = modifiers.UiModifier(modifier.fillMaxSize(fraction))

    /** Modifier.then(other). */
    @JvmStatic
    fun j(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}

object a_2 {
    /** statusBarsPadding(): padding by the status-bar insets. */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** padding(start, top, end, bottom) with the defaults mask of the compiled call. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the defaults mask of the compiled call. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the defaults mask, as the divider line calls it. */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** windowInsetsPadding(insets). */
    @JvmStatic
    fun h(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
