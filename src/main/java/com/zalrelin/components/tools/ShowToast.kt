package com.zalrelin.components.tools

/** The top-level toast the camera jobs call; AppNavigator shows it. */
fun showToast(text: String) = AppNavigator.toast(text)
