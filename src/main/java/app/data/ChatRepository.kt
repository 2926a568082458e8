package app.data

import androidx.compose.ui.focus.FocusRequester

/** The chat input's focus requester, under the name the delayed refresh uses. */
typealias ChatRepository = FocusRequester

/** Moves focus back to the input. */
fun FocusRequester.Companion.refresh(requester: FocusRequester) = requester.requestFocus()
