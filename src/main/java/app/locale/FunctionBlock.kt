/*
 * Runs a one-argument function chosen by kind, using argument as the pattern, the id or the digest
 * algorithm name. The pattern branch scans the characters once and groups runs of one directive
 * letter, quoted literals and bracketed optional groups on a stack of element lists. The hash
 * branch streams a byte source through a MessageDigest, one filled buffer at a time.
 */
package app.locale

import bytes.ByteSource
import bytes.ByteSources
import com.zalrelin.fakelive.model.FloatingLikeModel
import format.FormatBuilder
import format.LiteralPattern
import format.OptionalPattern
import format.PatternDirectives
import format.PatternElement
import format.PatternSequence
import io.ktor.network.util.a_2
import java.nio.ByteBuffer
import java.security.MessageDigest

// kind 0 parses the pattern into a format builder, 1 matches a model id, anything else hashes a byte source
class FunctionBlock(private val argument: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val builder = p as FormatBuilder
                // A stack of element lists: the last list is the innermost open group, and parsing
                // starts with the one top-level list.
                val elements = mutableListOf<MutableList<PatternElement>>(mutableListOf())
                // The length of the current run of patternChar; 0 means no directive is pending.
                var repeatCount = 0
                var inQuote = false
                var text = ""
                var patternChar: Char? = null
                for (ch in argument) {
                    // A character equal to the pending patternChar extends the run, so three equal
                    // directive letters in a row become one directive with count 3.
                    if (patternChar == null || ch != patternChar) {
                        if (inQuote) {
                            // quoted text is kept literally; an empty quote pair stands for a single quote
                            if (ch == '\'') {
                                elements.lastOrNull()?.add(LiteralPattern(if (text.isEmpty()) "'" else text))
                                inQuote = false
                                text = ""
                            } else {
                                text += ch
                            }
                        } else {
                            // The pending run is closed and added before ch is handled.
                            if (repeatCount > 0) {
                                elements.lastOrNull()?.add(PatternDirectives.directive(patternChar!!, repeatCount))
                                repeatCount = 0
                                patternChar = null
                            }
                            // Only characters in PatternDirectives.letters are special, and they
                            // first flush any pending literal text.
                            if (ch in PatternDirectives.letters) {
                                if (text != "") {
                                    elements.lastOrNull()?.add(LiteralPattern(text))
                                    text = ""
                                }
                                when (ch) {
                                    '[' -> elements.add(mutableListOf())
                                    ']' -> {
                                        // Pops the innermost group; the next line adds it to the
                                        // group that encloses it as one optional element.
                                        val closed = elements.removeLastOrNull()
                                            ?: throw IllegalArgumentException("Unmatched closing bracket")
                                        elements.lastOrNull()?.add(OptionalPattern(PatternSequence(closed)))
                                    }
                                    '\'' -> inQuote = true
                                    else -> {
                                        // Starts a new run of length 1; later equal characters
                                        // raise the count in the else branch.
                                        patternChar = ch
                                        repeatCount = 1
                                    }
                                }
                            } else {
                                // Other characters build up literal text until a special character
                                // or the end.
                                text += ch
                            }
                        }
                    } else {
                        repeatCount++
                    }
                }
                // After the loop, a trailing run and any trailing text are flushed the same way.
                if (repeatCount > 0) {
                    elements.lastOrNull()?.add(PatternDirectives.directive(patternChar!!, repeatCount))
                }
                if (text != "") {
                    elements.lastOrNull()?.add(LiteralPattern(text))
                }
                // Exactly one list must remain; more than one means a '[' was never closed.
                val finalList = elements.singleOrNull() ?: throw IllegalArgumentException("Unmatched opening bracket")
                PatternDirectives.appendTo(builder, PatternSequence(finalList))
                // This branch works through the builder only and returns Unit.
                return Unit
            }
            1 -> {
                val model = p as FloatingLikeModel
                // Kind 1 returns a Boolean.
                return model.id == argument
            }
            else -> {
                val source = p as ByteSource
                // getInstance throws for an algorithm name the platform does not support.
                val digest = MessageDigest.getInstance(argument)!!
                val byteBuffer = a_2.a.x() as ByteBuffer
                try {
                    while (!source.exhausted()) {
                        val remaining = byteBuffer.remaining()
                        ByteSources.readAvailable(source, byteBuffer)
                        if (remaining - byteBuffer.remaining() == -1) break
                        // flip exposes the bytes just read to the digest, and clear makes the
                        // buffer ready to refill.
                        byteBuffer.flip()
                        digest.update(byteBuffer)
                        byteBuffer.clear()
                    }
                    return digest.digest()
                } finally {
                    // The buffer from a_2.a.x() is passed to a_2.a.M even when reading or hashing
                    // throws.
                    a_2.a.M(byteBuffer)
                }
            }
        }
    }
}
