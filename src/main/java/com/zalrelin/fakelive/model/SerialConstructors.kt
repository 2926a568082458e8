package com.zalrelin.fakelive.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The check that opens a serialization constructor: every element whose bit is set in golden
 * must have been read (its bit set in seen1), or the missing names are reported.
 */
internal fun checkSeen(seen1: Int, golden: Int, descriptor: SerialDescriptor) {
    if (seen1 and golden == golden) return
    val missing = (0 until descriptor.elementsCount).filter { golden and (1 shl it) != 0 && seen1 and (1 shl it) == 0 }
    throw MissingFieldException(missing.map(descriptor::getElementName), descriptor.serialName)
}
