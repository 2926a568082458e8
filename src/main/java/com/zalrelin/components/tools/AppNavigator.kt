package com.zalrelin.components.tools

import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.popup.ViewerController
import cafe.adriel.voyager.core.screen.Screen
import screens.BaseScreen

/** Slide direction of the next screen change. */
enum class Direction { horizontal, vertical }

/**
 * The one navigator facade: the root Voyager navigator that MainActivity hosts, the modal sheets
 * shown over its screens, and the feedback that goes with navigation. AppNavigator, UiTools,
 * Navigator, ModalCenter and ModalController all name it.
 */
object AppNavigator {
    @JvmField
    var navigator: cafe.adriel.voyager.navigator.Navigator? = null

    /** The modal sheets, newest first; each belongs to the screen whose key it holds. */
    val modalStack = mutableStateListOf<ModalItem>()
    val modalItems: List<ModalItem> get() = modalStack

    val direction = mutableStateOf(Direction.horizontal)

    /** The info bar's message, which MainActivity's message bar shows. */
    val infoBarMessage get() = GlobalUiState.message

    /** The image viewer that MainActivity draws over every screen. */
    val viewer = ViewerController()

    @JvmStatic
    fun push(screen: Screen) {
        navigator?.push(screen)
    }

    @JvmStatic
    fun replace(screen: Screen) {
        navigator?.replace(screen)
    }

    /** Goes back one screen, with the haptic of [feedback]. */
    @JvmStatic
    @JvmOverloads
    fun pop(feedback: Int = 0) {
        if (feedback != 0) haptic(feedback)
        navigator?.pop()
    }

    @JvmStatic
    fun popBack(feedback: Int) = pop(feedback)

    @JvmStatic
    fun back() = pop()

    /** Shows [screen] as a modal sheet over the current screen; it turns visible once composed. */
    @JvmStatic
    fun present(screen: BaseScreen) {
        val owner = navigator?.lastItemOrNull ?: return
        modalStack.add(0, ModalItem(owner.key, screen))
    }

    @JvmStatic
    fun setDirection(value: Direction) {
        direction.value = value
    }

    fun describe(): String = navigator?.items?.map { it.javaClass.simpleName }.toString()

    @JvmStatic
    fun toast(text: String) {
        Toast.makeText(UiUtils.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** A click vibration; every [kind] the code passes gets the same one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun haptic(kind: Int) = UiUtils.vibrate()
}

typealias UiTools = AppNavigator
typealias Navigator = AppNavigator
typealias ModalCenter = AppNavigator
typealias ModalController = AppNavigator
