package app.sheet

/** What a popup shows before it is given content: the empty placeholder content. */
internal object ScrimDefaults {
    val initialContent = PlaceholderContent.emptyContent
}
