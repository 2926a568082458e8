/*
 * Starts generation: it reads the topic once, so later edits don't reach the running fetch. It
 * then moves the view model to Generating with a tip in errorMessage, and keeps the fetch job so
 * cancel can stop it.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.locale.LocalizedStrings
import com.zalrelin.fakelive.R
import kotlinx.coroutines.launch

class GenerateBarrageAction(private val viewModel: BarrageViewModel) {
    suspend operator fun invoke() {
        val topic = viewModel.topic.value
        viewModel.stage.value = LoadState.Generating
        viewModel.setErrorMessage(LocalizedStrings.getString2(R.string.gen_tip))
        viewModel.generationJob = viewModel.viewModelScope.launch { FetchBarrageContent(topic, viewModel)() }
    }
}
