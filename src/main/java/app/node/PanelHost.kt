package app.node

import androidx.compose.ui.window.PopupPositionProvider

/** Where a panel's popup is placed. */
class PanelHost(val positionProvider: PopupPositionProvider)
