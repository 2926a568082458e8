package app.options

/** Options handed to RequestDispatcher.dispatch (NavigatorEntryFactory case 1). */
interface RequestOptions
