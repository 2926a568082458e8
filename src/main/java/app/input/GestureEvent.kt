package app.input

/** A touch gesture on the camera preview. */
interface GestureEvent
