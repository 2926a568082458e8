package callbacks

/** No-argument handlers by kind; kind 4 takes a tap on a sheet's card so it does not reach the scrim. */
class SimpleDispatcher(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
