/*
 * Wraps the process-wide default MMKV store in a ViewModel. Several aliases all return the same
 * lazily opened instance, and a typed save routes each value to the matching encode overload.
 */
package com.zalrelin.components.tools

import android.os.Parcelable

import androidx.lifecycle.ViewModel

import com.tencent.mmkv.MMKV

class KvSettingsViewModel : ViewModel() {

    private val mmkvHolder = lazy { MMKV.defaultMMKV() }

    /**
     * Only String, Boolean, Int and Parcelable values are written; null or any other type, such as
     * a Long, is dropped without an error.
     */
    fun saveValue(value: Any?, key: String) {
        when (value) {
            is String -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is Int -> getMmkv().encode(key, value)
            is Parcelable -> getMmkv().encode(key, value)
        }
    }

    fun getMmkv(): MMKV = mmkvHolder.value

    /**
     * Renamed on the JVM because the property's default getter would clash with the getMmkv()
     * function.
     */
    @get:JvmName("mmkvStore")
    val mmkv: MMKV get() = getMmkv()

    fun mmkv(): MMKV = getMmkv()

    fun save(value: Any?, key: String) = saveValue(value, key)

    /** The store itself, under the name the icon selector reads it by. */
    fun preferences() = this

    /**
     * A missing key reads as 0.
     */
    fun getInt(key: String): Int = getMmkv().decodeInt(key)
}
