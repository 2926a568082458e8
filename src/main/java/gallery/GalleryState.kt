package gallery

/** The media gallery's state that its pages share; [tools] goes to each page. */
class GalleryState(val tools: Any?)
