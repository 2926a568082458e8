package T4

import android.graphics.RuntimeShader
import app.shader.ShaderHelper

/** R8's name for the shader uniform helpers. */
object c_2 {
    /** ShaderHelper.setTime(shader, time). */
    @JvmStatic
    fun t(shader: RuntimeShader, time: Float) = ShaderHelper.setTime(shader, time)
}
