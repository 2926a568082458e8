package image

/** The image compression options, under the name the merged code uses. */
typealias CompressOptions = app.image.CompressOptions
