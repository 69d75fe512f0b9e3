/*
 * Helpers for skipping a prefix, taking a bounded view, and filtering by runtime type.
 */
package de.zenlevio.utils

fun <T> Iterable<T>.skipUntil(predicate: (T) -> Boolean): List<T> {
    var found = false
    // found stays true after the first match, so [1,5,2] with >3 keeps [5,2].
    return filter { found || predicate(it).also { found = it } }
}

fun <T> List<T>.take(n: Int): List<T> {
    return subList(0, Math.min(n, size))
}

inline fun <reified T : Any> Iterable<*>.filterInstance(noinline predicate: (T) -> Boolean): List<T> {
    return asSequence().filterIsInstance<T>().filter(predicate).toList()
}

inline fun <reified T> Iterable<*>.findInstance(predicate: (T) -> Boolean): T? {
    return asSequence().filterIsInstance<T>().find(predicate)
}
