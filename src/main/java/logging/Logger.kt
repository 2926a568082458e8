/*
 * Lets code refer to strings.Logger2 under the name Logger.
 */
package logging

typealias Logger = strings.Logger2
