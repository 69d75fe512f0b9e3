/*
 * Yields start, then repeatedly nextFn of the last value, until a null comes back.
 */
package de.zenlevio.utils

class ChainIterator<T>(start: T?, val nextFn: (T) -> T) : Iterator<T> {
    var current: T? = start

    override fun hasNext(): Boolean {
        return current != null
    }

    override fun next(): T {
        val result = current ?: throw NoSuchElementException()
        current = nextFn(result)
        // Same-instance result throws rather than repeating one element forever.
        if (result === current) throw NoSuchElementException("The next element is the same as the previous. Check to given nextFn")
        return result
    }
}
