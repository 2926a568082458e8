/*
 * Groups standalone helpers that share no state except the nullable instance field. The Parcel
 * readers use a length-prefixed layout. readSize turns each field header into a byte length, and
 * each variable-length reader then moves to start plus size, so fields can be read one after
 * another. validateObjectHeader returns an end offset that ensureAtEnd later checks against.
 * readEntry and writeEntry read and write the same line-based NetworkResponse format through okio.
 * The other helpers cover TLS record headers read from a ktor channel, ResultReceiver reply
 * bundles, binary searches over paragraph lists, and Compose functions that take an explicit
 * Composer: each builds a dirty mask, either skips or resolves defaults and emits, then stores an
 * object of resolved values on the scope.
 */
package app.util

import A0.F_2
import H8.l_2
import N4.D_2
import N4.a0_2
import N4.z_2
import O0.k0_2
import R0.p_2
import R0.*
import Z6.L_2
import Z6.N_2
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.Surface
import android.view.View
import androidx.camera.viewfinder.core.ImplementationMode
import androidx.camera.viewfinder.core.TransformationInfo
import androidx.camera.viewfinder.core.ViewfinderSurfaceRequest
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.draw.drawBehind
import d1.c
import d1.o_2
import d1.r_2
import io.ktor.network.tls.TLSException
import io.ktor.network.tls.TLSVersion
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.O_2
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import app.theme.Fonts
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import kotlinx.datetime.format
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.foundation.gestures.Orientation
import u0.w_2
import x0.q_2
import chat.ui.networkHeadersOf
import coil3.network.NetworkResponse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.datetime.Instant
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat

@JvmField
var instance: ImageVector? = null

/**
 * Unpacks one of the two 32-bit halves of item.t: the low half for Vertical, the high half for any
 * other orientation. Example: t = 0x00000064000000C8 gives 200 for Vertical and 100 for
 * Horizontal.
 */
fun mainAxisSize(item: q_2, orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) item.t and 0xffffffffL else item.t shr 32).toInt()

/**
 * Bits of defaults mark parameters the caller left out. Bit value 2 replaces color with a value
 * derived from the theme object returned by M4.a_2.a, and bit value 4 replaces blur with 4.
 * Example: defaults 6 ignores both color and blur, while defaults 56, which ActionButton and
 * OptionLabel pass, has neither bit set and keeps both. The result is the receiver with a
 * drawBehind step built from shape, the resolved colour and the resolved blur, wrapped between a W
 * call and a matching p(false).
 */
fun r_2.outerShadow(shape: CornerBasedShape, color: Long, blur: Int, composer: Composer, defaults: Int): r_2 {
    val composerImpl = composer as p_2
    composerImpl.W(90150141)
    val shadowColor = if ((defaults and 2) != 0) k1.p_2.b(M4.a_2.a(composerImpl).a, 0.1f).value.toLong() else color
    val shadowBlur = if ((defaults and 4) != 0) 4 else blur
    val result = drawBehind(G4.k_2(0, shape, shadowColor, 0, 0, shadowBlur, 0))
    composerImpl.p(false)
    return result
}

/** outerShadow with its colour given as a Color. */
fun androidx.compose.ui.Modifier.outerShadow(
    shape: CornerBasedShape, color: androidx.compose.ui.graphics.Color, blur: Int, composer: androidx.compose.runtime.Composer, defaults: Int,
): androidx.compose.ui.Modifier = outerShadow(shape, color.value.toLong(), blur, composer, defaults)

/**
 * The field must be exactly 4 bytes long or readAndCheckSize throws; any nonzero int then reads as
 * true, so 1 and -1 both give true.
 */
fun readBoolean(parcel: Parcel, header: Int): Boolean {
    readAndCheckSize(parcel, header, 4)
    return parcel.readInt() != 0
}

/**
 * Reads the line format that writeEntry produces: status code, sent time, received time, a count,
 * then that many name:value lines, each ending in a newline. readUtf8LineStrict with
 * Long.MAX_VALUE puts no length limit on a line but throws when the source ends before a newline.
 * toInt and toLong throw NumberFormatException on a malformed number line, so a truncated or
 * corrupted entry fails instead of yielding partial data.
 */
fun readEntry(source: BufferedSource): NetworkResponse {
    val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    val sentAt = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    val receivedAt = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    // LinkedHashMap keeps header names in first-seen order, and repeated names collect their
    // values into one list in the order read.
    val headers = LinkedHashMap<String, MutableList<String>>()
    val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    for (i in 0 until headerCount) {
        val line = source.readUtf8LineStrict(Long.MAX_VALUE)
        // Splitting at the first colon lets values contain colons; a line with none aborts the
        // whole read.
        val colon = line.indexOf(':')
        if (colon == -1) {
            throw IllegalArgumentException("Unexpected header: $line")
        }
        // Names are trimmed and lowercased with Locale.ROOT so the result does not depend on the
        // device locale, while the value keeps everything after the colon untouched. Example:
        // "Content-Type: text/html" stores name "content-type" with value " text/html", leading
        // space included.
        val name = line.substring(0, colon).trim().lowercase(Locale.ROOT)
        val value = line.substring(colon + 1)
        headers.getOrPut(name) { ArrayList() }.add(value)
    }
    // Only code, both times and headers come from the source; the two trailing constructor
    // arguments are null.
    return NetworkResponse(code, sentAt, receivedAt, networkHeadersOf(headers.toMap()), null, null)
}

/**
 * Requires a 4-byte field; the int is returned as read.
 */
fun readInt(parcel: Parcel, header: Int): Int {
    readAndCheckSize(parcel, header, 4)
    return parcel.readInt()
}

/**
 * Requires an 8-byte field, matching one Parcel long.
 */
fun readLong(parcel: Parcel, header: Int): Long {
    readAndCheckSize(parcel, header, 8)
    return parcel.readLong()
}

/** Reads two bytes as a big-endian unsigned value. */
suspend fun readUnsignedShort(channel: ByteReadChannel): Int {
    // Each value from O_2.q is narrowed to a byte and masked to 0..255, so the result always lies
    // in 0..65535. Example: high 0x01 and low 0x02 give (1 shl 8) + 2 = 258.
    val high = (O_2.q(channel) as Number).toByte().toInt() and 0xff
    val low = (O_2.q(channel) as Number).toByte().toInt() and 0xff
    return (high shl 8) + low
}

/**
 * Callers pass the header int they already read. Only its upper 16 bits matter here; the lower 16
 * are left for the caller to interpret, as validateObjectHeader does.
 */
fun readSize(parcel: Parcel, header: Int): Int {
    // The size sits in the upper 16 bits unless they are all set; then it follows as a separate int.
    if ((header and 0xffff.inv()) != -65536) {
        // Short form example: header 0x00080004 has upper bits 0x0008 and gives size 8 without
        // touching the parcel.
        return (header shr 16) and 0xffff
    }
    // Long form: the size is the next int, so the parcel position moves 4 bytes forward and any
    // start offset taken after this call points at the payload itself.
    return parcel.readInt()
}

