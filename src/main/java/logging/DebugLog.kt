package logging

/** Logs [msg] through Logger2, as the debug log. */
fun debugLog(msg: Any?) = strings.Logger2.log(msg)
