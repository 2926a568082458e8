package targets

import okhttp3.Request

/** Something that holds the request it will send; IndexedCallback kind 9 replaces it. */
interface RequestTarget {
    var request: Request
}
