package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either is absent.
 */
@Serializable
@Keep
data class UserLevel(
    val level: Int,
    val iconName: String
)