/**
 * Reads a record header in the order type byte, two-byte version, two-byte length, then asks for
 * exactly length payload bytes. A bad type or an oversized length throws before any payload is
 * requested.
 */
suspend fun readTlsRecord(channel: ByteReadChannel): L_2 {
    val typeCode = (O_2.q(channel) as Number).toByte().toInt() and 0xff
    // After masking, typeCode always lies within 0..255, so the range test never fails and only a
    // null entry in N_2.c rejects the code.
    val type = if (typeCode >= 0 && typeCode < 256) N_2.c[typeCode] else null
    if (type == null) {
        throw IllegalArgumentException("Invalid TLS record type code: $typeCode")
    }
    val version = readTlsVersion(channel) as TLSVersion
    val length = readUnsignedShort(channel) and 0xffff
    // Lengths above 18432 throw TLSException; 18432 itself is accepted.
    if (length > 18432) {
        throw TLSException("Illegal TLS frame size: $length")
    }
    val packet = O_2.r(channel, length) as l8.i
    return L_2(type, version, packet)
}

suspend fun readTlsVersion(channel: ByteReadChannel): Enum<*> {
    // readUnsignedShort combines the two bytes big-endian, and the resulting code is handed to
    // TLSVersion.byCode.
    val code = readUnsignedShort(channel) and 0xffff
    return io.ktor.network.tls.TLSVersion.byCode(code)
}

/**
 * Failure replies use Int.MAX_VALUE as the result code and set FAILURE_RESPONSE to true. type is
 * stored even when null, and no request code or RESULT_DATA entry is written.
 */
fun ResultReceiver.sendFailure(type: String?, errMsg: String) {
    val bundle = Bundle()
    bundle.putBoolean("FAILURE_RESPONSE", true)
    bundle.putString("EXCEPTION_TYPE", type)
    bundle.putString("EXCEPTION_MESSAGE", errMsg)
    send(Int.MAX_VALUE, bundle)
}

/**
 * Success replies send the caller's resultCode as the receiver's code and set FAILURE_RESPONSE to
 * false. The bundle carries the request code and the possibly null Intent.
 */
fun ResultReceiver.sendResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val bundle = Bundle()
    bundle.putBoolean("FAILURE_RESPONSE", false)
    bundle.putInt("ACTIVITY_REQUEST_CODE", requestCode)
    bundle.putParcelable("RESULT_DATA", data)
    send(resultCode, bundle)
}

/**
 * Moves past a field without reading its payload: readSize handles both header forms, then the
 * position jumps by size. Example: position 40 with size 12 leaves the parcel at 52.
 */
