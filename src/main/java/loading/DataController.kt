package loading

/** Owns the loader that LambdaDispatch kind 5 runs in the background. */
class DataController(val loader: DataLoader)
