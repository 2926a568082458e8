package com.zalrelin.components.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The modal sheet on top, as the midavo ActionDispatcher's kind 24 closes it: null removes it. */
var AppNavigator.sheetContent: ModalItem?
    get() = modalStack.firstOrNull()
    set(value) {
        if (value == null) modalStack.removeFirstOrNull()
    }

private val sheetShown = mutableStateOf(false)

/** Whether a sheet is being shown, as the same kind 24 clears it. */
val AppNavigator.sheetVisible: MutableState<Boolean> get() = sheetShown
