/*
 * Carries a third-party sign-in result; every field defaults to empty or false.
 */
package com.zalrelin.fakelive.manager

import androidx.annotation.Keep

/**
 * 第三方登录结果封装类
 */
@Keep
data class GoogleAuthResult(
    val uid: String = "",
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val isNoCredential: Boolean = false,
    val idToken: String = ""
) {
    /**
     * Only uid decides validity: an empty uid gives false even when idToken is set.
     */
    fun isValid(): Boolean = uid.isNotEmpty()
}
