/*
 * Implements two callbacks chosen by kind. Kind 0 starts the live screen: it marks the screen
 * visible, launches the start and user-list jobs, picks a random popularity, seeds three random
 * users, starts the timers, bar and tasks, and may switch the status bar icons. It returns a
 * LiveDisposable that reverses this work on disposal. Kind 1 handles a tap by storing its position
 * relative to the camera offset.
 */
package app.midavo.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import com.zalrelin.fakelive.model.RandomUser
import kotlinx.coroutines.launch
import kotlin.random.Random

class LiveEffect private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any,
    private val state: Any
) : (Any) -> Any {
    constructor(viewModel: FakeLiveViewModel, flag: Boolean, view: View) : this(0, flag, viewModel, view)

    constructor(
        flag: Boolean,
        cameraOffset: MutableState<Offset>,
        tapOffset: MutableState<Offset>
    ) : this(1, flag, cameraOffset, tapOffset)

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val viewModel = target as FakeLiveViewModel
                viewModel.visibleState.value = true
                // The job is stored on the view model so that LiveDisposable can cancel it later.
                viewModel.job = viewModel.viewModelScope.launch(block = StartBlock(viewModel))
                // nextInt excludes its upper bound, so the +1 makes the maximum reachable: min 100
                // and max 200 give a value from 100 to 200.
                val nextInt = Random.nextInt(
                    viewModel.model.popularityMinValue,
                    viewModel.model.popularityMaxValue + 1
                )
                viewModel.popularity.value = nextInt
                viewModel.startPopularity()
                // Clearing the list first means it holds exactly three fresh users after each
                // start.
                viewModel.users.clear()
                repeat(3) {
                    viewModel.users.add(RandomUser.createRandomUser())
                }
                viewModel.job6 = viewModel.viewModelScope.launch(block = UserListBlock(viewModel))
                viewModel.startTimers()
                viewModel.startBar()
                viewModel.startTasks()
                val v = state as View
                // The status bar changes only when flag is false, and LiveDisposable reverts it
                // under the same condition.
                if (!flag) {
                    val window = (v.context as ComponentActivity).window
                    // Light status bar icons while the live screen is shown
                    WindowInsetsControllerCompat(window, v).isAppearanceLightStatusBars = false
                }

                return LiveDisposable(
                    viewModel,
                    flag,
                    v
                )
            }

            else -> {
                val offset = arg as Offset
                @Suppress("UNCHECKED_CAST")
                val cameraOffset = target as MutableState<Offset>
                @Suppress("UNCHECKED_CAST")
                val tapOffset = state as MutableState<Offset>
                // With flag set, a tap at (300, 500) and a camera offset of (100, 200) store (200,
                // 300).
                if (flag) {
                    tapOffset.value = offset - cameraOffset.value
                }
                return Unit
            }
        }
    }

}