fun skipField(parcel: Parcel, header: Int) {
    val size = readSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

/**
 * Builds regex text recursively from a grammar tree while counting capture groups. A literal is
 * quoted through Pattern.quote, a digit element becomes \d, and a range element becomes a bracket
 * expression. Composite elements recurse with grouped true for every child, and a repetition
 * element appends + to its single child's text.
 */
fun grammarToRegex(grammar: V6.c_2, groupOffset: Int, grouped: Boolean): A4.d_2 {
    if (grammar is V6.h_2) {
        return A4.d_2(Pattern.quote(grammar.a), 0, 6)
    }
    if (grammar is V6.f) {
        return A4.d_2("\\d", 0, 6)
    }
    if (grammar is V6.b_2) {
        val builder = StringBuilder()
        // groupIndex tracks the next group number. Each child's count field is added after that
        // child is built, and a grouped element first reserves one number for itself.
        var groupIndex = if (grouped) groupOffset + 1 else groupOffset
        grammar.a().forEachIndexed { index, element ->
            val part = grammarToRegex(element as V6.c_2, groupIndex, true)
            // Only V6.d_2 elements put | between children; other V6.b_2 elements concatenate them.
            // Example: an alternation of literals a and b yields \Qa\E|\Qb\E.
            if (index != 0 && grammar is V6.d_2) {
                builder.append("|")
            }
            builder.append(part.a)
            groupIndex += part.b
        }
        // groups counts every number consumed since groupOffset; subtracting one when grouped
        // leaves only the children's groups. Example: grouped with offset 0 and two literal
        // children, groupIndex ends at 1, so groups is 1 and groupCount 0.
        val groups = groupIndex - groupOffset
        val groupCount = if (grouped) groups - 1 else groups
        return A4.d_2(groupCount, builder.toString(), grouped)
    }
    if (grammar is V6.a_2) {
        if (grammar !is V6.a_2) {
            throw IllegalStateException("Unsupported simple grammar element: $grammar")
        }
        // The child is built with the same groupOffset and grouped true, and its count field is
        // carried over unchanged.
        val inner = grammarToRegex(grammar.a, groupOffset, true)
        return A4.d_2("${inner.a}+", inner.b, 4)
    }
    if (grammar !is V6.e_2) {
        throw IllegalStateException("Unsupported grammar element: $grammar")
    }
    // The two bounds are concatenated without quoting. Example: bounds 0 and 9 give [0-9].
    return A4.d_2("[" + grammar.a + "-" + grammar.b + "]", 0, 6)
}

/**
 * packed holds two Float bit patterns: x in the high 32 bits and y in the low 32. Equal halves
 * print as circular with one value, anything else as elliptical with both. Because NaN never
 * equals itself, a NaN pair prints as elliptical.
 */
fun cornerRadiusToString(packed: Long): String {
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits((packed and 0xffffffffL).toInt())
    if (x == y) {
        return "CornerRadius.circular(" + l_2.A(x) + ")"
    }
    return "CornerRadius.elliptical(" + l_2.A(x) + ", " + l_2.A(y) + ")"
}

/**
 * Opens an object: reads the header int, reads its size through readSize, and records where the
 * payload starts. It returns the offset one past the object's last byte, which is the value
 * ensureAtEnd compares against.
 */
fun validateObjectHeader(parcel: Parcel): Int {
    val header = parcel.readInt()
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    // The low 16 bits must equal 0x4f45. The size has already been read by then, so in the long
    // form the position has moved even when this check throws.
    if ((header and 0xffff) != 0x4f45) {
        throw D2.q_2("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
    }
    // end < start happens only when start + size overflows Int; end beyond dataSize means the
    // object claims more bytes than the parcel holds. Example: start 100 and size 40 give end 140,
    // which needs a dataSize of at least 140.
    val end = size + start
    if (end < start || end > parcel.dataSize()) {
        throw D2.q_2("Size read is invalid start=$start end=$end", parcel)
    }
    return end
}

/**
 * Writes the format readEntry parses, one item per line with byte 10 as the newline: code, request
 * time, response time, total value count, then one name:value line per value.
 */
fun writeEntry(entry: NetworkResponse, sink: BufferedSink) {
    sink.writeDecimalLong(entry.code.toLong())
    sink.writeByte(10)
    sink.writeDecimalLong(entry.requestMillis)
    sink.writeByte(10)
    sink.writeDecimalLong(entry.responseMillis)
    sink.writeByte(10)
    val headers = entry.headers.asMap().entries
    // The count line is the number of values, not of names, because readEntry reads exactly that
    // many lines. Example: headers {a=[1, 2], b=[3]} write 3, then a:1, a:2 and b:3.
    var valueCount = 0
    for (header in headers) {
        valueCount += header.value.size
    }
    sink.writeDecimalLong(valueCount.toLong())
    sink.writeByte(10)
    for (header in headers) {
        for (value in header.value) {
            // Name and value are written verbatim with no space after the colon; on the way back,
            // readEntry trims and lowercases only the name.
            sink.writeUtf8(header.key)
            sink.writeUtf8(":")
            sink.writeUtf8(value)
            sink.writeByte(10)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun lenientFormat(template: String, vararg args: Any?): String {
    // Arguments are replaced in place by their string forms.
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        // A null argument becomes the text "null", so null arguments never throw.
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // When toString itself throws, the argument is shown as <ClassName@hexIdentityHash
                // threw ExceptionClassName> and the exception is logged at WARNING. One bad
                // argument therefore does not abort formatting.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity is only a first guess of 16 chars per argument; the builder grows as needed.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var argIndex = 0
    // The loop stops at whichever runs out first, arguments or %s markers; templateStart then
    // points just past the last used marker.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    // The rest of the template is copied as is, including any %s markers that had no argument.
    // Example: ("a %s b %s", 1) gives "a 1 b %s".
    builder.append(template, templateStart, template.length)
    // Arguments without a marker are appended in square brackets, separated by commas. Example:
    // ("x %s", 1, 2) gives "x 1 [2]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Compares a size the caller has already obtained, unlike readAndCheckSize, which reads it from
 * the header itself. The message shows the size in decimal and hex.
 */
fun checkSize(parcel: Parcel, size: Int, expected: Int) {
    if (size != expected) {
        throw D2.q_2("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")", parcel)
    }
}

/**
 * Used by the fixed-width readers. readSize consumes the long-form size int if present, so on
 * success the position sits at the value.
 */
fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
    val size = readSize(parcel, header)
    if (size != expected) {
        throw D2.q_2("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")", parcel)
    }
}

/**
 * Takes an explicit Composer and change mask. It builds a dirty mask from changed, then either
 * skips the body or resolves default values and emits the label through e4.f.a. Finally it stores
 * an object built from the resolved values on the scope returned by composerImpl.r().
 */
fun ClickableLabel(
    text: String,
    color: Long,
    dotColor: Long,
    textColor: k1.p_2?,
    isSelected: Boolean,
    modifier: r_2?,
    onClick: J7.a_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.Y(-1947138867)
    // When bits 6 of changed are clear, text adds 4 or 2 depending on composerImpl.f(text);
    // otherwise changed's own bits stand. 0xcb6490 is OR-ed in for the parameters that are not
    // queried.
    var dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.f(text)) 4 else 2) else changed) or 0xcb6490
    // onClick adds 0x4000000 or 0x2000000, but only when its bits in changed are clear.
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 67108864 else 33554432)
    }
    var labelColor = color
    var labelDotColor = dotColor
    var selected = isSelected
    val contentColor: k1.p_2?
    val labelModifier: r_2?
    if ((0x2492493 and dirty) == 38347922 && composerImpl.x()) {
        composerImpl.Q()
        contentColor = textColor
        labelModifier = modifier
    } else {
        composerImpl.S()
        val defaultsDirty: Int
        // With bit 1 of changed set and composerImpl.w() false, the caller's values are also kept,
        // and bits 0x381ff0 are cleared from the mask.
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.Q()
            contentColor = textColor
            labelModifier = modifier
            defaultsDirty = dirty and 0x381ff0.inv()
        } else {
            // Otherwise color and dotColor are replaced by two theme values from M4.a_2.a, so the
            // arguments passed for them are not used on this path.
            labelColor = M4.a_2.a(composerImpl).a.value.toLong()
            labelDotColor = M4.a_2.a(composerImpl).e.value.toLong()
            composerImpl.W(-412913860)
            // contentColor is chosen by comparing the dot colour with theme values. Equal to the e
            // value gives that value, equal to the a value gives that one, and anything else gives
            // null.
            val isAccent = k1.p_2.c(labelDotColor, M4.a_2.a(composerImpl).e)
            composerImpl.p(false)
            if (isAccent) {
                composerImpl.W(-412913164)
                val accent = M4.a_2.a(composerImpl).e
                composerImpl.p(false)
                contentColor = k1.p_2(accent)
            } else {
                composerImpl.W(-412912804)
                val isPrimary = k1.p_2.c(labelDotColor, M4.a_2.a(composerImpl).a)
                composerImpl.p(false)
                if (isPrimary) {
                    composerImpl.W(-412912108)
                    val primary = M4.a_2.a(composerImpl).a
                    composerImpl.p(false)
                    contentColor = k1.p_2(primary)
                } else {
                    contentColor = null
                }
            }
            defaultsDirty = dirty and 0x381ff0.inv()
            labelModifier = o_2.a
            // On this path the modifier becomes o_2.a and selected is set to true whatever
            // isSelected was.
            selected = true
        }
        composerImpl.q()
        val clipped = I5.a_2.j(labelModifier, D0.f.a)
        // (defaultsDirty shr 24) and 0xe moves onClick's flag into the low bits. Example:
        // 0x4000000 shr 24 is 4.
        e4.f.a(
            onClick, k1.p_2(labelDotColor), contentColor, labelColor, 0L, 0L, 0.0f, clipped, selected, false,
            Z0.e_2.e(-587346673, S4.c_2(text, 0), composerImpl), composerImpl, (defaultsDirty shr 24) and 0xe,
            3504, 466,
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The stored object captures the resolved colours, modifier and selection rather than the
        // original arguments, together with the original changed value.
        scope.d = S4.a_2(text, labelColor, labelDotColor, contentColor, selected, labelModifier, onClick, changed)
    }
}

/**
 * Follows the same skip-or-resolve structure as ClickableLabel for an icon button. dirty takes
 * iconRes at 4 or 2 and onClick at 2048 or 1024, with 0x190 OR-ed in for the tint and modifier
 * slots.
 */
