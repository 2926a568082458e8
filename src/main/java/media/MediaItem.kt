package media

/** A gallery item (app.media's). */
typealias MediaItem = app.media.MediaItem
