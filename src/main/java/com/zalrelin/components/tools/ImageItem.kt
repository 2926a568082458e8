package com.zalrelin.components.tools

/** A picked image, under the name the image picker's result uses. */
typealias ImageItem = UIImage
