/*
 * Fills a UserViewModel from the copy SaveUserProfileLambda wrote under the same "kUserProfile"
 * key and file name. It then merges id and vip from the login response into that user.
 */
package app.billing

import app.api.ApiService
import com.zalrelin.components.tools.KvSettings
import com.zalrelin.fakelive.model.CCUser
import json.JsonHolder
import kotlinx.serialization.decodeFromString
import strings.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

class LoadUserProfileLambda(private val viewModel: UserViewModel) {

    suspend fun invoke() {
        /**用户信息*/
        var user = KvSettings.mmkv.decodeString("kUserProfile")?.let {
            JsonHolder.json.decodeFromString<CCUser?>(it)
        }
        if (null == user) {
            val configFile = File(AppSession.directory, "kUserProfile")
            if (configFile.isFile) {
                //读取缓存
                val json = InputStreamReader(FileInputStream(configFile), Charsets.UTF_8).use { it.readText() }

                // A corrupt file is logged and treated as if it were absent.
                user = try {
                   JsonHolder.json.decodeFromString<CCUser?>(json)
                } catch (e: Exception) {
                    Logger2.error("数据解析失败 fromJson：" + CCUser::class.java
                        .toString() + "  json:" + json)
                    e.printStackTrace()
                    null
                }
            }
        }
        if (null == user) {
            user = CCUser()
        }
        // The cached or blank user is published before the login request, so the state is set even
        // if that request throws.
        viewModel.userState.value = user
        /**用户的分*/
        viewModel.shareCount.value = KvSettings.mmkv.decodeInt("user_share_count")

        // updateUser also saves the merged user, so the login's id and vip are kept for the next
        // load; null data leaves the loaded user as it is.
        ApiService.postLogin().data?.let {
            viewModel.updateUser(viewModel.getUser().copy(id = it.id, vip = it.vip))
        }

    }
}
