/*
 * Builds two AGSL runtime shaders for Android, a metaball blob field and a shimmering dot grid,
 * and provides static setters that write their uniforms by name. A caller creates a shader with
 * one of the two factory methods, then pushes values through the setters before drawing with it.
 * The metaball position setters and the clump, cursor-size and transparency setters name uniforms
 * declared only in the metaball source. The gap, colour, active-colour and animating setters name
 * uniforms declared only in the grid source, while setTime and setResolution fit both. The class
 * keeps no state, so every value lives in the RuntimeShader passed in and each instance must be
 * configured on its own; a setter given a shader of the other kind names a uniform it lacks, which
 * setFloatUniform rejects with an IllegalArgumentException.
 */
package app.shader;

import android.graphics.RuntimeShader;

/**
 * Declared abstract and holding only static members, so it is used through static calls on the
 * class rather than through instances.
 */
public abstract class ShaderHelper {

    /**
     * Writes the float3 the metaball shader reads as ball 49: x and y are its centre and z its
     * radius, in the shader's scaled space where the resolution midpoint is (0,0) and one unit
     * spans resolution.y / iAnimationSize pixels. This ball is only added when iBallCount is 50 or
     * more.
     */
    public static void setMetaball49(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball49", x, y, z);
    }
    /**
     * Ball 4 adds r²/d² at each pixel, d being the distance from the pixel to its centre: with z =
     * 2 it gives 1.0 at distance 2 and 0.25 at distance 4. It is counted only when iBallCount is 5
     * or more.
     */
    public static void setMetaball4(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball4", x, y, z);
    }
    /**
     * Ball 5 is counted only when iBallCount is 6 or more; the shader tests each index separately,
     * so a count of 6 also draws balls 1 to 3 with whatever values those uniforms currently hold.
     */
    public static void setMetaball5(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball5", x, y, z);
    }

    /**
     * Ball 6 is counted when iBallCount is 7 or more. Fields of all counted balls add up, so two
     * balls with z = 1 whose centres are 2 apart each give 1.0 at the midpoint, a total of 2.0,
     * which is past the 1.4 needed for full coverage and joins them into one blob.
     */
    public static void setMetaball6(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball6", x, y, z);
    }

    /**
     * Ball 7 is counted when iBallCount is 8 or more. The radius enters squared, so doubling z
     * quadruples this ball's field everywhere; a lone ball's visible edge sits where r²/d² reaches
     * 1.3, about 0.88 · z from its centre.
     */
    public static void setMetaball7(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball7", x, y, z);
    }
    /**
     * Ball 8 is counted when iBallCount is 9 or more; a z of 0 makes its term 0 at every pixel off
     * its centre, so it adds nothing to the field there.
     */
    public static void setMetaball8(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball8", x, y, z);
    }
    /**
     * Ball 9 is counted when iBallCount is 10 or more.
     */
    public static void setMetaball9(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball9", x, y, z);
    }
    /**
     * Ball 0 is the first index tested, so it is counted whenever iBallCount is at least 1; a
     * count of 0 or below leaves only the cursor term in the total.
     */
    public static void setMetaball0(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball0", x, y, z);
    }
    /**
     * Ball 10 is counted when iBallCount is 11 or more.
     */
    public static void setMetaball10(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball10", x, y, z);
    }
    /**
     * Ball 11 is counted when iBallCount is 12 or more.
     */
    public static void setMetaball11(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball11", x, y, z);
    }
    /**
     * Writes the fixed value 0.8 to iClumpFactor; this helper gives no way to choose another
     * value.
     */
    public static void setClumpFactor(RuntimeShader shader){
        shader.setFloatUniform("iClumpFactor", .8f);
    }
    /**
     * With a cursor radius of 0 the cursor term m2 is 0 at every pixel off the pointer position,
     * so the blend weight of iCursorColor drops to 0 and the pointer no longer grows or joins
     * blobs.
     */
    public static void resetCursorBallSize(RuntimeShader shader){
        shader.setFloatUniform("iCursorBallSize", 0.f);
    }
    /**
     * The shader treats values above 0.5 as on: 1 makes alpha follow blob coverage, 0 outside and
     * 1 inside, while 0 forces alpha 1 so the area outside the blobs is drawn opaque black.
     */
    public static void setTransparencyEnabled(RuntimeShader shader, float enabled) {
        shader.setFloatUniform("enableTransparency", enabled);
    }

