package tasks

/** A task run in place: java.lang.Runnable. */
typealias Task = Runnable
