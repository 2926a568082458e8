package com.zalrelin.components.tools

import java.util.UUID

/**
 * An image the user picked: its id, content uri and file name. UiImage is another name for it.
 */
data class UIImage(
    val id: String = UUID.randomUUID().toString(),
    val uriString: String = "",
    val name: String = ""
) {
    val imageUri: String get() = uriString
}

typealias UiImage = UIImage
