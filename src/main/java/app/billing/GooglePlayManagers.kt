package app.billing

/** The app's one Google Play billing manager, made on first use. */
object GooglePlayManagers {
    val manager by lazy { GooglePlayManager() }
}
