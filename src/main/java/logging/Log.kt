package logging

/** Logs [msg] through Logger2. */
fun log(msg: Any?) = strings.Logger2.log(msg)
