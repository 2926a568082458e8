/*
 * Wraps a Uri in a UiImage with a random UUID id, the Uri string, and its last path segment as the
 * name, which is empty when that segment is null. It then calls prepareResultDelivery and delivers
 * the image to owner.onResult.
 */
package app.settings

import android.net.Uri
import com.zalrelin.components.tools.UiImage
import com.zalrelin.components.tools.prepareResultDelivery
import java.util.UUID

class UriUploadCoroutine(
    private val uri: Uri,
    val owner: PaymentScreen,
) {
    suspend operator fun invoke() {
        val uriString = uri.toString()
        var name = uri.lastPathSegment
        if (name == null) {
            name = ""
        }
        val id = UUID.randomUUID().toString()
        val image = UiImage(id, uriString, name)
        prepareResultDelivery()

        owner.onResult(image)
    }
}
