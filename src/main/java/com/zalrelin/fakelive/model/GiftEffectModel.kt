package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import e8.w_2
import java.util.UUID
import kotlinx.serialization.Serializable
import n6.d_2

@Keep
@Serializable
data class GiftEffectModel(
    val id: String = UUID.randomUUID().toString(),
    val giftName: String,
    val user: RandomUser,
    val imageName: String,
    val timestamp: w_2 = d_2.C(w_2.Companion)
)
