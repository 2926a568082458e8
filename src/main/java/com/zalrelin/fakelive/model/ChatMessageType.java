/*
 * Three kinds of chat message; getEntries returns a Kotlin EnumEntries list built once from
 * values().
 */
package com.zalrelin.fakelive.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;


/**
 * Enum class representing different types of chat messages
 */
@Keep
public enum ChatMessageType {
    NORMAL,
    CHECK_IN,
    FOLLOW;

    private static final EnumEntries<ChatMessageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChatMessageType> getEntries() {
        return entries;
    }
}
