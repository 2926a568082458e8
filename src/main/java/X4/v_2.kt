package X4

/** R8's name for the merged screen class SettingsScreen. */
typealias v_2 = app.settings.SettingsScreen
