/*
 * Writes a user as JSON to both MMKV and a file under AppSession.directory, the two places
 * LoadUserProfileLambda reads it back from.
 */
package app.billing

import com.zalrelin.components.tools.KvSettings
import com.zalrelin.fakelive.model.CCUser
import json.JsonHolder
import kotlinx.serialization.encodeToString
import strings.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class SaveUserProfileLambda(private val user: CCUser?) {

    suspend fun invoke() {

        // A null user or an encoding failure stores an empty string, which overwrites any earlier
        // saved profile in both places.
        val json = "" +
                (if (user != null) {
                    try {
                       JsonHolder.json.encodeToString(user)
                    } catch (e: Exception) {
                       Logger2.error("数据解析失败 toJsonString：" + CCUser::class.java
                            .toString() + "  model:" + user)
                       ""
                    }

                } else "")
        KvSettings.mmkv.encode("kUserProfile", json)
        val configFile = File(AppSession.directory, "kUserProfile")
        // FileOutputStream truncates the existing file, and the nested use blocks close the writer
        // and the stream even on error.
        FileOutputStream(configFile).use { stream ->
            OutputStreamWriter(stream, Charsets.UTF_8).use { writer ->
                writer.write(json)
            }
        }
    }
}