fun ActionButton(
    iconRes: Int,
    tint: Long,
    modifier: r_2,
    onClick: J7.a_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.Y(1850584397)
    val dirty = changed or (if (composerImpl.d(iconRes)) 4 else 2) or 0x190 or
        (if (composerImpl.h(onClick)) 2048 else 1024)
    var iconTint = tint
    val buttonModifier: r_2
    // Skipping requires dirty and 0x493 to equal exactly 1170 and composerImpl.x() to be true.
    if ((dirty and 0x493) == 1170 && composerImpl.x()) {
        composerImpl.Q()
        buttonModifier = modifier
    } else {
        composerImpl.S()
        val defaultsDirty: Int
        // Bit 1 of changed with composerImpl.w() false keeps the caller's tint and modifier.
        // Otherwise the tint comes from the theme and the passed modifier is replaced by o_2.a.
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.Q()
            defaultsDirty = dirty and 0x70.inv()
            buttonModifier = modifier
        } else {
            iconTint = M4.a_2.a(composerImpl).a.value.toLong()
            defaultsDirty = dirty and 0x70.inv()
            buttonModifier = o_2.a
        }
        composerImpl.q()
        // On every branch, the background is a theme value and the shape is D0.f.a.
        val background = k1.p_2(M4.a_2.a(composerImpl).e)
        val shape = D0.f.a
        // outerShadow is called with blur 12 and defaults 56; since 56 has neither bit 2 nor bit 4
        // set, the given colour and blur 12 are used. (defaultsDirty shr 9) and 0xe turns
        // onClick's 2048 into 4 and 1024 into 2.
        e4.f.a(
            onClick, background, null, 0L, 0L, 0L, 0.0f,
            androidx.compose.foundation.layout.d_2.k(
                I5.a_2.j(
                    buttonModifier.outerShadow(
                        shape, k1.p_2.b(M4.a_2.a(composerImpl).a, 0.1f), 12, composerImpl, 56,
                    ),
                    shape,
                ),
                38f,
            ),
            false, false, Z0.e_2.e(1101164175, S4.d_2(iconRes, iconTint), composerImpl), composerImpl,
            (defaultsDirty shr 9) and 0xe, 3072, 7162,
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = K4.b_2(iconRes, iconTint, buttonModifier, onClick, changed)
    }
}

/**
 * Emits one layout node holding the text and a further x4.g_2 call. The node gets 12f through
 * u0.j_2.g, and its modifier gets 24f plus a value computed from the composer.
 */
fun TextRow(
    text: String,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.Y(1182195353)
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2)
    // Skips when the text bits equal 2 and composerImpl.x() is true; there are no defaults to
    // resolve here.
    if ((dirty and 3) == 2 && composerImpl.x()) {
        composerImpl.Q()
    } else {
        val arrangement = u0.j_2.g(12f)
        val alignment = d1.c_2.n
        val rowModifier = androidx.compose.foundation.layout.d_2.j(
            androidx.compose.foundation.layout.a_2.k(o_2.a, 0.0f, 24f, 1),
            com.zalrelin.components.tools.DisplayTools.navigationBarsPadding(composerImpl),
        )
        val measurePolicy = u0.u_2.a(arrangement, alignment, composerImpl, 54)
        val compositeKey = composerImpl.P
        val locals = composerImpl.l()
        val materialized = d1.a_2.c(composerImpl, rowModifier)
        val factory = B1.i.b
        // Node emission runs in a fixed order. First the a0 call, then k(factory) when
        // composerImpl.O is true or k0 otherwise, then three R0.b_2.v updates with the composite
        // key step between the second and third. The same sequence recurs for every layout in
        // ContentCard and RotatedSurfaceBox.
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        R0.b_2.v(B1.i.e, composerImpl, measurePolicy)
        R0.b_2.v(B1.i.d, composerImpl, locals)
        val setCompositeKey = B1.i.f
        // The composite key is written through c4.b_2.t only when composerImpl.O is true or the
        // value from I() differs from compositeKey.
        if (composerImpl.O || composerImpl.I() != compositeKey) {
            c4.b_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        R0.b_2.v(B1.i.c, composerImpl, materialized)
        // dirty and 0xe forwards only the text flag bits; the font comes from Fonts.f2.bold().
        k0_2.b(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            x4.a_2.D(Fonts.f2.bold(), composerImpl), composerImpl, dirty and 0xe, 0, 65534,
        )
        x4.g_2.a(null, 0L, 0.0f, composerImpl, 0, 7)
        // This p(true) pairs with the a0 call above and comes after both children.
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // Stores E6.h_2 built from the original changed value, 3 and the text.
        scope.d = E6.h_2(changed, 3, text)
    }
}

/**
 * Arranges a card. An outer vertical layout holds the header, then a box. The box's first child is
 * the clipped, filled inner column with title content and body, followed by an overlay child and a
 * footer child placed with boxScope modifiers. Each of the five layout nodes is opened by an a0
 * call and paired with a later p(true).
 */