    /**
     * Ball 43 is counted when iBallCount is 44 or more.
     */
    public static void setMetaball43(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball43", x, y, z);
    }

    /**
     * Each call compiles the AGSL source into a new RuntimeShader, and the constructor throws
     * IllegalArgumentException if compilation fails. Per pixel the shader maps the fragment to
     * coord = (fc − resolution/2) · iAnimationSize / resolution.y and maps pointer, read as a
     * fraction of resolution, into the same space. With resolution 1000×2000 and iAnimationSize 20
     * the scale is 0.01, so pixel (1000,2000) becomes (5,10) and pointer (0.5,0.5) becomes (0,0).
     * It then sums r²/d² over balls 0 to iBallCount−1, at most 50, into m1.
     */
    public static RuntimeShader createMetaballShader() {
    // AGSL 字符串
    String metaballShader =
    "\n" +
            "        uniform shader composable;\n" +
            "        uniform float2 resolution;\n" +
            "        uniform float2 pointer;\n" +
            "        uniform float time;\n" +
            "        uniform float3 iColor;\n" +
            "        uniform float3 iCursorColor;\n" +
            "        uniform float iAnimationSize;\n" +
            "        uniform int iBallCount;\n" +
            "        uniform float iCursorBallSize;\n" +
            "        uniform float3 metaball0;\n" +
            "        uniform float3 metaball1;\n" +
            "        uniform float3 metaball2;\n" +
            "        uniform float3 metaball3;\n" +
            "        uniform float3 metaball4;\n" +
            "        uniform float3 metaball5;\n" +
            "        uniform float3 metaball6;\n" +
            "        uniform float3 metaball7;\n" +
            "        uniform float3 metaball8;\n" +
            "        uniform float3 metaball9;\n" +
            "        uniform float3 metaball10;\n" +
            "        uniform float3 metaball11;\n" +
            "        uniform float3 metaball12;\n" +
            "        uniform float3 metaball13;\n" +
            "        uniform float3 metaball14;\n" +
            "        uniform float3 metaball15;\n" +
            "        uniform float3 metaball16;\n" +
            "        uniform float3 metaball17;\n" +
            "        uniform float3 metaball18;\n" +
            "        uniform float3 metaball19;\n" +
            "        uniform float3 metaball20;\n" +
            "        uniform float3 metaball21;\n" +
            "        uniform float3 metaball22;\n" +
            "        uniform float3 metaball23;\n" +
            "        uniform float3 metaball24;\n" +
            "        uniform float3 metaball25;\n" +
            "        uniform float3 metaball26;\n" +
            "        uniform float3 metaball27;\n" +
            "        uniform float3 metaball28;\n" +
            "        uniform float3 metaball29;\n" +
            "        uniform float3 metaball30;\n" +
            "        uniform float3 metaball31;\n" +
            "        uniform float3 metaball32;\n" +
            "        uniform float3 metaball33;\n" +
            "        uniform float3 metaball34;\n" +
            "        uniform float3 metaball35;\n" +
            "        uniform float3 metaball36;\n" +
            "        uniform float3 metaball37;\n" +
            "        uniform float3 metaball38;\n" +
            "        uniform float3 metaball39;\n" +
            "        uniform float3 metaball40;\n" +
            "        uniform float3 metaball41;\n" +
            "        uniform float3 metaball42;\n" +
            "        uniform float3 metaball43;\n" +
            "        uniform float3 metaball44;\n" +
            "        uniform float3 metaball45;\n" +
            "        uniform float3 metaball46;\n" +
            "        uniform float3 metaball47;\n" +
            "        uniform float3 metaball48;\n" +
            "        uniform float3 metaball49;\n" +
            "        uniform float iClumpFactor;\n" +
            "        uniform float enableTransparency; // 使用float代替bool\n" +
            "        \n" +
            "        // 不需要重新定义fract，使用内置的函数\n" +
            "        \n" +
            "        float3 hash31(float p) {\n" +
            "            float3 r = float3(\n" +
            "                fract(p * 0.1031),\n" +
            "                fract(p * 0.1030),\n" +
            "                fract(p * 0.0973)\n" +
            "            );\n" +
            "            \n" +
            "            float dotVal = r.x * (r.y + 33.33) + \n" +
            "                          r.y * (r.z + 33.33) + \n" +
            "                          r.z * (r.x + 33.33);\n" +
            "                          \n" +
            "            r.x = fract(r.x + dotVal);\n" +
            "            r.y = fract(r.y + dotVal);\n" +
            "            r.z = fract(r.z + dotVal);\n" +
            "            \n" +
            "            return r;\n" +
            "        }\n" +
            "        \n" +
            "        float3 hash33(float3 v) {\n" +
            "            float3 p = float3(\n" +
            "                fract(v.x * 0.1031),\n" +
            "                fract(v.y * 0.1030),\n" +
            "                fract(v.z * 0.0973)\n" +
            "            );\n" +
            "            \n" +
            "            float dotVal = p.x * (p.y + 33.33) + \n" +
            "                          p.y * (p.x + 33.33) + \n" +
            "                          p.z * (p.z + 33.33);\n" +
            "                          \n" +
            "            p.x = fract(p.x + dotVal);\n" +
            "            p.y = fract(p.y + dotVal);\n" +
            "            p.z = fract(p.z + dotVal);\n" +
            "            \n" +
            "            float3 result;\n" +
            "            result.x = fract((p.x + p.x) * p.z);\n" +
            "            result.y = fract((p.x + p.x) * p.y);\n" +
            "            result.z = fract((p.y + p.x) * p.x);\n" +
            "            \n" +
            "            return result;\n" +
            "        }\n" +
            "        \n" +
            "        // Optimized: using squared distance avoids the costly sqrt()\n" +
            "        float getMetaBallValue(float2 c, float r, float2 p) {\n" +
            "            float2 d = p - c;\n" +
            "            float dist2 = dot(d, d);\n" +
            "            return (r * r) / dist2;\n" +
            "        }\n" +
            "        \n" +
            "        half4 main(float2 fc) {\n" +
            "            float2 coord = fc;\n" +
            "            float scale = iAnimationSize / resolution.y;\n" +
            "            coord = (coord - resolution.xy * 0.5) * scale;\n" +
            "            \n" +
            "            float2 mouseW = (pointer * resolution.xy - resolution.xy * 0.5) * scale;\n" +
            "            \n" +
            "            float m1 = 0.0;\n" +
            "            \n" +
            "            // 使用常量50作为循环上限，而不是变量\n" +
            "            // AGSL要求循环边界必须是常量表达式\n" +
            "            const int MAX_BALLS = 50;\n" +
            "            \n" +
            "            // Calculate ball positions based on time\n" +
            "            if (iBallCount > 0) m1 += getMetaBallValue(metaball0.xy, metaball0.z, coord);\n" +
            "            if (iBallCount > 1) m1 += getMetaBallValue(metaball1.xy, metaball1.z, coord);\n" +
            "            if (iBallCount > 2) m1 += getMetaBallValue(metaball2.xy, metaball2.z, coord);\n" +
            "            if (iBallCount > 3) m1 += getMetaBallValue(metaball3.xy, metaball3.z, coord);\n" +
            "            if (iBallCount > 4) m1 += getMetaBallValue(metaball4.xy, metaball4.z, coord);\n" +
            "            if (iBallCount > 5) m1 += getMetaBallValue(metaball5.xy, metaball5.z, coord);\n" +
            "            if (iBallCount > 6) m1 += getMetaBallValue(metaball6.xy, metaball6.z, coord);\n" +
            "            if (iBallCount > 7) m1 += getMetaBallValue(metaball7.xy, metaball7.z, coord);\n" +
            "            if (iBallCount > 8) m1 += getMetaBallValue(metaball8.xy, metaball8.z, coord);\n" +
            "            if (iBallCount > 9) m1 += getMetaBallValue(metaball9.xy, metaball9.z, coord);\n" +
            "            if (iBallCount > 10) m1 += getMetaBallValue(metaball10.xy, metaball10.z, coord);\n" +
            "            if (iBallCount > 11) m1 += getMetaBallValue(metaball11.xy, metaball11.z, coord);\n" +
            "            if (iBallCount > 12) m1 += getMetaBallValue(metaball12.xy, metaball12.z, coord);\n" +
            "            if (iBallCount > 13) m1 += getMetaBallValue(metaball13.xy, metaball13.z, coord);\n" +
            "            if (iBallCount > 14) m1 += getMetaBallValue(metaball14.xy, metaball14.z, coord);\n" +
            "            if (iBallCount > 15) m1 += getMetaBallValue(metaball15.xy, metaball15.z, coord);\n" +
            "            if (iBallCount > 16) m1 += getMetaBallValue(metaball16.xy, metaball16.z, coord);\n" +
            "            if (iBallCount > 17) m1 += getMetaBallValue(metaball17.xy, metaball17.z, coord);\n" +
            "            if (iBallCount > 18) m1 += getMetaBallValue(metaball18.xy, metaball18.z, coord);\n" +
            "            if (iBallCount > 19) m1 += getMetaBallValue(metaball19.xy, metaball19.z, coord);\n" +
            "            if (iBallCount > 20) m1 += getMetaBallValue(metaball20.xy, metaball20.z, coord);\n" +
            "            if (iBallCount > 21) m1 += getMetaBallValue(metaball21.xy, metaball21.z, coord);\n" +
            "            if (iBallCount > 22) m1 += getMetaBallValue(metaball22.xy, metaball22.z, coord);\n" +
            "            if (iBallCount > 23) m1 += getMetaBallValue(metaball23.xy, metaball23.z, coord);\n" +
            "            if (iBallCount > 24) m1 += getMetaBallValue(metaball24.xy, metaball24.z, coord);\n" +
            "            if (iBallCount > 25) m1 += getMetaBallValue(metaball25.xy, metaball25.z, coord);\n" +
            "            if (iBallCount > 26) m1 += getMetaBallValue(metaball26.xy, metaball26.z, coord);\n" +
            "            if (iBallCount > 27) m1 += getMetaBallValue(metaball27.xy, metaball27.z, coord);\n" +
            "            if (iBallCount > 28) m1 += getMetaBallValue(metaball28.xy, metaball28.z, coord);\n" +
            "            if (iBallCount > 29) m1 += getMetaBallValue(metaball29.xy, metaball29.z, coord);\n" +
            "            if (iBallCount > 30) m1 += getMetaBallValue(metaball30.xy, metaball30.z, coord);\n" +
            "            if (iBallCount > 31) m1 += getMetaBallValue(metaball31.xy, metaball31.z, coord);\n" +
            "            if (iBallCount > 32) m1 += getMetaBallValue(metaball32.xy, metaball32.z, coord);\n" +
            "            if (iBallCount > 33) m1 += getMetaBallValue(metaball33.xy, metaball33.z, coord);\n" +
            "            if (iBallCount > 34) m1 += getMetaBallValue(metaball34.xy, metaball34.z, coord);\n" +
            "            if (iBallCount > 35) m1 += getMetaBallValue(metaball35.xy, metaball35.z, coord);\n" +
            "            if (iBallCount > 36) m1 += getMetaBallValue(metaball36.xy, metaball36.z, coord);\n" +
            "            if (iBallCount > 37) m1 += getMetaBallValue(metaball37.xy, metaball37.z, coord);\n" +
            "            if (iBallCount > 38) m1 += getMetaBallValue(metaball38.xy, metaball38.z, coord);\n" +
            "            if (iBallCount > 39) m1 += getMetaBallValue(metaball39.xy, metaball39.z, coord);\n" +
            "            if (iBallCount > 40) m1 += getMetaBallValue(metaball40.xy, metaball40.z, coord);\n" +
            "            if (iBallCount > 41) m1 += getMetaBallValue(metaball41.xy, metaball41.z, coord);\n" +
            "            if (iBallCount > 42) m1 += getMetaBallValue(metaball42.xy, metaball42.z, coord);\n" +
            "            if (iBallCount > 43) m1 += getMetaBallValue(metaball43.xy, metaball43.z, coord);\n" +
            "            if (iBallCount > 44) m1 += getMetaBallValue(metaball44.xy, metaball44.z, coord);\n" +
            "            if (iBallCount > 45) m1 += getMetaBallValue(metaball45.xy, metaball45.z, coord);\n" +
            "            if (iBallCount > 46) m1 += getMetaBallValue(metaball46.xy, metaball46.z, coord);\n" +
            "            if (iBallCount > 47) m1 += getMetaBallValue(metaball47.xy, metaball47.z, coord);\n" +
            "            if (iBallCount > 48) m1 += getMetaBallValue(metaball48.xy, metaball48.z, coord);\n" +
            "            if (iBallCount > 49) m1 += getMetaBallValue(metaball49.xy, metaball49.z, coord);\n" +
            "            \n" +
            "            // Add cursor/pointer ball effect\n" +
            "            float m2 = getMetaBallValue(mouseW, iCursorBallSize, coord);\n" +
            "            float total = m1 + m2;\n" +
            "            \n" +
            "            // Smooth step for the metaball effect - 移除fwidth使用\n" +
            "            float smoothFactor = 0.1; // 替代fwidth\n" +
            "            float metaEffect = smoothstep(-1.0, 1.0, (total - 1.3) / smoothFactor);\n" +
            "            \n" +
            "            float3 cFinal = float3(0.0, 0.0, 0.0);\n" +
            "            if (total > 0.0) {\n" +
            "                float alpha1 = m1 / total;\n" +
            "                float alpha2 = m2 / total;\n" +
            "                cFinal = iColor * alpha1 + iCursorColor * alpha2;\n" +
            "            }\n" +
            "            \n" +
            "            // 使用float启用/禁用透明度\n" +
            "            float alpha = (enableTransparency > 0.5) ? metaEffect : 1.0;\n" +
            "            \n" +
            "            return half4(cFinal * metaEffect, alpha);\n" +
            "        }\n" +
            "        ";

    // The cursor term m2 uses the mapped pointer and iCursorBallSize the same way. The total m1 +
    // m2 goes through smoothstep(−1, 1, (total − 1.3) / 0.1), so coverage is 0 for totals up to
    // 1.2, 0.5 at 1.3 and 1 from 1.4. Colour mixes iColor and iCursorColor by each term's share,
    // so m1 = 3 and m2 = 1 give 75% iColor, and is then multiplied by coverage; alpha is coverage
    // when enableTransparency is above 0.5, else 1.
    return new RuntimeShader(metaballShader);
}

