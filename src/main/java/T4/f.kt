package T4

import android.graphics.RuntimeShader

/** R8's name for the pixel-card shader's holder: the shader [b]. */
class f(val b: RuntimeShader)