fun ContentCard(
    header: J7.e_2,
    shape: CornerBasedShape,
    backgroundColor: Long,
    title: String,
    titleContent: J7.e_2,
    footer: J7.e_2,
    content: J7.f,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.Y(2102166527)
    // 0x596 is OR-ed in for parameters that are never queried. Only title is queried, adding 16384
    // or 8192; a defaulted title (defaults bit 0x10) gets both bits, 0x6000, instead.
    val dirtyBase = changed or 0x596
    val titleDefault = defaults and 0x10
    val dirty: Int
    var cardTitle = title
    if (titleDefault != 0) {
        dirty = changed or 0x6596
    } else {
        dirty = dirtyBase or (if (composerImpl.f(title)) 16384 else 8192)
    }
    var cardBackground = backgroundColor
    val cardHeader: J7.e_2
    val cardShape: CornerBasedShape
    val cardTitleContent: Function2<Composer, Int, Any?>
    val cardFooter: J7.e_2
    // The skip test ORs 0x1b0000 into dirty, masks with 0x492493, compares with 4793490, and also
    // requires composerImpl.x().
    if (((dirty or 0x1b0000) and 0x492493) == 4793490 && composerImpl.x()) {
        composerImpl.Q()
        cardHeader = header
        cardShape = shape
        cardTitleContent = titleContent
        cardFooter = footer
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.Q()
            cardHeader = header
            cardShape = shape
            cardFooter = footer
            cardTitleContent = titleContent
        } else {
            // On the default path, header and footer become a0_2.a and a0_2.b, and the shape uses
            // radius 18f on both axes. The background is replaced by a theme value even when
            // backgroundColor was passed.
            cardHeader = a0_2.a
            val radius = 18f
            cardShape = D0.f.b(radius, radius)
            cardBackground = M4.a_2.a(composerImpl).e.value.toLong()
            // The empty title applies only when defaults has bit 0x10. titleContent is then
            // rebuilt from cardTitle, so a passed titleContent is not used on this path.
            if (titleDefault != 0) {
                cardTitle = ""
            }
            cardTitleContent = Z0.e_2.e(1579593353, z_2(cardTitle, 1), composerImpl)
            cardFooter = a0_2.b
        }
        composerImpl.q()
        val modifierCompanion = o_2.a
        val columnModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.a_2.l(u0.c_2.g(modifierCompanion), 0.0f, 12f + 6, 0.0f, 0.0f, 13),
            1.0f,
        )
        val verticalArrangement = u0.j_2.b
        val horizontalAlignment = d1.c_2.m
        val columnPolicy = u0.u_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.l()
        val columnMaterialized = d1.a_2.c(composerImpl, columnModifier)
        val factory = B1.i.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = B1.i.e
        R0.b_2.v(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocals = B1.i.d
        R0.b_2.v(setLocals, composerImpl, columnLocals)
        val setCompositeKey = B1.i.f
        if (composerImpl.O || composerImpl.I() != columnKey) {
            c4.b_2.t(columnKey, composerImpl, columnKey, setCompositeKey)
        }
        val setModifier = B1.i.c
        R0.b_2.v(setModifier, composerImpl, columnMaterialized)
        // The header is emitted inside the outer column before the box, so it comes first in that
        // column.
        cardHeader.g(composerImpl, 6)

        val center = d1.c_2.e
        val boxPolicy = u0.o_2.d(center, false)
        val boxKey = composerImpl.P
        val boxLocals = composerImpl.l()
        val boxMaterialized = d1.a_2.c(composerImpl, modifierCompanion)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        R0.b_2.v(setMeasurePolicy, composerImpl, boxPolicy)
        R0.b_2.v(setLocals, composerImpl, boxLocals)
        if (composerImpl.O || composerImpl.I() != boxKey) {
            c4.b_2.t(boxKey, composerImpl, boxKey, setCompositeKey)
        }
        R0.b_2.v(setModifier, composerImpl, boxMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a

        // The card's fill and clip use cardShape and cardBackground as resolved above, so the
        // default path always paints the theme value.
        val cardModifier = androidx.compose.foundation.a_2.b(
            I5.a_2.j(modifierCompanion, cardShape), cardBackground, k1.m_2.a,
        )
        val innerPolicy = u0.u_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val innerKey = composerImpl.P
        val innerLocals = composerImpl.l()
        val innerMaterialized = d1.a_2.c(composerImpl, cardModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        R0.b_2.v(setMeasurePolicy, composerImpl, innerPolicy)
        R0.b_2.v(setLocals, composerImpl, innerLocals)
        if (composerImpl.O || composerImpl.I() != innerKey) {
            c4.b_2.t(innerKey, composerImpl, innerKey, setCompositeKey)
        }
        R0.b_2.v(setModifier, composerImpl, innerMaterialized)
        val columnScope = w_2.a
        // Title content goes first and the caller's content second, both inside the inner column;
        // content also receives columnScope.
        cardTitleContent(composerImpl, 6)
        content.e(columnScope, composerImpl, 54)
        composerImpl.p(true)

        // The overlay and footer nodes are siblings of the inner column inside the same box,
        // placed through boxScope.a and boxScope.b respectively.
        val overlayModifier = boxScope.a(modifierCompanion)
        val overlayPolicy = u0.o_2.d(d1.c_2.a, false)
        val overlayKey = composerImpl.P
        val overlayLocals = composerImpl.l()
        val overlayMaterialized = d1.a_2.c(composerImpl, overlayModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        R0.b_2.v(setMeasurePolicy, composerImpl, overlayPolicy)
        R0.b_2.v(setLocals, composerImpl, overlayLocals)
        if (composerImpl.O || composerImpl.I() != overlayKey) {
            c4.b_2.t(overlayKey, composerImpl, overlayKey, setCompositeKey)
        }
        R0.b_2.v(setModifier, composerImpl, overlayMaterialized)
        z.c_2.a(false, 0, composerImpl, 6, 6)
        composerImpl.p(true)

        val footerModifier = boxScope.b(
            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), d1.c_2.h,
        )
        val footerPolicy = u0.o_2.d(center, false)
        val footerKey = composerImpl.P
        val footerLocals = composerImpl.l()
        val footerMaterialized = d1.a_2.c(composerImpl, footerModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        R0.b_2.v(setMeasurePolicy, composerImpl, footerPolicy)
        R0.b_2.v(setLocals, composerImpl, footerLocals)
        if (composerImpl.O || composerImpl.I() != footerKey) {
            c4.b_2.t(footerKey, composerImpl, footerKey, setCompositeKey)
        }
        R0.b_2.v(setModifier, composerImpl, footerMaterialized)
        cardFooter.g(composerImpl, 6)
        // The three consecutive p(true) calls pair with the a0 calls of the footer, the box and
        // the outer column, in that order.
        composerImpl.p(true)
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // D_2 captures the resolved header, shape, background, title and content lambdas, plus the
        // original changed and defaults.
        scope.d = D_2(
            cardHeader, cardShape, cardBackground, cardTitle, cardTitleContent, cardFooter, content, changed, defaults,
        )
    }
}

/**
 * Option chip with the same skip-or-resolve pattern but two change words: dirty for most
 * parameters and dirtyHigh for onClick. Bits of defaults mark omitted arguments: 2 for isSelected,
 * 4 for color, 0x10 for textColor and 0x40 for modifier.
 */
fun OptionLabel(
    text: String,
    isSelected: Boolean,
    color: Long,
    dotColor: k1.p_2?,
    textColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle?,
    modifier: r_2,
    isCorrect: Boolean,
    onClick: J7.a_2,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.Y(-911746065)
    val textDirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(text)) 4 else 2) else changed
    val selectedDefault = defaults and 2
    val selectedDirty = if (selectedDefault != 0) {
        textDirty or 0x30
    } else {
        textDirty or (if (composerImpl.g(isSelected)) 32 else 16)
    }
    // A defaulted colour or text colour is not queried and gets the lower flag value, 128 or 8192.
    // 0x400 and 0x10000 are set for dotColor and textStyle without querying them.
    val colorBits = if ((defaults and 4) == 0 && composerImpl.e(color)) 256 else 128
    val colorDirty = selectedDirty or colorBits or 0x400
    val textColorBits = if ((defaults and 0x10) == 0 && composerImpl.e(textColor)) 16384 else 8192
    val textColorDirty = colorDirty or textColorBits
    val styleDirty = 0x10000 or textColorDirty
    val modifierDefault = defaults and 0x40
    var dirty: Int
    var labelModifier: r_2
    // A defaulted modifier gets 0x190000; otherwise it is queried and adds 1048576 or 524288.
    if (modifierDefault != 0) {
        dirty = textColorDirty or 0x190000
        labelModifier = modifier
    } else {
        labelModifier = modifier
        dirty = styleDirty or (if (composerImpl.f(modifier)) 1048576 else 524288)
    }
    dirty = dirty or 0x36c00000
    // The inverted condition still maps a true query to 4 and a false one to 2.
    val dirtyHigh = if ((changed1 and 6) == 0) changed1 or (if (!composerImpl.h(onClick)) 2 else 4) else changed1
    var selected = isSelected
    var background = color
    var labelTextColor = textColor
    var enabled = isCorrect
    val contentColor: k1.p_2?
    val style: androidx.compose.ui.text.TextStyle?
    if ((0x12492493 and dirty) == 306783378 && (dirtyHigh and 3) == 2 && composerImpl.x()) {
        composerImpl.Q()
        contentColor = dotColor
        style = textStyle
    } else {
        composerImpl.S()
        val modifierCompanion: r_2 = o_2.a
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.Q()
            // Even when the caller's values are kept, a defaulted colour clears bits 0x380, so its
            // flag is not forwarded.
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            style = textStyle
            defaultsDirty = (if ((defaults and 0x10) != 0) dirty and 0xfc00.inv() else dirty and 0x1c00.inv()) and
                0x70000.inv()
            contentColor = dotColor
        } else {
            if (selectedDefault != 0) {
                selected = false
            }
            if ((defaults and 4) != 0) {
                // A defaulted colour becomes the theme's e value, so the first comparison below
                // matches and contentColor gets the theme's n value.
                background = M4.a_2.a(composerImpl).e.value.toLong()
                dirty = dirty and 0x380.inv()
            }
            composerImpl.W(-518077469)
            // contentColor follows the background: equal to theme e gives theme n, equal to theme
            // a gives theme m, and anything else gives null.
            val isAccent = k1.p_2.c(background, M4.a_2.a(composerImpl).e)
            composerImpl.p(false)
            if (isAccent) {
                composerImpl.W(-518076770)
                val accentContent = M4.a_2.a(composerImpl).n
                composerImpl.p(false)
                contentColor = k1.p_2(accentContent)
            } else {
                composerImpl.W(-518076317)
                val isPrimary = k1.p_2.c(background, M4.a_2.a(composerImpl).a)
                composerImpl.p(false)
                if (isPrimary) {
                    composerImpl.W(-518075618)
                    val primaryContent = M4.a_2.a(composerImpl).m
                    composerImpl.p(false)
                    contentColor = k1.p_2(primaryContent)
                } else {
                    contentColor = null
                }
            }
            var textColorDefaultsDirty = dirty and 0x1c00.inv()
            if ((defaults and 0x10) != 0) {
                labelTextColor = M4.a_2.a(composerImpl).b.value.toLong()
                textColorDefaultsDirty = dirty and 0xfc00.inv()
            }
            // On this path the style is always Fonts.f3.bold() and enabled always true, so
            // textStyle and isCorrect are not used here.
            style = Fonts.f3.bold()
            defaultsDirty = textColorDefaultsDirty and 0x70000.inv()
            enabled = true
            labelModifier = if (modifierDefault != 0) modifierCompanion else modifier
        }
        composerImpl.q()
        composerImpl.W(-518063838)
        // A shadow with blur 12 is appended only when the background equals theme e; outerShadow's
        // defaults of 56 keep both given values.
        val shadowed = labelModifier.c(
            if (k1.p_2.c(background, M4.a_2.a(composerImpl).e)) {
                modifierCompanion.outerShadow(
                    D0.f.a, k1.p_2.b(M4.a_2.a(composerImpl).a, 0.1f), 12, composerImpl, 56,
                )
            } else {
                modifierCompanion
            },
        )
        composerImpl.p(false)
        val clipped = I5.a_2.j(shadowed, D0.f.a)
        val backgroundColor = k1.p_2(background)
        val labelContent = Z0.e_2.e(66052145, S4.e_2(text, style, labelTextColor), composerImpl)
        // The flags for e4.f.a are assembled from slices. dirtyHigh and 0xe carries onClick,
        // defaultsDirty and 0x380 the colour flag, shifted and 0x70000 the text colour flag, and
        // shifted and 0x380 the isSelected flag. Example: a text colour flag of 16384 becomes
        // 0x20000, and isSelected's 32 becomes 256.
        val shifted = defaultsDirty shl 3
        e4.f.a(
            onClick, backgroundColor, contentColor, labelTextColor, 0L, 0L, 0.0f, clipped, enabled, selected,
            labelContent, composerImpl,
            (dirtyHigh and 0xe) or (defaultsDirty and 0x380) or (0x70000 and shifted) or 0x30000000,
            0xc30 or (shifted and 0x380), 466,
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // Stores the resolved values, including the forced style and enabled flag, together with
        // all three original flag words.
        scope.d = S4.b_2(
            text, selected, background, contentColor, labelTextColor, style, labelModifier, enabled, onClick,
            changed, changed1, defaults,
        )
    }
}

