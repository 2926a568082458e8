/*
 * Packs the arguments for a deferred call into generic slots and performs that call when invoked.
 * Each public constructor fixes caseIndex and fills the slots in its own order. invoke casts the
 * slots back to the types that constructor took, so a slot only has meaning together with its case
 * index.
 */
package app.cache.tasks

import app.options.RequestOptions
import app.request.RequestDispatcher
import app.request.RequestTarget
import app.ui.nav.DisposeBehavior
import cafe.adriel.voyager.navigator.Navigator
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * One class with two shapes chosen by caseIndex. Case 0 builds a Navigator and case 1 dispatches a
 * request. The slots mean different things in each case.
 */
class NavigatorEntryFactory private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val routeName: String,
    private val fourth: Any?,
) : () -> Any {

    constructor(
        dispatcher: RequestDispatcher,
        onComplete: Function0<*>,
        target: RequestTarget,
        routeName: String,
        options: RequestOptions,
    ) : this(1, dispatcher, onComplete, target, routeName, options)

    /**
     * The slot order differs from the parameter order. The key goes to routeName and the parent to
     * the last slot, so screens, stateHolder and disposeBehavior land in first, second and third.
     */
    constructor(
        screens: List<*>,
        key: String,
        stateHolder: SaveableStateHolder,
        disposeBehavior: DisposeBehavior,
        parent: Navigator?,
    ) : this(0, screens, stateHolder, disposeBehavior, key, parent)

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> Navigator(
                first as List<cafe.adriel.voyager.core.screen.Screen>,
                routeName,
                second as SaveableStateHolder,
                third as DisposeBehavior,
                fourth as Navigator?
            )
            else -> {
                (first as RequestDispatcher).dispatch(
                    second as Function0<*>,
                    third as RequestTarget,
                    routeName,
                    fourth as RequestOptions
                )
                // The dispatch result is discarded, so this case always yields Unit.
                Unit
            }
        }
    }
}
