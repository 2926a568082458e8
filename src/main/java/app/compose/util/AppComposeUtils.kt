/*
 * Makes NodeOutlines reachable under the name AppComposeUtils.
 */
package app.compose.util

typealias AppComposeUtils = app.nodes.NodeOutlines
