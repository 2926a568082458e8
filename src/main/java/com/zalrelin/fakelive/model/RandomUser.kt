/*
 * Describes one generated user: a string id, a username, a UserLevel and an avatar name, with a
 * random UUID and a factory-made level as defaults. RandomUserFactory creates random instances.
 * The companion gives RandomUserSerializer a constructor driven by the seen1 bits and a writer
 * that skips default values. The level is nested through UserLevelSerializer.
 */
package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.model.RandomUserFactory
import app.model.RandomUserSerializer
import app.model.UserLevelSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import java.util.UUID

/**
 * Default arguments are evaluated on each call, so each RandomUser() gets a new UUID and calls
 * UserLevel.createUserLevel() again.
 */
@Serializable(with = RandomUserSerializer::class)
@Keep
data class RandomUser(
    val id: String = UUID.randomUUID().toString(),
    val username: String = "",
    val userLevel: UserLevel = UserLevel.createUserLevel(),
    val avatarName: String = ""
) {
    /**
     * Returns avatarName unchanged.
     */
    val avatarImageName: String get() = avatarName

    /**
     * invoke and write$Self both build a full default RandomUser first, which runs UUID generation
     * and UserLevel.createUserLevel() on every call, even when every seen1 bit is set; when a bit
     * is set, a null argument makes !! throw NullPointerException.
     */
    companion object {
        /** A random viewer, made by RandomUserFactory. */
        fun createRandomUser(): RandomUser = RandomUserFactory.createRandomUser()

        /**
         * The serialization constructor that RandomUserSerializer calls: an element whose bit is
         * clear in seen1 takes the class default.
         */
        operator fun invoke(seen1: Int, id: String?, username: String?, userLevel: UserLevel?, avatarName: String?, marker: Nothing?): RandomUser = RandomUser().let { d ->
            RandomUser(
                if (seen1 and 1 != 0) id!! else d.id,
                if (seen1 and 2 != 0) username!! else d.username,
                if (seen1 and 4 != 0) userLevel!! else d.userLevel,
                if (seen1 and 8 != 0) avatarName!! else d.avatarName
            )
        }

        /** A value equal to its default is written only when the format asks for defaults. */
        @JvmStatic
        fun `write$Self`(self: RandomUser, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val d = RandomUser()
            // The default id is a fresh random UUID, so it practically never equals self.id, and
            // the id is written even when defaults are skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != d.id) output.encodeStringElement(serialDesc, 0, self.id)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.username != d.username) output.encodeStringElement(serialDesc, 1, self.username)
            // The level is written as a nested element through UserLevelSerializer, not as a
            // primitive.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.userLevel != d.userLevel) output.encodeSerializableElement(serialDesc, 2, UserLevelSerializer, self.userLevel)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.avatarName != d.avatarName) output.encodeStringElement(serialDesc, 3, self.avatarName)
        }
    }
}
