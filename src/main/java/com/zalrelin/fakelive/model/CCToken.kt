package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CCToken (
    val access_token: String = "",
    val refresh_token: String  = "",
    val expires_at: Long = 0L,
    val expires_in: Double = 60.0,
    val token_type: String = "bearer"
) {
    /**
     * An empty refresh_token in newToken keeps the current one. Every other field is always taken
     * from newToken.
     */
    fun update(newToken: CCToken):CCToken  {
        return this.copy(
            access_token = newToken.access_token,
            refresh_token = if (newToken.refresh_token.isNotEmpty()) newToken.refresh_token else refresh_token,
            expires_at = newToken.expires_at,
            expires_in = newToken.expires_in,
            token_type = newToken.token_type
        )
    }
}
