/*
 * Holds a context as a chain of nodes, each with one element plus the context to its left, ending
 * in a context that is not a CombinedContext. get walks from this node leftward, so the rightmost
 * element with a key wins. fold runs over the elements from the left end to this node. minusKey
 * rebuilds only the nodes right of the removed element.
 */
package f.k

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val left: CoroutineContext,
    val element: Element,
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // This node's element is checked before anything to its left.
            cur.element[key]?.let { return it }
            val next: CoroutineContext = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * The left side folds first, so for CombinedContext(a, b) this gives
     * operation(operation(initial, a), b).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed on the left, so this node is reused instead of being copied.
            newLeft === left -> this
            // Only this element is left, so it is returned alone without a wrapping node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    // Number of elements in this chain of contexts
    fun size(): Int {
        var cur = this
        // Starts at 2, counting this element plus the left end; CombinedContext(CombinedContext(x, y), z) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next: CoroutineContext = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes and every element of this found in other decide equality.
        if (other !is CombinedContext || other.size() != size() || !other.containsAll(this)) return false
        return true
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
