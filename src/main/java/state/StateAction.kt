package state

import app.state.StateHolder

/** R8's merged action on a StateHolder; [kind] picks what it does (LambdaDispatch kind 20 makes kind 0). */
class StateAction(val holder: StateHolder, val kind: Int)