/**
 * Lays out a box around RotatedSurface, passing the request's width, height and mode plus a
 * callback built from the request and content. The request is passed to composerImpl.U before its
 * fields are read.
 */
fun RotatedSurfaceBox(
    surfaceSpec: ViewfinderSurfaceRequest,
    modifier: r_2,
    transform: TransformationInfo,
    content: J7.c_2<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    val center = d1.c_2.e
    val scale = ContentScale.Fit
    val composerImpl = composer as p_2
    composerImpl.Y(2052669900)
    // Each parameter adds a flag pair only when its bits in changed are clear. The local center
    // and ContentScale.Fit fill two slots, and one slot is queried with null.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(surfaceSpec)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(transform)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x1000) == 0) composerImpl.f(null) else composerImpl.h(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(center)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(scale)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 1048576 else 524288)
    }
    // Skipping requires dirty and 0x92493 to equal 599186 and composerImpl.x() to be true. There
    // are no defaults to resolve, so both remaining paths reach the same layout code.
    if ((0x92493 and dirty) == 599186 && composerImpl.x()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.Q()
        }
        composerImpl.q()
        val boxModifier = androidx.compose.foundation.layout.d_2.c(I5.a_2.k(modifier), 1.0f)
        val boxPolicy = u0.o_2.d(d1.c_2.a, false)
        val compositeKey = composerImpl.P
        val locals = composerImpl.l()
        val materialized = d1.a_2.c(composerImpl, boxModifier)
        val factory = B1.i.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.k(factory)
        } else {
            composerImpl.k0()
        }
        R0.b_2.v(B1.i.e, composerImpl, boxPolicy)
        R0.b_2.v(B1.i.d, composerImpl, locals)
        val setCompositeKey = B1.i.f
        if (composerImpl.O || composerImpl.I() != compositeKey) {
            c4.b_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        R0.b_2.v(B1.i.c, composerImpl, materialized)
        composerImpl.U(-782854278, surfaceSpec)
        val surfaceWidth = surfaceSpec.width
        val requestedMode = surfaceSpec.implementationMode
        // A request without an implementation mode falls back to ImplementationMode.EXTERNAL.
        val mode = requestedMode ?: ImplementationMode.EXTERNAL
        // The callback is rebuilt when composerImpl.h(surfaceSpec) is true, when content's flag
        // bits under 0x380000 equal 1048576, or when the slot still holds R0.k_2.a. Otherwise the
        // stored instance is reused.
        val invalid = composerImpl.h(surfaceSpec) or ((dirty and 0x380000) == 1048576)
        var callback = composerImpl.I()
        if (invalid || callback == R0.k_2.a) {
            callback = A6.h_2(surfaceSpec, content)
            composerImpl.h0(callback)
        }
        val onSurface = callback as J7.c_2<Any?, Any?>
        // Flags are shifted left by 3 so each slice lands in RotatedSurface's slot layout:
        // transform's 256 stays, center's 16384 becomes 131072, and scale's 131072 becomes
        // 1048576. Those slots are then non-zero in RotatedSurface's changed, so it does not query
        // center or scale again.
        val shifted = dirty shl 3
        RotatedSurface(
            surfaceWidth, surfaceSpec.height, transform, mode, onSurface, composerImpl,
            (dirty and 0x380) or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
        )
        // p(false) pairs with the U call, and p(true) pairs with the box opened above.
        composerImpl.p(false)
        composerImpl.p(true)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = h0.e_2(surfaceSpec, modifier, transform, content, changed, 0)
    }
}

