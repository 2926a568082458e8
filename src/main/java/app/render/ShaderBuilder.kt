package app.render

import android.graphics.RuntimeShader
import app.shader.ShaderHelper

/**
 * Builds the three-colour shader MetaballShader holds: the shimmer grid of ShaderHelper, the one
 * shader here with three colour uniforms and a time.
 */
object ShaderBuilder {
    /** AGSL needs no setup ahead: the shader compiles when it is created. */
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun create(): RuntimeShader = ShaderHelper.createShimmerGridShader().also { ShaderHelper.setResolution(it) }

    @JvmStatic
    fun setBall1(shader: RuntimeShader, red: Float, green: Float, blue: Float) = ShaderHelper.setColor0(shader, red, green, blue)

    @JvmStatic
    fun setBall2(shader: RuntimeShader, red: Float, green: Float, blue: Float) = ShaderHelper.setColor1(shader, red, green, blue)

    @JvmStatic
    fun setBall3(shader: RuntimeShader, red: Float, green: Float, blue: Float) = ShaderHelper.setColor2(shader, red, green, blue)

    @JvmStatic
    fun setAnimationTime(shader: RuntimeShader, time: Float) = ShaderHelper.setTime(shader, time)

    /** The size of the grid's cells. */
    @JvmStatic
    fun setBallSize(shader: RuntimeShader, size: Float) = shader.setFloatUniform("gap", size)
}
