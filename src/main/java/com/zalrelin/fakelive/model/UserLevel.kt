/*
 * Pairs a numeric level with an icon name. Neither has a default, so the companion's constructor
 * treats both as required and its writer emits both every time. UserLevelFactory makes the random
 * instances.
 */
package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.model.UserLevelFactory
import app.model.UserLevelSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = UserLevelSerializer::class)
@Keep
data class UserLevel(
    val level: Int,
    val iconName: String
) {
    companion object {
        /** A random level, made by UserLevelFactory. */
        fun createUserLevel(): UserLevel = UserLevelFactory.createUserLevel()

        /** The serialization constructor that UserLevelSerializer calls; both elements are required. */
        operator fun invoke(seen1: Int, level: Int, iconName: String?, marker: Nothing?): UserLevel {
            // Mask 3 covers bit 1 for level and bit 2 for iconName, so both elements are checked
            // against the descriptor before iconName!! is evaluated.
            checkSeen(seen1, 3, UserLevelSerializer.descriptor)
            return UserLevel(level, iconName!!)
        }

        @JvmStatic
        fun `write$Self`(self: UserLevel, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Both elements are written unconditionally at indices 0 and 1, because there is no
            // default value to skip.
            output.encodeIntElement(serialDesc, 0, self.level)
            output.encodeStringElement(serialDesc, 1, self.iconName)
        }
    }
}
