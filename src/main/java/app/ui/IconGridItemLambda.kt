/*
 * Renders one cell of a lazy grid for one of two item kinds, chosen by the constructor that was
 * used. It first merges the incoming changed flags with the composer's own checks on the item
 * scope and index, and returns early when shouldExecute declines. Otherwise each branch opens and
 * closes its own replaceable groups. Case 0 draws an app icon with its unlock and selection state.
 * Case 1 draws a grid entry with a symbol picked from a per-key list.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings.SettingsScreen
import app.ui.grid.*
import app.ui.nav.Screen
import app.ui.render.EntryRenderer
import com.zalrelin.fakelive.manager.AppIcon
import kotlin.enums.EnumEntries
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class IconGridItemLambda private constructor(
    private val caseIndex: Int,
    private val icons: List<*>,
    private val viewModel: Screen,
    private val shareCount: Int,
    private val payload: Any?,
) : (LazyGridItemScope, Int, Composer, Int) -> Any {

    constructor(
        icons: EnumEntries<AppIcon>,
        viewModel: SettingsScreen,
        shareCount: Int,
        selectedIcon: AppIcon,
    ) : this(0, icons, viewModel, shareCount, selectedIcon)

    constructor(
        entries: List<*>,
        viewModel: SettingsScreen,
        iconMap: Map<*, *>,
        frameIndex: Int,
    ) : this(1, entries, viewModel, frameIndex, iconMap)

    override fun invoke(itemScope: LazyGridItemScope, itemIndex: Int, composer: Composer, raw: Int): Any {
        // When the caller already set bits under mask 6, they are kept. Otherwise the composer
        // checks itemScope and adds 4 if it changed or 2 if not. The index is handled the same way
        // under mask 0x30, adding 32 or 16.
        var flags = if (raw and 6 == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or raw
        } else {
            raw
        }
        if (raw and 0x30 == 0) {
            flags = flags or if (composer.changed(itemIndex)) 32 else 16
        }
        // Example: with raw 128 and neither input changed, flags become 146, so the first argument
        // is false and the composer may skip. If itemScope changed, the flags are 148, masked to
        // 144, which forces execution.
        if (!composer.shouldExecute(flags and 0x93 != 146, flags and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        when (caseIndex) {
            0 -> {
                val appIcon = icons[itemIndex] as AppIcon
                composer.startReplaceableGroup(1323696194)
                val requiredShareCount = appIcon.requiredShareCount
                // Example: with a required count of 5 and shareCount 3, the icon stays locked. A
                // shareCount of 5 or more unlocks it.
                val isCustomUnlocked = shareCount >= requiredShareCount
                val isCurrentSelected = payload as AppIcon == appIcon
                composer.startReplaceableGroup(-95839417)
                val iconChanged = composer.changed(appIcon)
                var onClick = composer.rememberedValue()
                // The click action is cached in the composer. It is rebuilt only when the icon
                // differs from the last composition or nothing was stored yet.
                if (iconChanged || onClick == Composer.Empty) {
                    onClick = IconSelectAction(1, appIcon)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                (viewModel as SettingsScreen).renderAppIconItem(
                    appIcon,
                    isCustomUnlocked,
                    isCurrentSelected,
                    onClick as () -> Unit,
                    composer,
                    3072
                )
                composer.endReplaceableGroup()
            }
            else -> {
                val entry = icons[itemIndex] as GridEntry
                composer.startReplaceableGroup(99465827)
                if (entry.key.length > 0) {
                    composer.startReplaceableGroup(99490068)
                    val key = entry.key
                    val symbols = (payload as Map<*, *>)[key] as List<*>?
                    // Cycle through the symbols for this key, falling back to a dot
                    val symbol: String = if (symbols != null) {
                        val size = symbols.size
                        // Example: frameIndex 7 with three symbols picks index 1. A negative
                        // frameIndex gives a negative remainder, getOrNull returns null, and the
                        // fallback is used.
                        symbols.getOrNull(shareCount % size) as String? ?: "\u25cf"
                    } else {
                        "\u25cf"
                    }
                    EntryRenderer.instance.render(key, entry.primary, entry.secondary, symbol, composer, 24576)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(99886744)
                    u0.c_2.b(composer, androidx.compose.foundation.layout.d_2.e(Modifier, 1f))
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }
}
