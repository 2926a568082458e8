/*
 * Holds a user profile and decides which premium-only options are locked. Unlock state comes from
 * three sources read on each access: a saved key-value flag, vip level 99, or a free vipPrice;
 * setHasUnlockedPremium writes the first two together. The companion converts to and from
 * CCUserSerializer, using a fresh default instance for missing and unchanged elements.
 */
package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.billing.AppSession
import app.locale.LocalizedStrings
import com.zalrelin.components.tools.AppSettings
import com.zalrelin.components.tools.UIImageSerializer
import com.zalrelin.components.tools.UiImage
import app.model.CCUserSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import com.zalrelin.fakelive.R

@Serializable(with = CCUserSerializer::class)
@Keep
data class CCUser (
	val id: String = "",
	val nickname: String = LocalizedStrings.getString(R.string.default_nickname),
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

	/**
	 * Only ordinal 3 is locked, and only while premium is not unlocked; ordinals 0 to 2 and 4
	 * upward stay open.
	 */
	fun isChatIntensityLocked(ordinal: Int): Boolean {
		return ordinal == 3 && !hasUnlockedPremium
	}

	/**
	 * Unlike the other checks, every ordinal from 3 upward is locked without premium, so 3 and 4
	 * are both locked.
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
	 * The receiver is not changed: the flag goes to the settings store, and a copy with vip 99 or
	 * 0 goes to AppSession. Passing false still leaves hasUnlockedPremium true when vipPrice is
	 * free.
	 */
	fun setHasUnlockedPremium(unlocked: Boolean) {
		AppSettings.kvSettings.saveValue(unlocked, "user_has_premium")
		AppSession.saveUser(this.copy(vip = if (unlocked) 99 else 0));

	}

	/**
	 * Only the exact strings empty, "0" and "0.00" count as free; "9.90" or "0.0" requires
	 * payment.
	 */
	fun getNeedPay(): Boolean {
		return this.vipPrice.isNotEmpty() && this.vipPrice != "0" && this.vipPrice != "0.00"
	}


	companion object {
		/**
		 * The serialization constructor that CCUserSerializer calls: an element whose bit is clear
		 * in seen1 takes the class default, while an explicit null avatar stays null.
		 */
		operator fun invoke(seen1: Int, id: String?, nickname: String?, avatarName: String?, customAvatarData: UiImage?, vip: Int, vipPrice: String?, marker: Nothing?): CCUser = CCUser().let { d ->
			CCUser(
				if (seen1 and 1 != 0) id!! else d.id,
				if (seen1 and 2 != 0) nickname!! else d.nickname,
				if (seen1 and 4 != 0) avatarName!! else d.avatarName,
				if (seen1 and 8 != 0) customAvatarData else d.customAvatarData,
				if (seen1 and 16 != 0) vip else d.vip,
				if (seen1 and 32 != 0) vipPrice!! else d.vipPrice
			)
		}

		/** A value equal to its default is written only when the format asks for defaults. */
		@JvmStatic
		fun `write$Self`(self: CCUser, output: CompositeEncoder, serialDesc: SerialDescriptor) {
			// The default nickname is looked up from localized strings on each call. A nickname
			// equal to the current default is therefore omitted unless defaults are requested, and
			// on decode it becomes the reader's localized default.
			val d = CCUser()
			if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != d.id) output.encodeStringElement(serialDesc, 0, self.id)
			if (output.shouldEncodeElementDefault(serialDesc, 1) || self.nickname != d.nickname) output.encodeStringElement(serialDesc, 1, self.nickname)
			if (output.shouldEncodeElementDefault(serialDesc, 2) || self.avatarName != d.avatarName) output.encodeStringElement(serialDesc, 2, self.avatarName)
			if (output.shouldEncodeElementDefault(serialDesc, 3) || self.customAvatarData != d.customAvatarData) output.encodeNullableSerializableElement(serialDesc, 3, UIImageSerializer, self.customAvatarData)
			if (output.shouldEncodeElementDefault(serialDesc, 4) || self.vip != d.vip) output.encodeIntElement(serialDesc, 4, self.vip)
			if (output.shouldEncodeElementDefault(serialDesc, 5) || self.vipPrice != d.vipPrice) output.encodeStringElement(serialDesc, 5, self.vipPrice)
		}
	}
}
