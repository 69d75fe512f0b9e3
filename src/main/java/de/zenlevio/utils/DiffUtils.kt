/*
 * Compares two collections by set membership: items only in after entered, only in before exited,
 * in both unchanged.
 */
package de.zenlevio.utils

object DiffUtils {
    data class Diff<T>(val enter: Set<T>, val exit: Set<T>)

    data class DiffWithUnchanged<T>(val enter: Set<T>, val exit: Set<T>, val unchanged: Set<T>) {
        fun <R> map(transformer: (T) -> R): DiffWithUnchanged<R> {
            // Mapped sets may shrink when transformer maps distinct items to equal results.
            return DiffWithUnchanged(enter.map(transformer).toSet(), exit.map(transformer).toSet(), unchanged.map(transformer).toSet())
        }
    }

    fun <T > diff(before: Iterable<T>, after: Iterable<T>): Diff<T> {
        // After items are removed from this copy, so what remains has exited.
        val existing = before.toMutableSet()

        val enter = mutableSetOf<T>() // neue

        for (item in after) {
            // Fails for new items and for repeats in after; before [a], after [a,a] also enters a.
            if (!existing.remove(item)) {
                // war nicht schon da
                enter.add(item)
            }
        }

        return Diff(enter, existing)
    }

    fun <T > diffWithUnchanged(before: Iterable<T>, after: Iterable<T>): DiffWithUnchanged<T> {
        val existing = before.toMutableSet()

        val enter = mutableSetOf<T>() // neue

        val unchanged = mutableSetOf<T>()

        for (item in after) {
            if (!existing.remove(item)) {
                // war nicht schon da
                enter.add(item)
            } else {
                unchanged.add(item)
            }
        }

        return DiffWithUnchanged(enter, existing, unchanged)
    }
}
