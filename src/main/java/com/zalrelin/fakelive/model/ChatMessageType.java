package com.zalrelin.fakelive.model;

import B7.EntryList;

import androidx.annotation.Keep;

import e4.EnumUtils;

/**
 * Enum class representing different types of chat messages
 */
@Keep
public enum ChatMessageType {
    NORMAL,
    CHECK_IN,
    FOLLOW;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EntryList entries = EnumUtils.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
