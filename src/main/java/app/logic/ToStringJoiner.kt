/*
 * Joins folded elements into a comma-separated string such as "a, b, c"; an empty accumulator
 * starts the string without a separator.
 */
package app.logic

import kotlin.jvm.internal.Lambda

class ToStringJoiner(arity: Int) : Lambda<String>(arity), (String, Element) -> String {

    override fun invoke(acc: String, element: Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"

    companion object {
        val JOIN_INSTANCE: ToStringJoiner = ToStringJoiner(2)
    }
}
