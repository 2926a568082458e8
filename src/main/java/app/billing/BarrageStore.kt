package app.billing

import androidx.compose.runtime.mutableStateOf

/** The generated chat lines that the live chat uses. */
object BarrageStore {
    val barrageCache = mutableStateOf(listOf<String>())
}
