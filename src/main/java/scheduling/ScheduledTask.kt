package scheduling

/** A task posted to a Handler. */
typealias ScheduledTask = Runnable
