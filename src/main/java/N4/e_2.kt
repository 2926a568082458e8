package N4

/**
 * R8's name for the merged content lambda app.popup.ContentLambda: kinds 6 and 7 (its last
 * branch) are the list items that cast what they capture to SettingsScreen (X4.v_2).
 */
typealias e_2 = app.popup.ContentLambda
