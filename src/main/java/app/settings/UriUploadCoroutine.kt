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
        var string2 = uri.lastPathSegment
        // A Uri with no path segments gives null, which becomes an empty string here.
        if (string2 == null) {
            string2 = ""
        }
        // Each upload gets a new random id.
        val string3 = UUID.randomUUID().toString()
        val c = UiImage(string3, uriString, string2)
        prepareResultDelivery()

        val handleProLoading = owner.onResult
        handleProLoading(c)
    }
}