/**
 * Builds a measure object from width, height, transform and the current layout direction, and
 * wraps it in a layout modifier. It then hands content to one of two U3.b_2 calls, chosen by
 * mode's ordinal.
 */
fun RotatedSurface(
    width: Int,
    height: Int,
    transform: TransformationInfo,
    mode: ImplementationMode,
    content: J7.c_2<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    val center = d1.c_2.e
    val scale = ContentScale.Fit
    val composerImpl = composer as p_2
    composerImpl.Y(1753438416)
    // Flags follow the usual pairs, with mode compared by its ordinal and content at 8388608 or
    // 4194304.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.d(width)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(height)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(transform)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.d(mode.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x8000) == 0) composerImpl.f(null) else composerImpl.h(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(center)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(scale)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 8388608 else 4194304)
    }
    // Skipping requires dirty and 0x492493 to equal exactly 4793490 and composerImpl.x() to be
    // true.
    if ((0x492493 and dirty) == 4793490 && composerImpl.x()) {
        composerImpl.Q()
    } else {
        val localConfiguration = LocalConfiguration
        val layoutDirection = (composerImpl.j(localConfiguration) as Configuration).layoutDirection
        val modifierCompanion = o_2.a
        // The measure object is rebuilt in any of these cases: the width or height flag shows a
        // change (4 or 32); transform or layoutDirection differs; the scale or center flag is set
        // (1048576 or 131072); the null-valued slot changed; or the slot still holds R0.k_2.a.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composerImpl.h(transform) or
            composerImpl.d(layoutDirection) or ((0x380000 and dirty) == 1048576) or
            ((dirty and 0x70000) == 131072) or
            ((dirty and 0xe000) == 16384 || (dirty and 0x8000) != 0 && composerImpl.h(null))
        var measure = composerImpl.I()
        val empty = R0.k_2.a
        if (invalid || measure == empty) {
            measure = h0.f(width, height, transform, layoutDirection)
            composerImpl.h0(measure)
        }
        val layoutModifier = androidx.compose.ui.layout.a_2.a(modifierCompanion, measure as J7.f)
        val ordinal = mode.ordinal
        // Ordinal 0 takes the direct call and ordinal 1 the matrix path; any other ordinal runs W
        // and p(false), then throws D2.q_2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                composerImpl.W(1427230945)
                composerImpl.p(false)
                throw D2.q_2()
            }
            composerImpl.W(1294676429)
            composerImpl.U(1427238202, composerImpl.j(localConfiguration))
            // The rotation is read from the display of the view in LocalView and mapped from the
            // Surface constants to degrees; an unknown value throws UnsupportedOperationException.
            val rotation = (composerImpl.j(LocalView) as View).display.rotation
            val degrees = when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw UnsupportedOperationException("Unsupported surface rotation: $rotation")
            }
            composerImpl.p(false)
            // The holder is created once, when the slot still holds R0.k_2.a. The same array
            // inside it is then passed to k1.m_2.t on every pass.
            var matrixHolder = composerImpl.I()
            if (matrixHolder == empty) {
                val holder = k1.C_2(k1.C_2.a())
                composerImpl.h0(holder)
                matrixHolder = holder
            }
            val values = (matrixHolder as k1.C_2).a
            val surfaceRect = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
            val matrix = Matrix()
            val normalizedRect = j0.d_2.a
            val fit = Matrix.ScaleToFit.FILL
            // Map to the normalized rect, undo the display rotation, then map back to the surface.
            matrix.setRectToRect(surfaceRect, normalizedRect, fit)
            // Example: ROTATION_90 gives degrees 90 and a post-rotation of -90 degrees, applied in
            // the normalized space between the two rect mappings.
            matrix.postRotate((-degrees).toFloat())
            val inverse = Matrix()
            inverse.setRectToRect(normalizedRect, surfaceRect, fit)
            matrix.postConcat(inverse)
            k1.m_2.t(matrix, values)
            // (dirty shr 9) and 0xe000 moves content's flag down. Example: 8388608 shr 9 is 16384.
            U3.b_2.a(layoutModifier, false, values, content, composerImpl, (dirty shr 9) and 0xe000)
            composerImpl.p(false)
        } else {
            composerImpl.W(1294519383)
            // (dirty shr 6) and 0x70000 moves the same content flag to a different slot: 8388608
            // shr 6 is 131072.
            U3.b_2.b(layoutModifier, false, content, composerImpl, (dirty shr 6) and 0x70000)
            composerImpl.p(false)
        }
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // Stores h0.g_2 with the original width, height, transform, mode, content and changed.
        scope.d = h0.g_2(width, height, transform, mode, content, changed)
    }
}

/**
 * Copies first's keys and then second's into a new object, so on a duplicate key second's value
 * wins. A null argument is skipped, so two nulls give an empty object. Example: {a:1,b:2} and
 * {b:3} give {a:1,b:3}.
 */
fun mergeJson(first: JSONObject?, second: JSONObject?): JSONObject {
    val merged = JSONObject()
    try {
        val sources = arrayOf(first, second)
        for (i in 0 until 2) {
            val source = sources[i]
            if (source != null) {
                val keys = source.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    merged.put(key, source.get(key))
                }
            }
        }
    } catch (e: JSONException) {
        // A JSONException is passed to l_2.f, and the keys merged so far are returned rather than
        // the exception being rethrown.
        l_2.f(e)
    }
    return merged
}

/**
 * Appends the simple class name or, when it is empty, the part of the full name after the last
 * dot; then '{' and the identity hash in hex. Example: an anonymous class app.Foo$1 gives "Foo$1{"
 * followed by the hash. A null target appends just "null".
 */
fun appendShortClassTag(target: Any?, builder: StringBuilder) {
    if (target == null) {
        builder.append("null")
        return
    }
    var name = target.javaClass.simpleName
    if (name.length <= 0) {
        name = target.javaClass.name
        val lastDot = name.lastIndexOf('.')
        if (lastDot > 0) {
            name = name.substring(lastDot + 1)
        }
    }
    builder.append(name)
    builder.append('{')
    builder.append(Integer.toHexString(System.identityHashCode(target)))
}

/**
 * The variable-length readers below share one pattern. Size 0 means the field was written as null,
 * and nothing more is read. Otherwise the value is read and the position is set to start + size,
 * so the next field is found from the size alone, whatever the read consumed.
 */
fun readBundle(parcel: Parcel, header: Int): Bundle? {
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val bundle = parcel.readBundle()
    parcel.setDataPosition(start + size)
    return bundle
}

/**
 * Same pattern as readBundle, reading with createByteArray.
 */
fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val bytes = parcel.createByteArray()
    parcel.setDataPosition(start + size)
    return bytes
}

