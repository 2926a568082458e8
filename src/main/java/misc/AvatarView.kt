/*
 * Shows the current user's avatar as a cropped, clickable image. It decodes the custom avatar from
 * its content uri and falls back to a bundled drawable when that fails.
 */
package misc

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.billing.AppSession
import android.net.Uri
import com.zalrelin.components.tools.UiUtils

/** The host's avatar: the custom one when its file can be read, else the default avatar. */
@Composable
fun AvatarView(onClick: () -> Unit, modifier: Modifier) {
    val uri = AppSession.currentUser().customAvatarData?.uriString
    // Keyed on the uri, so the file is decoded again only when the uri string changes.
    val bitmap = remember(uri) {
        // A null uri, a null stream or a decode error all end as a null bitmap, and use closes the
        // stream.
        runCatching { UiUtils.getAppContext().contentResolver.openInputStream(Uri.parse(uri!!))!!.use(BitmapFactory::decodeStream) }.getOrNull()
    }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, modifier.clickable { onClick() }, contentScale = ContentScale.Crop)
    } else {
        // Fixed drawable resource used whenever no bitmap could be decoded.
        Image(painterResource(2131230870), null, modifier.clickable { onClick() }, contentScale = ContentScale.Crop)
    }
}
