package com.zalrelin.components.tools

import app.billing.AppSession
import app.billing.userSync

/** Syncs the session's user with the backend after a settings change; [reason] names the change (3: the nickname). */
object SettingsSync {
    suspend fun sync(reason: Int) = AppSession.userViewModel.userSync()
}
