/*
 * Iterates the given throwable followed by each cause in its chain.
 */
package de.zenlevio.utils

class CauseIterator(val throwable: Throwable) : Iterator<Throwable> {
    /**
     * The wrapper's cause is throwable, so next() yields it first.
     */
    var current: Throwable = Throwable(throwable)

    override fun hasNext(): Boolean {
        return current.cause != null
    }

    override fun next(): Throwable {
        val cause = current.cause ?: throw NoSuchElementException("Causes for $throwable are exhausted")
        current = cause
        return cause
    }
}
