/*
 * Holds an access and refresh token pair with expiry data, and merges a newer token into the
 * current one. CCTokenSerializer reads and writes it through the companion's invoke and
 * write$Self, which fall back to, and compare against, a default instance.
 */
package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.model.CCTokenSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = CCTokenSerializer::class)
@Keep
data class CCToken (
    val access_token: String = "",
    val refresh_token: String  = "",
    val expires_at: Long = 0L,
    val expires_in: Double = 60.0,
    val token_type: String = "bearer"
) {
    /**
     * Takes every field from newToken except refresh_token, which is kept from this token when the
     * new one is empty. Example: the current refresh "r1" plus a new token whose refresh is ""
     * gives refresh "r1" together with the new access token, expiry and type.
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

    /**
     * In invoke, each seen1 bit maps to one element in declaration order, 1 for access_token
     * through 16 for token_type. For example, seen1 = 3 keeps both tokens and sets expires_at to
     * 0, expires_in to 60.0 and token_type to bearer; a set bit with a null string fails on !!.
     */
    companion object {
        /**
         * The serialization constructor that CCTokenSerializer calls: an element whose bit is
         * clear in seen1 takes the class default.
         */
        operator fun invoke(seen1: Int, access_token: String?, refresh_token: String?, expires_at: Long, expires_in: Double, token_type: String?, marker: Nothing?): CCToken = CCToken().let { d ->
            CCToken(
                if (seen1 and 1 != 0) access_token!! else d.access_token,
                if (seen1 and 2 != 0) refresh_token!! else d.refresh_token,
                if (seen1 and 4 != 0) expires_at else d.expires_at,
                if (seen1 and 8 != 0) expires_in else d.expires_in,
                if (seen1 and 16 != 0) token_type!! else d.token_type
            )
        }

        /** A value equal to its default is written only when the format asks for defaults. */
        @JvmStatic
        fun `write$Self`(self: CCToken, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A fresh default instance supplies the comparison values, so a token whose expires_in
            // is 60.0 omits that element unless the format requests defaults.
            val d = CCToken()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.access_token != d.access_token) output.encodeStringElement(serialDesc, 0, self.access_token)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.refresh_token != d.refresh_token) output.encodeStringElement(serialDesc, 1, self.refresh_token)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.expires_at != d.expires_at) output.encodeLongElement(serialDesc, 2, self.expires_at)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.expires_in != d.expires_in) output.encodeDoubleElement(serialDesc, 3, self.expires_in)
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.token_type != d.token_type) output.encodeStringElement(serialDesc, 4, self.token_type)
        }
    }
}
