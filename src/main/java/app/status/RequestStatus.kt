package app.status

/** The status a permission request reports for its tag. */
enum class RequestStatus { success, error }
