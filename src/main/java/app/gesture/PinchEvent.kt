package app.gesture

import app.input.GestureEvent

/** A pinch, with its scale factor since the last event. */
class PinchEvent(val scale: Float) : GestureEvent
