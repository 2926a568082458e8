/*
 * Static helpers that each write one named uniform on an Android RuntimeShader. Two write fixed
 * values; the others forward three floats to a three-component uniform. The name strings must
 * match uniforms declared in the shader's source, otherwise RuntimeShader rejects the call with an
 * IllegalArgumentException.
 */
package app.shader;

import android.graphics.RuntimeShader;

public abstract class ShaderUniforms {

    /**
     * Always writes 56.0, so this uniform cannot vary through this helper.
     */
    public static void setAnimationSize(RuntimeShader shader) {
        shader.setFloatUniform("iAnimationSize", 56.0f);
    }

    /**
     * Uses setIntUniform, so the shader must declare iBallCount as an int; written as 12 each
     * time.
     */
    public static void setBallCount(RuntimeShader shader) {
        shader.setIntUniform("iBallCount", 12);
    }

    /**
     * Red, green and blue fill the first, second and third components in that order; each call
     * replaces the earlier value.
     */
    public static void setCursorColor(RuntimeShader shader, float red, float green, float blue) {
        shader.setFloatUniform("iCursorColor", red, green, blue);
    }

    /**
     * The helpers are ordered by their names as strings, which is why metaball19 comes before
     * metaball1; only the uniform string differs between them.
     */
    public static void setMetaball19(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball19", x, y, z);
    }

    /**
     * Like every metaball helper, x, y and z go in as the three components, replacing whatever was
     * set before.
     */
    public static void setMetaball1(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball1", x, y, z);
    }

    public static void setMetaball20(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball20", x, y, z);
    }

    public static void setMetaball21(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball21", x, y, z);
    }

    public static void setMetaball22(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball22", x, y, z);
    }

    public static void setMetaball23(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball23", x, y, z);
    }

    public static void setMetaball24(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball24", x, y, z);
    }

    public static void setMetaball25(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball25", x, y, z);
    }

    public static void setMetaball26(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball26", x, y, z);
    }

    public static void setMetaball27(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball27", x, y, z);
    }

    public static void setMetaball28(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball28", x, y, z);
    }

    public static void setMetaball29(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball29", x, y, z);
    }

    /**
     * metaball2 sits between metaball29 and metaball30 because of the same string ordering.
     */
    public static void setMetaball2(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball2", x, y, z);
    }

    /**
     * Writes metaball30; a name the shader does not declare fails here, not at draw time.
     */
    public static void setMetaball30(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball30", x, y, z);
    }

    public static void setMetaball31(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball31", x, y, z);
    }

    public static void setMetaball32(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball32", x, y, z);
    }

    public static void setMetaball33(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball33", x, y, z);
    }

    public static void setMetaball34(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball34", x, y, z);
    }

    public static void setMetaball35(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball35", x, y, z);
    }

    /**
     * Writes metaball36 with no range checks; the floats pass to the shader unchanged.
     */
    public static void setMetaball36(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball36", x, y, z);
    }

    public static void setMetaball37(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball37", x, y, z);
    }

    public static void setMetaball38(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball38", x, y, z);
    }

    public static void setMetaball39(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball39", x, y, z);
    }

    /**
     * metaball3 likewise follows metaball39 in this ordering.
     */
    public static void setMetaball3(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball3", x, y, z);
    }

    public static void setMetaball40(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball40", x, y, z);
    }

    public static void setMetaball41(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball41", x, y, z);
    }

    /**
     * metaball42 is the highest index any helper in this class writes.
     */
    public static void setMetaball42(RuntimeShader shader, float x, float y, float z) {
        shader.setFloatUniform("metaball42", x, y, z);
    }
}
