package V6

/** Stand-in for Ktor's internal parsing Grammar (io.ktor.http.parsing), whose regex builder R8 merged into the app. */
abstract class c_2
