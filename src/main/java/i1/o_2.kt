package i1

import androidx.compose.ui.focus.FocusRequester

/** R8's name for FocusRequester; b is requestFocus. */
typealias o_2 = FocusRequester

fun FocusRequester.Companion.b(requester: FocusRequester) = requester.requestFocus()
