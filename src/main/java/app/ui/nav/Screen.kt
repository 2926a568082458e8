package app.ui.nav

/** The screens of the navigator (Voyager's Screen). */
typealias Screen = cafe.adriel.voyager.core.screen.Screen
