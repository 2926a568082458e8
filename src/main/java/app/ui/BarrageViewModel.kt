package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.billing.BarrageStore
import app.locale.LocalizedStrings
import com.zalrelin.fakelive.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screens.BaseViewModel

class BarrageViewModel : BaseViewModel() {

    @JvmField val stage = mutableStateOf(LoadState.Input)
    val topic = mutableStateOf(LocalizedStrings.getString2(R.string.preset_topic_barrage))
    val barrages = mutableStateOf(listOf<String>())
    val errorMessage = mutableStateOf("")
    val pendingResult = mutableStateOf<Any?>(null)

    val allBarrages: List<String>
        get() = barrages.value

    var generationJob: Job? = null

    /** What the loading stage shows while lines arrive. */
    val loadingMessage = mutableStateOf("")

    fun setTopic(topic: String) { this.topic.value = topic }
    fun updateTopic(topic: String) = setTopic(topic)
    fun getResults(): List<String> = allBarrages
    fun setErrorMessage(message: String) { this.errorMessage.value = message }

    // The names SseEventHandler and ResetAction use.
    @Suppress("UNCHECKED_CAST")
    val itemsState: MutableState<List<Any?>> get() = barrages as MutableState<List<Any?>>
    fun items(): List<String> = allBarrages
    fun setStatus(text: String) { loadingMessage.value = text }
    fun onTextChange(text: String) = setTopic(text)
    fun setInput(text: String) = setTopic(text)

    /** Streams chat lines for the topic; the stages then go loading, and success or error. */
    fun generate() {
        viewModelScope.launch { GenerateBarrageAction(this@BarrageViewModel)() }
    }

    fun generateBarrage() = generate()

    fun regenerate() = generate()

    fun retry() = generate()

    /** Stops a running generation, with no error, and goes back to the input stage. */
    fun cancel() {
        generationJob?.cancel()
        stage.value = LoadState.Input
    }

    fun reset() {
        // Cancel first, so a running generation cannot write results after the state is cleared.
        generationJob?.cancel()
        BarrageStore.barrageCache.value = emptyList()
        stage.value = LoadState.Input
        // Topic becomes empty here, not the preset topic it starts with.
        topic.value = ""
        barrages.value = emptyList()
        errorMessage.value = ""
        pendingResult.value = null
    }
}
