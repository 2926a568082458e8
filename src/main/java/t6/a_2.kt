package t6

import com.zalrelin.components.tools.PickerOptions

/** R8's name for an image-picker request: how many items, the options, the media type and two flags. */
class a_2(val maxItems: Int, val options: PickerOptions, val showCamera: Boolean, val mediaType: e_2, val compress: Boolean)
