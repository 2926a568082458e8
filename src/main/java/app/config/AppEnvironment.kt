package app.config

/** Which backend build the app talks to. */
object AppEnvironment {
    enum class AppBuild { DEVELOPMENT, PRODUCTION }

    val BUILD = AppBuild.PRODUCTION
}
