/*
 * Computes where a dropdown popup sits inside the window relative to its anchor and reports the
 * chosen bounds through a callback. The constructor builds placement candidates once from
 * contentOffset, a Long holding float bits of an x offset in its high 32 bits and a y offset in
 * its low 32, and from a vertical margin. On each call, a picks horizontal and vertical candidate
 * lists by which half of the window the anchor is in, tries them in order until the popup fits,
 * and returns x and y packed into one Long.
 */
package ui.dropdown

import Z1.P
import Z1.a
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

class DropdownMenuPositionProvider(
    val contentOffset: Long,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : d2.t_2 {

    val verticalMargin: Int = density.P(O0.H_2.a)

    /**
     * Horizontal candidates use the x offset from the high 32 bits of contentOffset; the vertical
     * ones below use the y offset from the low 32 bits.
     */
    val startToAnchorStart: P0.a_2 =
        P0.a_2(
            d1.c_2.m,
            d1.c_2.m,
            density.P(Float.fromBits((contentOffset shr 32).toInt()))
        )

    val endToAnchorEnd: P0.a_2 =
        P0.a_2(
            d1.c_2.o,
            d1.c_2.o,
            density.P(Float.fromBits((contentOffset shr 32).toInt()))
        )

    val leftToWindowLeft: P0.i =
        P0.i(
            d1.a_2.c
        )

    val rightToWindowRight: P0.i =
        P0.i(
            d1.a_2.d
        )

    val topToAnchorBottom: P0.b_2 =
        P0.b_2(
            d1.c_2.j,
            d1.c_2.l,
            density.P(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        )

    val bottomToAnchorTop: P0.b_2 =
        P0.b_2(
            d1.c_2.l,
            d1.c_2.j,
            density.P(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        )

    val centerToAnchorTop: P0.b_2 =
        P0.b_2(
            d1.c_2.k,
            d1.c_2.j,
            density.P(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        )

    /**
     * The window-edge candidates carry verticalMargin rather than the content offset.
     */
    val topToWindowTop: P0.j_2 =
        P0.j_2(d1.c_2.j, verticalMargin)

    val bottomToWindowBottom: P0.j_2 =
        P0.j_2(d1.c_2.l, verticalMargin)

    override fun a(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        // Sizes here are Longs with width or x in the high 32 bits and height or y in the low 32;
        // an anchor x left of mid-width gets leftToWindowLeft as its last fallback, otherwise
        // rightToWindowRight.
        val horizontalAnchorPlacements =
            if ((anchorBounds.a() ushr 0x20).toInt() < (windowSize ushr 0x20).toInt() / 2) {
                v7.m_2.H(
                    arrayOf(
                        startToAnchorStart,
                        endToAnchorEnd,
                        leftToWindowLeft
                    )
                )
            } else {
                v7.m_2.H(
                    arrayOf(
                        startToAnchorStart,
                        endToAnchorEnd,
                        rightToWindowRight
                    )
                )
            }

        var xOffset = 0
        for (i in horizontalAnchorPlacements.indices) {
            val component = horizontalAnchorPlacements[i]
            xOffset =
                component.a(anchorBounds, windowSize, (popupContentSize ushr 0x20).toInt(), layoutDirection)
            // Stops at the first fit inside 0..window width, or when i reaches v7.m_2.G of the
            // list: with a window width of 1080 and a popup width of 400, an offset of 700 fails
            // (1100 > 1080) and the next candidate is tried.
            if (i == v7.m_2.G(horizontalAnchorPlacements) ||
                xOffset >= 0 &&
                xOffset + (popupContentSize ushr 0x20).toInt() <= (windowSize ushr 0x20).toInt()
            ) {
                break
            }
        }

        val verticalAnchorPlacements =
            if ((anchorBounds.a() and 0xffffffffL).toInt() < (windowSize and 0xffffffffL).toInt() / 2) {
                v7.m_2.H(
                    arrayOf(
                        topToAnchorBottom,
                        bottomToAnchorTop,
                        centerToAnchorTop,
                        topToWindowTop
                    )
                )
            } else {
                v7.m_2.H(
                    arrayOf(
                        topToAnchorBottom,
                        bottomToAnchorTop,
                        centerToAnchorTop,
                        bottomToWindowBottom
                    )
                )
            }

        var yOffset = 0
        for (i in verticalAnchorPlacements.indices) {
            val component2 = verticalAnchorPlacements[i]
            // popupContentSize.toInt() keeps only the low 32 bits, the height.
            yOffset = component2.a(anchorBounds, windowSize, popupContentSize.toInt())
            // Vertical fits must also leave verticalMargin clear: with a margin of 48, a window
            // height of 2000 and a popup height of 600, an offset of 1500 fails because 2100 >
            // 1952.
            if (i == v7.m_2.G(verticalAnchorPlacements) ||
                yOffset >= verticalMargin &&
                yOffset + popupContentSize.toInt() <= windowSize.toInt() - verticalMargin
            ) {
                break
            }
        }

        // Packs y into the low 32 bits and x into the high 32 bits; unpacking it right away gives
        // back xOffset and yOffset.
        val packedXAndY = yOffset.toLong() and 0xffffffffL or (xOffset.toLong() shl 32)
        val xPosition = (packedXAndY ushr 0x20).toInt()
        // The rectangle's right and bottom are the position plus the popup's width and height.
        val xPositionRelativeToAnchor = xPosition + (popupContentSize ushr 0x20).toInt()
        val yPosition = (packedXAndY and 0xffffffffL).toInt()
        val yPositionRelativeToAnchor = yPosition + popupContentSize.toInt()

        onPositionCalculated(
            anchorBounds,
            IntRect(
                xPosition,
                yPosition,
                xPositionRelativeToAnchor,
                yPositionRelativeToAnchor
            )
        )

        return packedXAndY
    }

    /**
     * The placement fields are not compared, since they are built from contentOffset, density and
     * fixed values.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is DropdownMenuPositionProvider &&
            contentOffset == other.contentOffset &&
            density == other.density &&
            verticalMargin == other.verticalMargin &&
            onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode() * 31
        result = (density.hashCode() + result) * 31
        result = c4.b_2.A(verticalMargin, result, 31)
        return onPositionCalculated.hashCode() + result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=${Z1.g_2.a(contentOffset)}, " +
            "density=$density, verticalMargin=$verticalMargin, onPositionCalculated=$onPositionCalculated)"
    }
}