    /**
     * Each call compiles a fresh grid shader. The view is cut into square cells of gap pixels, and
     * each cell gets a fixed pseudo-random rnd in [0,1) from its cell index; with gap 10, fragment
     * (25,37) lies in cell (2,3). fract(rnd · 3) · 3 picks color0 below 1, color1 below 2 and
     * color2 otherwise. Each cell draws a square centred in the cell, with side up to maxSize = 2
     * + 5 · rnd; cell (2,3) is centred at (25,35), so a size of 4 covers x 23 to 27 and y 33 to
     * 37.
     */
    public static RuntimeShader createShimmerGridShader() {
        // 一个简单的RuntimeShader示例，创建动态闪烁网格效果
        String shimmerGridShader =
                "\n" +
                        "        uniform float2 resolution;\n" +
                        "        uniform float time;\n" +
                        "        uniform float gap;\n" +
                        "        uniform float isAnimating;\n" +
                        "        uniform float3 color0;\n" +
                        "        uniform float3 color1;\n" +
                        "        uniform float3 color2;\n" +
                        "        uniform float3 activeColor;\n" +
                        "        uniform float hasActiveColor;\n" +
                        "        \n" +
                        "        // 用于获取0到1之间的随机值\n" +
                        "        float random(float2 st) {\n" +
                        "            return fract(sin(dot(st.xy, float2(12.9898, 78.233))) * 43758.5453123);\n" +
                        "        }\n" +
                        "        \n" +
                        "        half4 main(float2 fragCoord) {\n" +
                        "            // 计算网格位置\n" +
                        "            float2 gridPos = floor(fragCoord / gap);\n" +
                        "            \n" +
                        "            // 每个像素的随机值用于确定颜色和动画参数\n" +
                        "            float rnd = random(gridPos);\n" +
                        "            \n" +
                        "            // 随机选择颜色 - 使用floor代替%操作符\n" +
                        "            float3 color;\n" +
                        "            float colorSelect = fract(rnd * 3.0) * 3.0; // 0-3之间的值\n" +
                        "            \n" +
                        "            // 使用if-else逻辑选择颜色\n" +
                        "            if (colorSelect < 1.0) {\n" +
                        "                color = color0;\n" +
                        "            } else if (colorSelect < 2.0) {\n" +
                        "                color = color1;\n" +
                        "            } else {\n" +
                        "                color = color2;\n" +
                        "            }\n" +
                        "            \n" +
                        "            // 像素的大小参数\n" +
                        "            float size = 0.0;\n" +
                        "            float minSize = 2.0;\n" +
                        "            float maxSize = minSize + rnd * 5.0;\n" +
                        "            \n" +
                        "            // 每个像素点的动画速度和延迟不同\n" +
                        "            float speed = 0.1 + rnd * 0.8;\n" +
                        "            float delay = length(gridPos - resolution.xy / gap / 2.0) * 0.1;\n" +
                        "            \n" +
                        "            // 动画计数器 - 基于时间、随机性和延迟\n" +
                        "            float counter = rnd * 4.0 + length(gridPos) * 0.01;\n" +
                        "            \n" +
                        "            // 如果正在运行动画\n" +
                        "            if (isAnimating > 0.5) {\n" +
                        "                float animTime = time + counter;\n" +
                        "                \n" +
                        "                // 延迟处理\n" +
                        "                if (animTime <= delay) {\n" +
                        "                    return half4(0.0, 0.0, 0.0, 0.0); // 透明\n" +
                        "                }\n" +
                        "                \n" +
                        "                // 计算当前尺寸\n" +
                        "                if (animTime - delay < 1.0) {\n" +
                        "                    // 出现动画\n" +
                        "                    size = (animTime - delay) * maxSize;\n" +
                        "                } else {\n" +
                        "                    // 闪烁动画\n" +
                        "                    float shimmerTime = (animTime - delay - 1.0) * speed;\n" +
                        "                    bool isReverse = fract(shimmerTime * 0.5) > 0.5;\n" +
                        "                    \n" +
                        "                    if (isReverse) {\n" +
                        "                        size = maxSize - fract(shimmerTime) * (maxSize - minSize);\n" +
                        "                    } else {\n" +
                        "                        size = minSize + fract(shimmerTime) * (maxSize - minSize);\n" +
                        "                    }\n" +
                        "                    \n" +
                        "                    // 如果有激活颜色，混合颜色\n" +
                        "                    if (hasActiveColor > 0.5) {\n" +
                        "                        float blend = (size - minSize) / (maxSize - minSize);\n" +
                        "                        color = mix(color, activeColor, blend * 0.7);\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            } else {\n" +
                        "                // 消失动画逻辑\n" +
                        "                float fadeTime = time * 10.0;\n" +
                        "                size = max(0.0, maxSize - fadeTime);\n" +
                        "                if (size <= 0.0) {\n" +
                        "                    return half4(0.0, 0.0, 0.0, 0.0); // 完全消失\n" +
                        "                }\n" +
                        "            }\n" +
                        "            \n" +
                        "            // 计算像素是否应该被渲染\n" +
                        "            float2 pixelCenter = (gridPos + 0.5) * gap;\n" +
                        "            float2 diff = abs(fragCoord - pixelCenter);\n" +
                        "            \n" +
                        "            // 判断当前片段是否在像素内\n" +
                        "            if (diff.x <= size/2.0 && diff.y <= size/2.0) {\n" +
                        "                return half4(color, 1.0);\n" +
                        "            }\n" +
                        "            \n" +
                        "            return half4(0.0, 0.0, 0.0, 0.0); // 透明\n" +
                        "        }\n" +
                        "        ";

        // While isAnimating is above 0.5 a cell stays hidden until time + 4 · rnd + 0.01 · |cell|
        // passes delay = 0.1 · distance from the cell to resolution / gap / 2. It then grows
        // linearly to maxSize over one time unit and afterwards swings between 2 and maxSize with
        // a period of 2 / speed, speed being 0.1 + 0.8 · rnd. Otherwise size is maxSize − 10 ·
        // time, so each cell vanishes once time reaches maxSize / 10 and, since maxSize stays
        // under 7, all are gone by time 0.7.
        return new RuntimeShader(shimmerGridShader);
    }


