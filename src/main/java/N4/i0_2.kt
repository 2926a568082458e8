package N4

import app.popup.ViewerController

/** R8's name for the image viewer's controller. */
typealias i0_2 = ViewerController

/** The viewer's images; null closes the viewer. */
val ViewerController.b get() = items
