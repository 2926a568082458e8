/*
 * Polls once a second until the coroutine is cancelled. Each pass checks whether any running
 * process name contains one of a fixed set of recorder package names, and whether the audio mode
 * is in-call or in-communication. Either match sets _recordingDetected to true, but only for users
 * without unlocked premium; nothing here sets it back to false.
 */
package app.midavo.ui

import android.app.ActivityManager
import android.content.Context
import android.media.AudioManager
import app.billing.Billing
import com.zalrelin.components.tools.UiUtils
import kotlinx.coroutines.delay
import strings.Logger2

internal suspend fun FakeLiveViewModel.recordingDetectJob() {
    while (true) {
        // The delay comes first, so the first check runs one second after start; it is also the
        // loop's cancellation point.
        delay(1000)

        // 录屏
        val activityManager = UiUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val detectedPackages: List<String> = listOf(
            "com.hecorat.screenrecorder.free",
            "com.rsupport.mobizen.sec",
            "com.xiaomi.screenrecorder",        // 小米录屏
            "com.samsung.screenrecorder",       // 三星录屏
            "com.huawei.screenrecorder",        // 华为录屏
            "com.duapps.recorder"
        )
        // This can be null, in which case only the audio check can raise the flag.
        val runningAppProcesses = activityManager.runningAppProcesses
        var isRecord = false
        if (runningAppProcesses != null) {
            for (process in runningAppProcesses) {
                // A substring match, so a name such as com.duapps.recorder:service also counts;
                // the loop stops at the first match.
                if (detectedPackages.any { x -> process.processName.contains(x) }) {
                    Logger2.log("ScreenRecorderDetect发现正在运行的录屏 App: ${process.processName}")
                    isRecord = true
                    break
                }
            }
        }

        // 录音
        val audioManager = (UiUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        Logger2.log("AudioMonitor当前音频模式: ${audioManager.mode}")

        var isAudioRecord = false
        // Only these two modes count; every other mode leaves isAudioRecord false.
        when (audioManager.mode) {
            AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION -> {
                isAudioRecord = true
                Logger2.log("AudioMonitor可能正在录音或录屏")
            }
        }

        Logger2.log("isRecord: $isRecord, isAudioRecord: $isAudioRecord")

        if (isRecord || isAudioRecord) {
            // Billing state is read again on every pass, so unlocking premium stops further
            // flagging, but a flag that is already set stays set.
            if (!Billing.instance.currentState().hasUnlockedPremium) {
                _recordingDetected.value = true
            }
        }
    }
}