    /**
     * Ball 44 is counted when iBallCount is 45 or more.
     */
    public static void setMetaball44(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball44", x, y, z);
    }

    /**
     * Ball 45 is counted when iBallCount is 46 or more.
     */
    public static void setMetaball45(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball45", x, y, z);
    }

    /**
     * Ball 46 is counted when iBallCount is 47 or more.
     */
    public static void setMetaball46(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball46", x, y, z);
    }

    /**
     * Ball 47 is counted when iBallCount is 48 or more.
     */
    public static void setMetaball47(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball47", x, y, z);
    }

    /**
     * Ball 48 is counted when iBallCount is 49 or more.
     */
    public static void setMetaball48(RuntimeShader shader, float x, float y, float z){
        shader.setFloatUniform("metaball48", x, y, z);
    }

    /**
     * Values above 0.5 run the appear-and-shimmer phases; 0.5 or below switches every cell to the
     * fade, which reads time directly, so the time value passed afterwards decides how far the
     * fade has gone.
     */
    public static void setAnimating(RuntimeShader shader, float animating){
        shader.setFloatUniform("isAnimating", animating);
    }
    /**
     * Writes 1, which passes the grid shader's above-0.5 test, so cells blend toward activeColor;
     * the blend applies only in the shimmer phase, after a cell's first time unit of growth.
     */
    public static void setHasActiveColor(RuntimeShader shader){
        shader.setFloatUniform("hasActiveColor", 1f);
    }
    /**
     * Used only while hasActiveColor is above 0.5; the mix weight is 0.7 times how far size has
     * moved from 2 toward maxSize, so a cell at full size shows 70% activeColor and 30% its own
     * colour.
     */
    public static void setActiveColor(RuntimeShader shader, float red, float green, float blue){
        shader.setFloatUniform("activeColor", red, green, blue);
    }
    /**
     * color2 is taken by cells whose fract(rnd · 3) · 3 is 2 or more.
     */
    public static void setColor2(RuntimeShader shader, float red, float green, float blue){
        shader.setFloatUniform("color2", red, green, blue);
    }
    /**
     * color1 is taken by cells whose fract(rnd · 3) · 3 is at least 1 and below 2.
     */
    public static void setColor1(RuntimeShader shader, float red, float green, float blue){
        shader.setFloatUniform("color1", red, green, blue);
    }
    /**
     * color0 is taken by cells whose fract(rnd · 3) · 3 is below 1; the chosen colour is drawn
     * with alpha 1 inside the cell's square.
     */
    public static void setColor0(RuntimeShader shader, float red, float green, float blue){
        shader.setFloatUniform("color0", red, green, blue);
    }
    /**
     * Fixes the cell size at 10 pixels; the value also divides resolution when the delay centre is
     * found. With maxSize under 7 each square leaves more than 1.5 pixels on each side of its
     * cell, so neighbouring squares never touch.
     */
    public static void setGap(RuntimeShader shader){
        shader.setFloatUniform("gap", 10f);
    }
    /**
     * Both shaders declare time, so this works on either; in the grid shader every cell's state is
     * computed from time and its cell index alone, so the same time value always yields the same
     * frame.
     */
    public static void setTime(RuntimeShader shader, float time){
        shader.setFloatUniform("time", time);
    }
    /**
     * Sets resolution to (1,1) in either shader. For the metaball shader the scale then equals
     * iAnimationSize and the origin sits half a pixel from the top-left, so ball coordinates are
     * pixel positions times iAnimationSize and pointer is read in pixels. For the grid shader the
     * delay centre becomes (0.05,0.05), so cells appear outward from the top-left corner.
     */
    public static void setResolution(RuntimeShader shader){
        shader.setFloatUniform("resolution", 1f, 1f);
    }
}
