package app.media

/** A gallery item; [id] is its media-store id, which keys it in lists. */
class MediaItem(val id: Long)
