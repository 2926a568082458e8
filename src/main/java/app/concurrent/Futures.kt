/*
 * Short names for CallbackToFutureAdapter's completer and resolver over Any?.
 */
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>

typealias FutureResolver = CallbackToFutureAdapter.Resolver<Any?>
