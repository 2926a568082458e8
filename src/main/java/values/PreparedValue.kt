package values

/** A value made ahead of use, handed on as it is (LambdaDispatch kind 22). */
interface PreparedValue
