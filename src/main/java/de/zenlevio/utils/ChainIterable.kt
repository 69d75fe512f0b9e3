/*
 * Each iterator restarts the chain from start via ChainIterator.
 */
package de.zenlevio.utils

class ChainIterable<T>(val start: T?, val nextFn: (T) -> T) : Iterable<T> {
    override fun iterator(): Iterator<T> {
        return ChainIterator(start, nextFn)
    }
}
