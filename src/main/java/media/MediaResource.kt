package media

import android.net.Uri

/** A media file on the device, by its content uri. */
class MediaResource(val uri: Uri)
