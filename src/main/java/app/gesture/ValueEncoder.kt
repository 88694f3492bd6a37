/*
 * Implements one two-argument function type whose branch is fixed by the kind given at
 * construction. Kind 0 compares two RayHit values by distance. Kinds 1, 2, 4 and 5 combine an
 * accumulator with a Ja.f_2 element, and kind 3 returns its Boolean first argument. All other
 * kinds, negative ones included, require a null first argument and turn the second into a value
 * built from p_2.a, from r_2.a calls or from a single field. Nothing is stored between calls, and
 * an argument of the wrong type fails in its cast with ClassCastException.
 */
package app.gesture

import Ga.p_2

import I0.v_2

import Ja.h_2
import Ja.i_2

import h1.A_2
import h1.B_2
import h1.r_2
import h1.t_2
import h1.u
import h1.w_2
import h1.x_2
import h1.y_2

import i1.j_2

import n1.o_2

/**
 * Two-argument function whose behaviour is chosen by [kind]: kind 0 compares hits by distance,
 * kinds 1 to 5 fold or combine context elements, and the remaining kinds flatten a value into
 * plain savable values.
 */
class ValueEncoder(val kind: Int) : Ta.e_2<Any?, Any?, Any?> {
    /**
     * kind is read on every call, so one instance always takes the same branch; any kind below 0
     * or above 28 reaches the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Orders hits by distance
            0 -> (first as RayHit).distance.compareTo((second as RayHit).distance)
            // Joins element texts with a comma and a space: starting from "", element A gives "A",
            // then element B gives "A, B".
            1 -> {
                val acc = first as String
                val element = second as Ja.f_2
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            2 -> {
                val acc = first as h_2
                val element = second as Ja.f_2
                var result: h_2 = element
                // Any entry that already has the element's key is removed first, so the element
                // replaces it instead of appearing twice.
                val remaining = acc.minusKey(element.key)
                val empty = i_2.a
                // When nothing else is left, the result is the element alone.
                if (remaining != empty) {
                    // The element stored under this key is always kept outermost
                    val outerKey = Ja.d_2.a
                    val outer = remaining.get(outerKey) as Ja.e_2?
                    result = if (outer == null) {
                        Ja.b_2(element, remaining)
                    } else {
                        // Example: with entries X under the outer key and Y, plus element E, rest
                        // is Y and the result is b_2(X, b_2(E, Y)); with only X present it is
                        // b_2(X, E).
                        val rest = remaining.minusKey(outerKey)
                        if (rest == empty) {
                            Ja.b_2(outer, result)
                        } else {
                            Ja.b_2(outer, Ja.b_2(element, rest))
                        }
                    }
                }
                result
            }
            // The second argument is ignored and the first is returned unchanged.
            3 -> first as Boolean
            // Kinds 4 and 5 run the same plus call, adding the element to the accumulator.
            4 -> (first as h_2).plus(second as Ja.f_2)
            5 -> (first as h_2).plus(second as Ja.f_2)
            6 -> {
                // The remaining kinds take no first argument; anything but null is rejected
                if (first != null) throw ClassCastException()
                val value = second as h1.c_2
                p_2.a(
                    value.b,
                    r_2.a(value.a, r_2.a),
                )
            }
            7 -> {
                if (first != null) throw ClassCastException()
                (second as n1.k_2).a
            }
            8 -> {
                if (first != null) throw ClassCastException()
                val value = second as o_2
                p_2.a(value.a, value.b)
            }
            9 -> {
                if (first != null) throw ClassCastException()
                // Both fields are wrapped in o1.k_2 and passed to r_2.a with r_2.q, which is also
                // how kind 25 handles its field c.
                val value = second as n1.p_2
                p_2.a(
                    r_2.a(o1.k_2(value.a), r_2.q),
                    r_2.a(o1.k_2(value.b), r_2.q),
                )
            }
            10 -> {
                if (first != null) throw ClassCastException()
                (second as j_2).a
            }
            11 -> {
                if (first != null) throw ClassCastException()
                val value = second as h1.h_2
                p_2.a(
                    value.a,
                    r_2.a(value.b, r_2.i),
                )
            }
            12 -> {
                if (first != null) throw ClassCastException()
                (second as n1.a_2).a
            }
            13 -> {
                if (first != null) throw ClassCastException()
                // Builds a new list of the same length, with each range passed through r_2.a with
                // r_2.b in order; an empty list gives an empty result.
                val ranges = second as List<h1.a_2>
                val saved = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (index in 0 until size) {
                    saved.add(r_2.a(ranges[index], r_2.b))
                }
                saved
            }
            14 -> {
                if (first != null) throw ClassCastException()
                val value = second as y_2
                // Splits the 64-bit value into its high and low 32-bit halves, so
                // 0x0000000500000007 gives 5 and 7; toInt keeps the sign bit, so a low half of
                // 0xFFFFFFFF becomes -1.
                p_2.a((value.a shr 32).toInt(), (value.a and 4294967295L).toInt())
            }
            15 -> {
                if (first != null) throw ClassCastException()
                val value = second as v_2
                p_2.a(
                    r_2.a(I0.j_2(value.a), r_2.p),
                    r_2.a(H0.b_2(value.b), r_2.r),
                    value.c,
                )
            }
            16 -> {
                if (first != null) throw ClassCastException()
                // A value that o1.k_2.a matches against o1.k_2.c is encoded as false instead of
                // through p_2.a.
                val value = second as o1.k_2?
                if (value != null && o1.k_2.a(value.a, o1.k_2.c)) {
                    false
                } else {
                    p_2.a(
                        o1.k_2.c(value!!.a),
                        o1.l(o1.k_2.b(value.a)),
                    )
                }
            }
            17 -> {
                if (first != null) throw ClassCastException()
                val value = second as H0.b_2?
                if (value != null && H0.b_2.a(value.a, 9205357640488583168L)) {
                    false
                } else {
                    // Uses the same high and low 32-bit split as kind 14, but each half is read
                    // back as the bits of a Float.
                    p_2.a(
                        Float.fromBits((value!!.a shr 32).toInt()),
                        Float.fromBits((value.a and 4294967295L).toInt()),
                    )
                }
            }
            18 -> {
                if (first != null) throw ClassCastException()
                // Each entry is cast to l1.a_2 on its own, so an element of another type fails
                // only when the loop reaches it.
                val locales = (second as l1.b_2).a
                val saved = ArrayList<Any?>(locales.size)
                val size = locales.size
                for (index in 0 until size) {
                    saved.add(r_2.a(locales[index] as l1.a_2, r_2.t))
                }
                saved
            }
            19 -> {
                if (first != null) throw ClassCastException()
                (second as l1.a_2).a.toLanguageTag()
            }
            20 -> {
                if (first != null) throw ClassCastException()
                val value = second as n1.i_2
                p_2.a(
                    n1.f_2(value.a),
                    n1.h_2(),
                    n1.g_2(),
                )
            }
            21 -> {
                if (first != null) throw ClassCastException()
                val value = second as h1.a_2
                // Tags the item with its type so that it can be restored later
                val item = value.a
                // The first matching branch decides the type, and an item of any unlisted class
                // raises UnsupportedOperationException.
                val type = when (item) {
                    is h1.j_2 -> h1.e_2.Paragraph
                    is u -> h1.e_2.Span
                    is B_2 -> h1.e_2.VerbatimTts
                    is A_2 -> h1.e_2.Url
                    is h1.h_2 -> h1.e_2.Link
                    is h1.g_2 -> h1.e_2.Clickable
                    is w_2 -> h1.e_2.String
                    else -> throw UnsupportedOperationException()
                }
                val annotation = value.a
                // The casts by ordinal line up only if h1.e_2 declares Paragraph, Span,
                // VerbatimTts, Url, Link, Clickable and String in that order; only the String case
                // stores its a field directly.
                val saved: Any? = when (type.ordinal) {
                    0 -> r_2.a(annotation as h1.j_2, r_2.g)
                    1 -> r_2.a(annotation as u, r_2.h)
                    2 -> r_2.a(annotation as B_2, r_2.c)
                    3 -> r_2.a(annotation as A_2, r_2.d)
                    4 -> r_2.a(annotation as h1.h_2, r_2.e)
                    5 -> r_2.a(annotation as h1.g_2, r_2.f)
                    6 -> (annotation as w_2).a
                    else -> throw A8.s_2(3)
                }
                // The type goes in the first slot, followed by the saved annotation and the fields
                // b, c and d.
                p_2.a(
                    type,
                    saved,
                    value.b,
                    value.c,
                    value.d,
                )
            }
            22 -> {
                if (first != null) throw ClassCastException()
                // Encodes h1.g_2 the same way kind 11 encodes h1.h_2: field a as it is and field b
                // through r_2.a with r_2.i.
                val value = second as h1.g_2
                p_2.a(
                    value.a,
                    r_2.a(value.b, r_2.i),
                )
            }
            23 -> {
                if (first != null) throw ClassCastException()
                (second as B_2).a
            }
            24 -> {
                if (first != null) throw ClassCastException()
                (second as A_2).a
            }
            25 -> {
                if (first != null) throw ClassCastException()
                val value = second as h1.j_2
                // Nine slots follow the fields a to i in order; a, b, g and h are wrapped in n1
                // constructors, and c in o1.k_2, before they are stored.
                p_2.a(
                    n1.j_2(value.a),
                    n1.l(value.b),
                    r_2.a(o1.k_2(value.c), r_2.q),
                    r_2.a(value.d, r_2.l),
                    r_2.a(value.e, t_2.a),
                    r_2.a(value.f, r_2.u),
                    r_2.a(n1.e_2(value.g), t_2.b),
                    n1.d_2(value.h),
                    r_2.a(value.i, t_2.c),
                )
            }
            26 -> {
                if (first != null) throw ClassCastException()
                // The tuple always has fourteen slots, and the fourth to sixth are null, null and
                // -1 whatever the value holds.
                val value = second as u
                p_2.a(
                    r_2.a(
                        I0.j_2(value.a.b()),
                        r_2.p,
                    ),
                    r_2.a(
                        o1.k_2(value.b),
                        r_2.q,
                    ),
                    r_2.a(
                        value.c,
                        r_2.m,
                    ),
                    null,
                    null,
                    -1,
                    value.e,
                    r_2.a(
                        o1.k_2(value.f),
                        r_2.q,
                    ),
                    r_2.a(
                        value.g,
                        r_2.n,
                    ),
                    r_2.a(
                        value.h,
                        r_2.k,
                    ),
                    r_2.a(
                        value.i,
                        r_2.s,
                    ),
                    r_2.a(
                        I0.j_2(value.j),
                        r_2.p,
                    ),
                    r_2.a(
                        value.k,
                        r_2.j,
                    ),
                    r_2.a(
                        value.l,
                        r_2.o,
                    ),
                )
            }
            27 -> {
                if (first != null) throw ClassCastException()
                val value = second as x_2
                // All four fields use the same r_2.h argument.
                p_2.a(
                    r_2.a(value.a, r_2.h),
                    r_2.a(value.b, r_2.h),
                    r_2.a(value.c, r_2.h),
                    r_2.a(value.d, r_2.h),
                )
            }
            28 -> {
                if (first != null) throw ClassCastException()
                p_2.a((second as h1.l).a, h1.f_2())
            }
            else -> {
                // Any kind not listed above, including negative kinds, unwraps n1.e_2 to its a
                // field.
                if (first != null) throw ClassCastException()
                (second as n1.e_2).a
            }
        }
    }
}
