package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.billing.AppSession
import app.locale.LocalizedStrings
import com.zalrelin.components.tools.AppSettings
import com.zalrelin.components.tools.UIImageSerializer
import com.zalrelin.components.tools.UiImage
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CCUser (
	val id: String = "",
	val nickname: String = LocalizedStrings.getString(2131756225),
	val avatarName: String = "avatar_1",
	@Serializable(with = UIImageSerializer::class)
	val customAvatarData: UiImage? = null,
	// 99表示已解锁高级会员
	val vip: Int = 0,
	// 为空、0或0.00表示免费, 其它的都要付费开通vip
	val vipPrice: String = "0.00"
) {
	val hasCustomAvatar: Boolean
		get() = customAvatarData != null

	fun isChatIntensityLocked(ordinal: Int): Boolean {
		return ordinal == 3 && !hasUnlockedPremium
	}

	/**
	 * Popularity locks every ordinal from 3 up. The other checks lock ordinal 3 only.
	 */
	fun isPopularityLocked(ordinal: Int): Boolean {
		return ordinal >= 3 && !hasUnlockedPremium
	}

	fun isLikeIntensityLocked(ordinal: Int): Boolean {
		return ordinal == 3 && !hasUnlockedPremium
	}

	fun isGiftEffectLocked(ordinal: Int): Boolean {
		return ordinal == 3 && !hasUnlockedPremium
	}

	// 本地保存的解锁标记、vip等级99或无需付费时视为已解锁
	val hasUnlockedPremium: Boolean
		get() = AppSettings.kvSettings.getMmkv().decodeBool("user_has_premium") || this.vip == 99 || !getNeedPay()

	/**
	 * This instance stays unchanged. A copy with vip 99 or 0 is saved instead.
	 */
	fun setHasUnlockedPremium(unlocked: Boolean) {
		AppSettings.kvSettings.saveValue(unlocked, "user_has_premium")
		AppSession.saveUser(this.copy(vip = if (unlocked) 99 else 0));

	}

	/**
	 * Only an empty string, "0" or "0.00" counts as free, so "0.0" still needs payment.
	 */
	fun getNeedPay(): Boolean {
		return this.vipPrice.isNotEmpty() && this.vipPrice != "0" && this.vipPrice != "0.00"
	}

}
