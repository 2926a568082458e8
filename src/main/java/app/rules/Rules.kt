package app.rules

/** A rule; a group or a chain of rules is itself one. */
interface Rule

/** Rules that hold together. */
class RuleGroup(val rules: List<Rule>) : Rule

/** Rules taken one after another. */
class RuleChain(val rules: List<Rule>) : Rule
