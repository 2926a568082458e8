package app.viewmodel

import com.zalrelin.components.tools.SharedViewModels

/** The app-wide view model, under the name the camera page uses. */
val SharedViewModel get() = SharedViewModels.app
