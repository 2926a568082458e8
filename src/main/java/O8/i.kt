package O8

/**
 * R8's name for the merged one-argument lambda app.lambda2.SelectorLambda; kind 23 is the colour
 * thief image's callback (an image result made into a software ARGB_8888 bitmap).
 */
typealias i = app.lambda2.SelectorLambda
