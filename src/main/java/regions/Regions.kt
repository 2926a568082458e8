package regions

import android.graphics.RectF

/** An area on screen, given by its rectangle. */
class Area(val rect: RectF)

/** A region that an area may be checked against. */
class Region
