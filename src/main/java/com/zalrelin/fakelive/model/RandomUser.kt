package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * An omitted id gets a new random UUID each time an instance is built.
 */
@Serializable
@Keep
data class RandomUser(
    val id: String = UUID.randomUUID().toString(),
    val username: String = "",
    val userLevel: UserLevel = UserLevel.createUserLevel(),
    val avatarName: String = ""
) {
    val avatarImageName: String get() = avatarName
}
