/*
 * Lets code refer to Firebase's EncodingException through this package's name.
 */
package app.encoding

typealias EncodingException = com.google.firebase.encoders.EncodingException
