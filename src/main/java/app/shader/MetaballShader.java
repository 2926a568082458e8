/*
 * Builds a RuntimeShader through ShaderBuilder, normalises a fixed list of three colors to exactly
 * three entries, and passes each one's red, green and blue channels plus a time offset and ball
 * size to the shader. All work happens once in the constructor; afterwards the instance only
 * exposes the shader and the size.
 */
package app.shader;

import app.color.Color;
import app.color.ColorUtils;
import app.render.ShaderBuilder;

import android.graphics.RuntimeShader;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds a metaball runtime shader set up with three colors.
 */
public final class MetaballShader {
    public final RuntimeShader shader;
    /**
     * Kept as given and not sent to the shader in this constructor.
     */
    public final float size;

    public MetaballShader(
            float size,
            float timeOffset,
            float ballSize
    ) {

        // Default colors
        List<Color> preparedColors = CollectionsKt.listOf(
                new Color(ColorUtils.argbToLong(4293325055L)),
                new Color(ColorUtils.argbToLong(4293977855L)),
                new Color(ColorUtils.argbToLong(4293328880L))
        );

        // Initialize shader
        ShaderBuilder.prepare();
        shader = ShaderBuilder.create();
        this.size = size;

        // Ensure exactly 3 colors, padding with the first color (or Unspecified)
        if (preparedColors.size() > 3) {
            // Trimming or padding leaves exactly three colors, so the get(0) to get(2) calls below
            // stay in bounds.
            preparedColors = CollectionsKt.take(preparedColors, 3);
        } else if (preparedColors.size() < 3) {
            int diff = 3 - preparedColors.size();
            List<Color> padding = new ArrayList<>(diff);
            for (int i = 0; i < diff; i++) {
                Color first = CollectionsKt.firstOrNull(preparedColors);
                // Each pad copies the first color, or Color.Unspecified if the list is empty; for
                // example one color in yields that color three times.
                padding.add(new Color(first != null ? first.value : Color.Unspecified));
            }
            preparedColors = CollectionsKt.plus(preparedColors, padding);
        }

        // Set shader colors
        ShaderBuilder.setBall1(shader,
                Color.red(preparedColors.get(0).value),
                Color.green(preparedColors.get(0).value),
                Color.blue(preparedColors.get(0).value)
        );
        ShaderBuilder.setBall2(shader,
                Color.red(preparedColors.get(1).value),
                Color.green(preparedColors.get(1).value),
                Color.blue(preparedColors.get(1).value)
        );
        ShaderBuilder.setBall3(shader,
                Color.red(preparedColors.get(2).value),
                Color.green(preparedColors.get(2).value),
                Color.blue(preparedColors.get(2).value)
        );

        // Set animation parameters
        ShaderBuilder.setAnimationTime(shader, timeOffset);
        ShaderBuilder.setBallSize(shader, ballSize);
    }
}
