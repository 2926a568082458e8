package com.zalrelin.components.tools

/** The image picker's options; the code passes the defaults. */
class PickerOptions
