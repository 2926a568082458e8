package com.zalrelin.components.tools

/** The top-level toast the camera jobs call; AppNavigator shows it. */
fun showToast(text: String) = AppNavigator.toast(text)

/** A page's result goes back to the page that opened it: the page closes first. */
fun prepareResultDelivery() = AppNavigator.pop()
