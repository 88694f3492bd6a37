@file:JvmName("ActivityHelpers")

package io.belnenor.belnenor.Activity

import android.content.SharedPreferences
import codec.shards.ShardVersion
import com.google.crypto.tink.config.internal.TinkFipsUtil
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import java.util.Collections
import kotlin.jvm.internal.Intrinsics

/** True when FIPS-only mode is off. */
fun isNotFipsEnabled(kind: Int): Boolean {
    return !TinkFipsUtil.useOnlyFips()
}

/** True unless FIPS-only mode is on and Conscrypt is not a BoringSSL FIPS build. */
fun isConscryptFipsBuild(kind: Int): Boolean {
    // Conscrypt is only consulted in FIPS-only mode. Otherwise the result is true at once.
    if (TinkFipsUtil.useOnlyFips()) {
        // Looking up Conscrypt by reflection lets this run when Conscrypt is absent. Any failure
        // counts as not a FIPS build, including a missing class or method or a non-Boolean result.
        val isBoringSslFIPS = try {
            Class.forName("org.conscrypt.Conscrypt")
                .getMethod("isBoringSslFIPSBuild")
                .invoke(null) as Boolean
        } catch (e: Exception) {
            java.util.logging.Logger.getLogger(TinkFipsUtil::class.java.name).info("Conscrypt is not available or does not support checking for FIPS build.")
            false
        }
        if (!isBoringSslFIPS) {
            return false
        }
    }
    return true
}

/** Returns (a - b) * t + start. */
fun lerpFloat(a: Float, b: Float, t: Float, start: Float): Float {
    // Example: a = 10, b = 4, t = 0.5, start = 1 gives 6 * 0.5 + 1 = 4.
    return (a - b) * t + start
}

/** Copies [other] (the copy is not kept) and creates a holder for [value]. */
fun newCopiedMapHolder(other: HashMap<*, *>, value: Int): j6.a_2 {
    val copy = HashMap<Any?, Any?>(other)
    Collections.unmodifiableMap(copy)
    return j6.a_2(value)
}

/** Multiplies the nutrient's amount by [scale] and [referenceIntake]. */
fun scaleNutrientAmount(
    nutrient: ActivityNutrientsItem,
    scale: Float,
    referenceIntake: Float
): Float {
    return nutrient.skimmersAmount * scale * referenceIntake
}

/** Returns the element [index] places from the end of [list] (1 is the last one). */
fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
    // Example: with size 5, index 1 reads position 4, the last element. Index 0 or an index above
    // the size throws IndexOutOfBoundsException.
    val elementIndex = list.size - index
    return list[elementIndex]
}

/** Builds prefix + rangeMax + separator + rangeMin. */
fun formatIndexedPair(rangeMax: Int, rangeMin: Int, prefix: String, separator: String?): String {
    val builder = StringBuilder(prefix)
    builder.append(rangeMax)
    // A null separator is appended as "null". Example: (10, 2, "r", "-") gives "r10-2".
    builder.append(separator)
    builder.append(rangeMin)
    return builder.toString()
}

/** Appends [number] to [prefix]. */
fun prefixWithInt(number: Int, prefix: String): String {
    val builder = StringBuilder(prefix)
    builder.append(number)
    return builder.toString()
}

/** Appends [separator] and [value] to [builder] and returns its text. */
fun appendStringAndInt(value: Int, separator: String, builder: StringBuilder): String {
    // The caller's builder is modified, so repeated calls keep accumulating text.
    builder.append(separator)
    builder.append(value)
    return builder.toString()
}

/** Appends [value] to [prefix]. */
fun concatObjectString(value: Any?, prefix: String): String {
    // A null value is appended as "null".
    return StringBuilder(prefix).append(value).toString()
}

/** Reads the string preference stored under [prefix] + [key]. */
fun getPrefixedString(prefix: String, key: String, preferences: SharedPreferences, fallback: String?): String? {
    // The key is the plain concatenation, so "user_" + "name" reads "user_name". The fallback is
    // returned only when nothing is stored there.
    return preferences.getString(prefix + key, fallback)
}

/** Appends [value] and [suffix] to [builder] and returns its text. */
fun appendStringAndChar(builder: StringBuilder, value: String?, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/** Creates a map holding the single entry [type] -> [value]. */
fun singleClassMap(type: Class<*>, value: j6.a_2): HashMap<Class<*>, j6.a_2> {
    val map = HashMap<Class<*>, j6.a_2>()
    map[type] = value
    return map
}

/** Creates a map holding the single entry [type] -> [value]. */
fun singleClassConfigMap(type: Class<*>, value: k6.z_2): HashMap<Class<*>, k6.z_2> {
    val map = HashMap<Class<*>, k6.z_2>()
    map[type] = value
    return map
}

/** Copies [other] (the copy is not kept) and creates a config for [value]. */
fun newCopiedMapConfig(other: HashMap<*, *>, value: Int): k6.z_2 {
    val copy = HashMap<Any?, Any?>(other)
    Collections.unmodifiableMap(copy)
    return k6.z_2(value)
}

/** Stores prefix + key -> [value] in [editor]. */
fun putPrefixedString(prefix: String, key: String, editor: SharedPreferences.Editor, value: String) {
    editor.putString(prefix + key, value)
}

/** Throws a [java.lang.NullPointerException] when [value] is 0. */
fun throwIfNullParameter(value: Int) {
    // Only 0 throws; every other value passes.
    if (value == 0) {
        Intrinsics.throwNpe()
    }
}

/** Throws a [java.lang.NullPointerException] with [message] when [value] is 0. */
fun throwIfNullWithMessage(value: Int, message: String) {
    if (value == 0) {
        throw java.lang.NullPointerException(message)
    }
}

/** Stores a qc.d_2 built from [fromJavaValue] and [javaName] under [type]. */
fun putDescriptorEntry(fromJavaValue: Int, javaName: String, descriptor: HashMap<String, Any?>, type: String) {
    // Any existing entry under the same type is replaced.
    descriptor[type] = qc.d_2(fromJavaValue, javaName)
}

/** Stores a ShardVersion built from the range bounds and [value] under [type]. */
fun putRangeEntry(
    rangeMax: Int,
    rangeMin: Int,
    value: ASN1ObjectIdentifier,
    descriptor: HashMap<Int?, ShardVersion>,
    type: Int?
) {
    descriptor[type] = ShardVersion(rangeMax, rangeMin, value)
}

/** Appends the formatted [value] and then [separator] to [builder]. */
fun appendFormattedLong(value: Long, separator: String, builder: StringBuilder) {
    builder.append(I0.j_2.i(value))
    builder.append(separator)
}

/** Throws the standard null-parameter exception for [message] when [value] is 0. */
fun throwNullParameterNamed(value: Int, message: String) {
    if (value == 0) {
        Intrinsics.checkNotNullParameter(null, message)
    }
}

/** Maps anchor type numbers 1 to 9 to their names. */
fun alignmentName(alignment: Int): String {
    // Values outside 1 to 9, including 0, throw instead of returning a name.
    return when (alignment) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw java.lang.NullPointerException()
    }
}