fun createFile(fileSystem: FileSystem, path: Path) {
    // Nothing happens when the path exists. Otherwise it is opened as a sink with mustCreate false
    // and closed at once.
    if (!fileSystem.exists(path)) {
        // With mustCreate false, okio's sink does not fail if the file already exists.
        val closeable: Closeable = fileSystem.sink(path, false)
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            // Unchecked exceptions from close are rethrown unchanged; only checked ones reach the
            // empty handler below.
            throw e
        } catch (e: Exception) {
            // Checked failures while closing are ignored.
        }
    }
}

/**
 * creator.createFromParcel reads the payload; the reset to start + size does not depend on how
 * much it consumed.
 */
fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val parcelable = creator.createFromParcel(parcel)
    parcel.setDataPosition(start + size)
    return parcelable
}

/**
 * Same pattern as readBundle, reading with readString.
 */
fun readString(parcel: Parcel, header: Int): String? {
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val value = parcel.readString()
    parcel.setDataPosition(start + size)
    return value
}

/**
 * Same pattern, using createTypedArray with the given creator.
 */
fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val values = parcel.createTypedArray(creator)
    parcel.setDataPosition(start + size)
    return values
}

/**
 * Same pattern, but returns the ArrayList from createTypedArrayList.
 */
fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val list = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(start + size)
    return list
}

/** Deletes everything below [directory], keeping the directory itself. */
fun deleteChildrenRecursively(fileSystem: FileSystem, directory: Path) {
    // A missing directory counts as already empty, and the function returns without error.
    val children = try {
        fileSystem.list(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    // Every child is attempted even after a failure. Only the first IOException is kept and thrown
    // once the loop ends; later ones are dropped.
    var firstFailure: IOException? = null
    for (child in children) {
        try {
            // A child directory's contents are removed first, so delete runs on an emptied entry.
            if (fileSystem.metadata(child).isDirectory) {
                deleteChildrenRecursively(fileSystem, child)
            }
            fileSystem.delete(child)
        } catch (e: IOException) {
            if (firstFailure == null) {
                firstFailure = e
            }
        }
    }
    if (firstFailure != null) {
        throw firstFailure
    }
}

/**
 * Compares with the end from validateObjectHeader; any mismatch throws, whether the reads stopped
 * short of end or went past it.
 */
fun ensureAtEnd(parcel: Parcel, end: Int) {
    if (parcel.dataPosition() != end) {
        throw D2.q_2("Overread allowed size end=$end", parcel)
    }
}

fun sameValue(first: Long, second: Long): Boolean = first == second

/**
 * Binary search for the paragraph whose half-open range [b, c) holds index, over paragraphs sorted
 * by position. An index beyond the last paragraph's c is reported through S1.a_2.a before
 * searching, and an empty list throws NoSuchElementException from last().
 */
fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
    val lastEnd = (paragraphs.last() as M1.s_2).c
    if (index > lastEnd) {
        S1.a_2.a("Index $index should be less or equal than last line's end $lastEnd")
    }
    var high = paragraphs.size - 1
    var low = 0
    var found = 0
    while (true) {
        if (low > high) {
            // With no match, found ends as -(insertion point + 1), the same encoding as the
            // standard binary search.
            found = -(low + 1)
            break
        }
        found = (low + high) ushr 1
        val paragraph = paragraphs[found] as M1.s_2
        // Example: ranges [0,5) and [5,12) with index 7. Middle 0 compares -1, so low becomes 1;
        // middle 1 contains 7, so found is 1.
        val comparison = if (paragraph.b > index) {
            1
        } else if (paragraph.c <= index) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = found + 1
            continue
        }
        if (comparison <= 0) {
            break
        }
        high = found - 1
    }
    // A negative or too large found is reported through S1.a_2.a and is still returned afterwards.
    if (found >= 0 && found < paragraphs.size) {
        return found
    }
    S1.a_2.a(
        "Found paragraph index " + found + " should be in range [0, " + paragraphs.size +
            ").\nDebug info: index=" + index + ", paragraphs=[" + paragraphs.joinToString(transform = M1.h_2.d) + "]",
    )
    return found
}

/**
 * Same search on line indices: a paragraph matches when d <= lineIndex < e. Example: ranges [0,3)
 * and [3,7) with lineIndex 7 end with low 2 and return -3.
 */
fun findParagraphByLineIndex(lineIndex: Int, paragraphs: List<*>): Int {
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val middle = (low + high) ushr 1
        val paragraph = paragraphs[middle] as M1.s_2
        val comparison = if (paragraph.d > lineIndex) {
            1
        } else if (paragraph.e <= lineIndex) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = middle + 1
            continue
        }
        if (comparison <= 0) {
            return middle
        }
        high = middle - 1
    }
    return -(low + 1)
}

/**
 * Clamps first: y at or below 0 gives 0, and y at or past the last paragraph's g gives the last
 * index. Otherwise it searches for the paragraph with f <= y < g.
 */
fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
    if (y <= 0.0f) {
        // This check runs before last(), so an empty list with y <= 0 returns 0 without throwing.
        return 0
    }
    if (y >= (paragraphs.last() as M1.s_2).g) {
        return paragraphs.lastIndex
    }
    var high = paragraphs.size - 1
    var low = 0
    while (low <= high) {
        val middle = (low + high) ushr 1
        val paragraph = paragraphs[middle] as M1.s_2
        val comparison = if (paragraph.f > y) {
            1
        } else if (paragraph.g <= y) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = middle + 1
            continue
        }
        if (comparison <= 0) {
            return middle
        }
        high = middle - 1
    }
    // Only a y in a gap between paragraphs' f and g ranges reaches this negative return.
    return -(low + 1)
}

/**
 * Starts at the paragraph index found for M1.M_2.e(range) and walks forward until a paragraph's b
 * reaches M1.M_2.d(range).
 */
fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: J7.c_2<Any?, Any?>) {
    var index = findParagraphByIndex(M1.M_2.e(range), paragraphs)
    val size = paragraphs.size
    while (index < size) {
        val paragraph = paragraphs[index] as M1.s_2
        if (paragraph.b >= M1.M_2.d(range)) {
            break
        }
        // Paragraphs whose b equals c are skipped, so action.i never receives them.
        if (paragraph.b != paragraph.c) {
            action.i(paragraph)
        }
        index++
    }
}

fun formatWith(value: Instant, format: DateTimeFormat<DateTimeComponents>, offset: UtcOffset): String {
    // Formats through kotlinx-datetime with the given format and offset passed through unchanged.
    return value.format(format, offset)
}

/**
 * Same packed-half rule as mainAxisSize, with the orientation taken from item.e and the packed
 * value from item.g().
 */
fun itemMainAxisSize(item: F_2): Int =
    (if (item.e == Orientation.Vertical) item.g() and 0xffffffffL else item.g() shr 32).toInt()

fun buildIterator(block: J7.e_2): Iterator<Any?> {
    @Suppress("UNCHECKED_CAST")
    return iterator { (block as suspend SequenceScope<Any?>.() -> Unit)(this) }
}
