package app.billing

import app.api.ApiService

/** Takes the server's copy of the user, when it has one. */
suspend fun UserViewModel.userSync() {
    ApiService.syncUser().data?.let { updateUser(it) }
}
