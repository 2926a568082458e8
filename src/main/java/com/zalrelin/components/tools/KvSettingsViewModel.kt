package com.zalrelin.components.tools

import android.os.Parcelable

import androidx.lifecycle.Z_2

import com.tencent.mmkv.MMKV

class KvSettingsViewModel : Z_2() {

    /**
     * The lazy holder delays defaultMMKV until first use. MMKV has to be initialized before then.
     */
    private val mmkvHolder = lazy { MMKV.defaultMMKV() }

    /**
     * Types other than String, Boolean, Int and Parcelable, and null, are silently not stored.
     */
    fun saveValue(value: Any?, key: String) {
        when (value) {
            is String -> mmkv.f(key, value)
            is Boolean -> mmkv.g(key, value)
            is Int -> mmkv.d(value, key)
            is Parcelable -> mmkv.e(key, value)
        }
    }

    val mmkv: MMKV get() = mmkvHolder.value
}
