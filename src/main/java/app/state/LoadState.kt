/*
 * Makes app.ui's LoadState enum reachable from app.state under the same name.
 */
package app.state

typealias LoadState = app.ui.LoadState
