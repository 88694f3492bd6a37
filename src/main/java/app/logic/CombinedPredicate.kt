/*
 * Joins two predicates so that test passes only when both do, skipping second once first fails.
 * fold runs through first's elements before second's. Equality and hashing use both parts in
 * order, so swapped parts are not equal.
 */
package app.logic

class CombinedPredicate(
    private val first: FoldablePredicate,
    private val second: FoldablePredicate,
) : FoldablePredicate {

    override fun test(predicate: (Element) -> Boolean): Boolean =
        first.test(predicate) && second.test(predicate)

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        second.fold(first.fold(initial, operation), operation)

    override fun equals(other: Any?): Boolean {
        if (other is CombinedPredicate) {
            val that = other
            return this.first == that.first && second == that.second
        }
        return false
    }

    override fun hashCode(): Int =
        first.hashCode() + second.hashCode() * 31

    override fun toString(): String =
        "[${fold("", ToStringJoiner.JOIN_INSTANCE)}]"
}
