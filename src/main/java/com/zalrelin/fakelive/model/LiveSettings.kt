/*
 * Holds four integer levels (popularity, chat, like and gift) and turns each into concrete numbers
 * and localized labels. Every derived property is a getter that re-runs a when over its level on
 * each read. Any level outside the listed cases falls back to the values for level 1.
 * LiveSettingsSerializer builds instances through the companion's invoke and writes them through
 * write$Self.
 */
package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.model.LiveSettingsSerializer
import com.zalrelin.fakelive.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.locale.LocalizedStrings

/**
 * Each constructor parameter defaults to 1, so LiveSettings() is the baseline that both companion
 * functions compare against.
 */
@Serializable(with = LiveSettingsSerializer::class)
@Keep
data class LiveSettings(
    val popularityLevel: Int = 1, // 1-5
    val chatIntensity: Int = 1, // 1-3
    val likeIntensity: Int = 1, // 1-3
    val giftEffect: Int = 1 // 1-3
) {
    // Computed properties for popularity
    val popularityMinValue: Int get() = when (popularityLevel) {
        // This is the lower bound of the popularity range for the level; level 3, for example,
        // gives 1000 here and 10000 from popularityMaxValue.
        1 -> 10
        2 -> 100
        3 -> 1000
        4 -> 10000
        5 -> 100000
        else -> 10
    }

    /**
     * For every listed level the max is not below the min, e.g. level 5 spans 100000 to 500000; an
     * unknown level gets 10 to 100.
     */
    val popularityMaxValue: Int get() = when (popularityLevel) {
        1 -> 100
        2 -> 500
        3 -> 10000
        4 -> 100000
        5 -> 500000
        else -> 100
    }

    /**
     * The label is looked up through LocalizedStrings on every read rather than stored, so the
     * value is not cached in the instance.
     */
    val popularityLevelText: String get() = when (popularityLevel) {
        1 -> LocalizedStrings.getString(R.string.very_low)
        2 -> LocalizedStrings.getString(R.string.low)
        3 -> LocalizedStrings.getString(R.string.medium)
        4 -> LocalizedStrings.getString(R.string.high)
        5 -> LocalizedStrings.getString(R.string.very_high)
        else -> LocalizedStrings.getString(R.string.very_low)
    }

    val popularityLevelDesc: String get() = when (popularityLevel) {
        1 -> LocalizedStrings.getString(R.string.engage_hundreds)
        2 -> LocalizedStrings.getString(R.string.engage_500)
        3 -> LocalizedStrings.getString(R.string.engage_tens_of_thousands)
        4 -> LocalizedStrings.getString(R.string.engage_hundreds_of_thousands)
        5 -> LocalizedStrings.getString(R.string.engage_millions)
        else -> LocalizedStrings.getString(R.string.engage_hundreds)
    }

    // Computed properties for chat intensity
    val chatIntensityText: String get() = when (chatIntensity) {
        1 -> LocalizedStrings.getString(R.string.chat_intensity_low)
        2 -> LocalizedStrings.getString(R.string.chat_intensity_medium)
        3 -> LocalizedStrings.getString(R.string.chat_intensity_high)
        else -> LocalizedStrings.getString(R.string.chat_intensity_low)
    }

    val chatIntensityDesc: String get() = when (chatIntensity) {
        1 -> LocalizedStrings.getString(R.string.messages_every_3_5)
        2 -> LocalizedStrings.getString(R.string.messages_every_1_5)
        3 -> LocalizedStrings.getString(R.string.messages_every_0_3)
        else -> LocalizedStrings.getString(R.string.messages_every_3_5)
    }

    /**
     * A higher intensity gives a smaller value: 3.0, 1.0 and 0.28 for levels 1 to 3, and 3.0 for
     * any other level.
     */
    val chatInterval: Double get() = when (chatIntensity) {
        1 -> 3.0
        2 -> 1.0
        3 -> 0.28
        else -> 3.0
    }

    // Computed properties for like intensity
    val likeIntensityText: String get() = when (likeIntensity) {
        1 -> LocalizedStrings.getString(R.string.like_intensity_low)
        2 -> LocalizedStrings.getString(R.string.like_intensity_medium)
        3 -> LocalizedStrings.getString(R.string.like_intensity_high)
        else -> LocalizedStrings.getString(R.string.like_intensity_low)
    }

    val likeIntensityDesc: String get() = when (likeIntensity) {
        1 -> LocalizedStrings.getString(R.string._1_likes_per_second)
        2 -> LocalizedStrings.getString(R.string._3_likes_per_second)
        3 -> LocalizedStrings.getString(R.string._10_likes_per_second)
        else -> LocalizedStrings.getString(R.string._1_likes_per_second)
    }

    /**
     * This maps levels 1 to 3 onto 1, 3 and 10; any other level gives 1.
     */
    val likesPerSecond: Int get() = when (likeIntensity) {
        1 -> 1
        2 -> 3
        3 -> 10
        else -> 1
    }

    // Computed properties for gift effect
    val giftEffectText: String get() = when (giftEffect) {
        1 -> LocalizedStrings.getString(R.string.gift_effect_low)
        2 -> LocalizedStrings.getString(R.string.gift_effect_high)
        3 -> LocalizedStrings.getString(R.string.show_off)
        else -> LocalizedStrings.getString(R.string.gift_effect_low)
    }

    val giftEffectDesc: String get() = when (giftEffect) {
        1 -> LocalizedStrings.getString(R.string.gifts_every_3_seconds)
        2 -> LocalizedStrings.getString(R.string.gifts_every_second)
        3 -> LocalizedStrings.getString(R.string._1_5_gifts_per_second)
        else -> LocalizedStrings.getString(R.string.gifts_every_3_seconds)
    }

    /**
     * giftsPerSecond and giftInterval are near reciprocals (1/3.0 ≈ 0.33, 1/1.0 = 1.0, 1/0.67 ≈
     * 1.5), so changing one level's value without the other puts the two out of step.
     */
    val giftsPerSecond: Double get() = when (giftEffect) {
        1 -> 0.33
        2 -> 1.0
        3 -> 1.5
        else -> 0.33
    }

    val giftInterval: Double get() = when (giftEffect) {
        1 -> 3.0
        2 -> 1.0
        3 -> 0.67
        else -> 3.0
    }

    /**
     * In invoke, seen1 = 5 (bits 1 and 4) keeps the given popularityLevel and likeIntensity and
     * resets chatIntensity and giftEffect to 1; marker is never read.
     */
    companion object {
        /**
         * The serialization constructor that LiveSettingsSerializer calls: a setting whose bit is
         * clear in seen1 takes the class default.
         */
        operator fun invoke(seen1: Int, popularityLevel: Int, chatIntensity: Int, likeIntensity: Int, giftEffect: Int, marker: Nothing?): LiveSettings = LiveSettings().let { d ->
            LiveSettings(
                if (seen1 and 1 != 0) popularityLevel else d.popularityLevel,
                if (seen1 and 2 != 0) chatIntensity else d.chatIntensity,
                if (seen1 and 4 != 0) likeIntensity else d.likeIntensity,
                if (seen1 and 8 != 0) giftEffect else d.giftEffect
            )
        }

        /**
         * Writes the elements; a value equal to its default is written only when the format asks
         * for defaults.
         */
        @JvmStatic
        fun `write$Self`(self: LiveSettings, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val d = LiveSettings()
            // Element indices 0 to 3 follow constructor order and match the seen1 bits 1, 2, 4 and
            // 8 that invoke tests, so reordering either side breaks the round trip.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.popularityLevel != d.popularityLevel) output.encodeIntElement(serialDesc, 0, self.popularityLevel)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.chatIntensity != d.chatIntensity) output.encodeIntElement(serialDesc, 1, self.chatIntensity)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.likeIntensity != d.likeIntensity) output.encodeIntElement(serialDesc, 2, self.likeIntensity)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.giftEffect != d.giftEffect) output.encodeIntElement(serialDesc, 3, self.giftEffect)
        }
    }
}
