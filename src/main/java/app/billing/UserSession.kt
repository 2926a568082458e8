package app.billing

import app.api.ApiService

/** Takes id and vip from the server's copy of the user, when it has one, as the login does. */
suspend fun UserViewModel.userSync() {
    ApiService.syncUser().data?.let { updateUser(getUser().copy(id = it.id, vip = it.vip)) }
}
