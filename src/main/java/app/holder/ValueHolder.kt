package app.holder

/** A backend request: its URL, the API key (attribute) and the body (payload). */
class ValueHolder(val url: Any?, val attribute: Any?, val payload: Any?)
