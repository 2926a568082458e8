/*
 * Renders chat messages in Jetpack Compose as a rounded bubble that holds a level badge, a
 * username and a body chosen by message type, nested as item, then badge plus username row, then
 * body. The companion object also builds an input-method ExtractedText snapshot from a
 * TextFieldValue, lazily builds a vector icon and caches it in a shared mutable field, and merges
 * two strings character by character. Subclasses supply only a retry check and a child-view lookup
 * by id.
 */
package chat.ui

import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.effects.CardUtils
import app.ui.text.TextStyles
import app.ui.theme.AppTheme
import app.ui.theme.AppTypography
import com.zalrelin.fakelive.R
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.ChatMessageType

@Suppress("UNUSED")
abstract class ChatUi {
    companion object {
        var accountCircleCache: ImageVector? = null

        var fallbackIcon: ImageVector? = null

        @Composable
        fun ChatMessageItem(message: ChatMessage) {
            // Modifier order matters here. The first two paddings sit outside the background, so
            // the translucent circle-shaped fill excludes them. The last padding insets the badge
            // and text inside the fill.
            Row(
                modifier = Modifier
                    .padding(2.dp)
                    .padding(end = 6.dp)
                    .background(AppTheme.colors.bubble.copy(alpha = 0.2f), CircleShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ChatLevelBadge(message)
                ChatMessageUsername(message)
            }
        }

        @Composable
        fun ChatMessageUsername(msg: ChatMessage) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The username is capped to one ellipsized line, and the body follows in the same
                // row, so a long name leaves less width for the body.
                Text(
                    text = "${msg.username}:",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.withColor(AppTypography.label.small, AppTheme.colors.username)
                )
                ChatMessageBody(msg)
            }
        }

        @Composable
        fun ChatMessageBody(msg: ChatMessage) {
            // NORMAL shows the message content on up to two lines. CHECK_IN and FOLLOW ignore the
            // content and show a fixed localized string on one line.
            when (msg.type) {
                ChatMessageType.NORMAL -> Text(
                    text = msg.content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.withColor(AppTypography.label.small, AppTheme.colors.message)
                )
                ChatMessageType.CHECK_IN -> Text(
                    text = stringResource(R.string.msg_check_in),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.withColor(
                        AppTypography.label.small,
                        AppTheme.colors.accent.copy(alpha = 0.93f)
                    )
                )
                ChatMessageType.FOLLOW -> Text(
                    text = stringResource(R.string.msg_followed),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.withColor(AppTypography.label.small, AppTheme.colors.username)
                )
            }
        }

        @Composable
        fun ChatLevelBadge(message: ChatMessage) {
            // Box stacks its children in order, so the level number is drawn on top of the icon,
            // aligned to the right and pulled 5dp in from the end.
            Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.CenterEnd) {
                // Any icon name other than the two listed, including unknown ones, falls back to
                // the level 1 drawable.
                val iconResource = when (message.userLevel.iconName) {
                    "level_icon_2" -> R.drawable.ic_level_2
                    "level_icon_3" -> R.drawable.ic_level_3
                    else -> R.drawable.ic_level_1
                }
                CardUtils.cardIcon(iconResource, Modifier.size(16.dp), null, ContentScale.FillWidth)
                Text(
                    text = "${message.userLevel.level}",
                    modifier = Modifier.padding(end = 5.dp),
                    style = TextStyles.themed(AppTypography.caption.small)
                )
            }
        }

        /**
         * Reports the whole field content rather than a slice. startOffset 0 and
         * partialStartOffset -1 mark, in ExtractedText, that the full text is being reported.
         */
        fun toExtractedText(state: TextFieldValue): ExtractedText {
            val result = ExtractedText()
            val textValue = state.text
            result.text = textValue
            result.startOffset = 0
            result.partialEndOffset = textValue.length
            result.partialStartOffset = -1
            // min and max keep the start from coming after the end even when the selection runs
            // backward, so TextRange(5, 2) gives selectionStart 2 and selectionEnd 5.
            result.selectionStart = state.selection.min
            result.selectionEnd = state.selection.max
            // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline, so "ab"
            // yields 1 and "a\nb" yields 0.
            val flags = if (!state.text.contains('\n')) 1 else 0
            result.flags = flags
            return result
        }

        /**
         * The first read builds the vector and stores it in accountCircleCache, and later reads
         * return that same instance. Assigning null to the cache forces a rebuild on the next
         * read.
         */
        val accountCircleIcon: ImageVector
            get() {
                val cached = accountCircleCache
                if (cached != null) return cached
                val builder = ImageVector.Builder(
                    name = "Filled.AccountCircle",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false
                )
                // Builds three closed subpaths on the 24 by 24 viewport, all filled by the single
                // solid black fill added below.
                val path = PathBuilder().apply {
                    moveTo(12f, 2f)
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    close()
                    moveTo(12f, 6f)
                    curveToRelative(1.93f, 0f, 3.5f, 1.57f, 3.5f, 3.5f)
                    reflectiveCurveTo(13.93f, 13f, 12f, 13f)
                    reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f)
                    reflectiveCurveTo(10.07f, 6f, 12f, 6f)
                    close()
                    moveTo(12f, 20f)
                    curveToRelative(-2.03f, 0f, -4.43f, -0.82f, -6.14f, -2.88f)
                    curveTo(7.55f, 15.8f, 9.68f, 15f, 12f, 15f)
                    reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f)
                    curveTo(16.43f, 19.18f, 14.03f, 20f, 12f, 20f)
                    close()
                }
                builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
                val icon = builder.build()
                accountCircleCache = icon
                return icon
            }

        /**
         * Requires a to be as long as b or exactly one character longer, and throws otherwise.
         * Characters alternate starting with a, so "ace" and "bd" give "abcde", "ab" and "cd" give
         * "acbd", and two empty strings give "".
         */
        fun interleave(a: String, b: String): String {
            val diff = a.length - b.length
            if (diff !in 0..1) throw IllegalArgumentException("Invalid input received")
            val builder = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                builder.append(a[i])
                // The guard matters only on the final step when a is one character longer, where b
                // has no character left to append.
                if (b.length > i) builder.append(b[i])
            }
            return builder.toString()
        }
    }

    abstract fun canRetry(): Boolean

    /**
     * The return type is non-null, so implementations must return a View for childId or throw.
     */
    abstract fun findChildView(childId: Int): View
}
