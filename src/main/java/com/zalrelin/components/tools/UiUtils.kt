/*
 * Shared UI helpers. It holds a cached title and fixed sizes, a load hook that runs once per
 * composition, and access to the Koin-provided application context. It also offers screen
 * measures, a flag from the settings store, a counter bumped on language changes, a click
 * vibration and dp-to-pixel conversion.
 */
package com.zalrelin.components.tools


import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.locale.LocalizedStrings

import org.koin.mp.KoinPlatformTools

object UiUtils {

    /**
     * Read once, when UiUtils is first used, so a later language change does not refresh it.
     */
    val title = LocalizedStrings.getString(2131755041)
    val barHeight = 54f
    val panelMaxHeight = 256f

    @Composable
    fun LoadContent(load: () -> Unit) {
        val inPreview = LocalInspectionMode.current
        // With Unit as the key, the block runs once when this call enters composition, not on
        // recomposition; in inspection mode, such as previews, load is skipped.
        LaunchedEffect(Unit) {
            if (!inPreview) load()
        }
    }

    // 获取应用上下文的辅助函数
    @JvmStatic
    fun getAppContext(): Context = KoinPlatformTools.defaultContext().get().get()

    /**
     * Read from LocalConfiguration, so callers recompose when the configuration changes.
     */
    val screenHeightDp: Int @Composable get() = LocalConfiguration.current.screenHeightDp
    val screenWidthDp: Int @Composable get() = LocalConfiguration.current.screenWidthDp

    /** The screen's height in dp, outside composition. */
    fun screenHeight(): Float = getAppContext().resources.configuration.screenHeightDp.toFloat()

    /**
     * Reads the "isLZ" flag through ToolsHolder's settings store; an absent key reads as false.
     */
    fun isLzEnabled(): Boolean = ToolsHolder.kvSettings.getMmkv().decodeBool("isLZ")

    /**
     * Bumped after a language change. The activity keys its content on it, so every string is
     * read again in the new language.
     */
    val wakeups = mutableIntStateOf(0)

    fun wakeup() {
        wakeups.intValue++
    }

    fun vibrate() {
        // Runs on the main dispatcher and plays the system's predefined click effect.
        MainScope().launch {
            (getAppContext().getSystemService(Vibrator::class.java) as Vibrator)
                .vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        }
    }

    /**
     * Converts with the current density: at density 2, 10 dp gives 20 px.
     */
    @Composable
    fun dpToPx(dp: Int): Float = with(LocalDensity.current) { dp.dp.toPx() }
}
