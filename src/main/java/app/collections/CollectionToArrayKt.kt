/*
 * Copies a collection's elements into an array in iteration order, in two forms: one always builds
 * a fresh Any? array (or returns the shared empty one), the other fills a caller-supplied array
 * when it is large enough, else a new array of the same component type. Both size the target from
 * size, then follow the iterator, growing the array if more elements arrive and trimming it if
 * fewer do. As a result, a collection whose contents change during the copy still yields exactly
 * what was iterated.
 */
package app.collections

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val size: Int = this.size
    if (size == 0) {
        return EMPTY
    }

    val iterator: Iterator<Any?> = this.iterator()
    if (!iterator.hasNext()) {
        return EMPTY
    }

    var result: Array<Any?> = arrayOfNulls<Any?>(size)
    var index: Int = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            // Grows by about half, e.g. index 10 gives 31 ushr 1 = 15; a result not above index is
            // treated as overflow and clamped to Int.MAX_VALUE - 2.
            var i: Int = index * 3 + 1 ushr 1
            if (i <= index) {
                if (index < Int.MAX_VALUE - 2) {
                    i = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }

            result = result.copyOf(i)
        } else {
            if (!iterator.hasNext()) {
                // The iterator ran out before size was reached, so the array is trimmed to the
                // elements actually read.
                return result.copyOf(index)
            }
        }
    }
}

public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size: Int = this.size
    if (size == 0) {
        // An empty collection marks the end by nulling slot 0 of the supplied array.
        if (array.size > 0) array[0] = null
        return array
    }

    val iterator: Iterator<Any?> = this.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index: Int = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            var i: Int = index * 3 + 1 ushr 1
            if (i <= index) {
                if (index < Int.MAX_VALUE - 2) {
                    i = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }

            result = result.copyOf(i)
        } else {
            if (!iterator.hasNext()) {
                if (result === array) {
                    // When the supplied array is longer than needed, the slot after the last
                    // element is set to null so callers can see where the copy stopped.
                    array[index] = null
                    return array
                } else {
                    return result.copyOf(index)
                }
            }
        }
    }
}
