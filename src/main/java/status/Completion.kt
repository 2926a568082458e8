package status

/** A result that completes later, under the name the merged code uses. */
typealias Completion = java.util.concurrent.Future<*>
