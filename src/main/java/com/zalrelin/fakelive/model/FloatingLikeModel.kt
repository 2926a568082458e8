package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Without an explicit id, each instance gets a fresh random UUID, so otherwise identical likes
 * still differ.
 */
@Keep
@Serializable
data class FloatingLikeModel(
    val id: String = UUID.randomUUID().toString(),
    val size: Float,
    val rightOffset: Float,
    val duration: Double,
    val initialRotation: Double,
    val finalRotation: Double,
    val horizontalDrift: Float,
    val imageName: String
)
