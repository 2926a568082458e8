package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import e8.w_2
import java.util.UUID
import kotlinx.serialization.Serializable
import n6.d_2

/**
 * Defaults for id and timestamp are evaluated on each construction, so they are not shared between
 * instances.
 */
@Keep
@Serializable
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val user: RandomUser,
    val type: ChatMessageType,
    val content: String,
    val timestamp: w_2 = d_2.C(w_2.Companion)
) {
    /**
     * Derived from user on each read; with no backing field, it is not serialized.
     */
    val username: String
        get() = user.username
    val userLevel: UserLevel
        get() = user.userLevel
}
