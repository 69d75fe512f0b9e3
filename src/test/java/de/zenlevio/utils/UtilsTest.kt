/*
 * Tests for the de.zenlevio.utils helpers: annotation defaults, null checks, walking throwable
 * causes, chained iteration, filtering lists, set diffs, Base64, hex and URL encoding, and a
 * finally-style callback. Each test builds its own small input and compares it with literal
 * expected values, so no state is shared between tests.
 */
package de.zenlevio.utils

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/**
 * default<Sample>() must report these declared defaults, so changing them means changing the
 * assertions in defaultAnswersDeclaredDefaults.
 */
annotation class Sample(val name: String = "x", val count: Int = 3)

class UtilsTest {
    /**
     * The suppression silences a deprecation warning raised inside this test.
     */
    @Suppress("DEPRECATION")
    @Test
    fun defaultAnswersDeclaredDefaults() {
        val sample = default<Sample>()
        assertEquals("x", sample.name)
        assertEquals(3, sample.count)
        // Set membership passes only if the returned instance's equals and hashCode agree.
        assertTrue(sample in hashSetOf(sample))
        assertEquals(Sample::class, sample.annotationClass)
    }

    @Test
    fun allNullOnlyWhenEveryArgumentIsNull() {
        // With no arguments the result is true, since no argument is non-null.
        assertTrue(allNull())
        assertTrue(allNull(null, null))
        assertFalse(allNull(null, 1))
    }

    @Test
    fun causeIteratorGivesThrowableThenCauses() {
        val cause = IllegalStateException()
        val outer = RuntimeException(cause)
        val causes = CauseIterator(outer)
        assertEquals(listOf(outer, cause), causes.asSequence().toList())
        // The sequence drained this same iterator, so a further next() must throw.
        assertThrows(NoSuchElementException::class.java) { causes.next() }
    }

    @Test
    fun chainWalksUntilNull() {
        val chain = ChainIterable<Int?>(1) { if (it!! < 3) it + 1 else null }
        assertEquals(listOf(1, 2, 3), chain.toList())
        // A second toList gives the same list, so each iteration starts again from the seed.
        assertEquals(listOf(1, 2, 3), chain.toList())
        assertEquals(emptyList<Int?>(), ChainIterable<Int?>(null) { it }.toList())
        assertThrows(NoSuchElementException::class.java) { ChainIterator("a") { it }.next() }
    }

    @Test
    fun skipUntilKeepsFirstMatchAndAllAfter() {
        // 1 fails the test and 5 is the first match, so 5 is kept and so are the later 2 and 7,
        // even though 2 fails.
        assertEquals(listOf(5, 2, 7), listOf(1, 5, 2, 7).skipUntil { it > 4 })
        assertEquals(emptyList<Int>(), listOf(1, 2).skipUntil { it > 4 })
    }

    @Test
    fun takeClampsToSize() {
        assertEquals(listOf(1, 2), listOf(1, 2, 3).take(2))
        // A count larger than the size returns the whole list and does not throw.
        assertEquals(listOf(1, 2, 3), listOf(1, 2, 3).take(5))
    }

    @Test
    fun pickByType() {
        val mixed = listOf(1, "ab", null, "c", 2.0, 4)
        assertEquals(listOf("ab"), mixed.filterInstance<String> { it.length > 1 })
        // 2.0 is a Double and 1 fails the test, so the first match is 4.
        assertEquals(4, mixed.findInstance<Int> { it > 1 })
        assertNull(mixed.findInstance<Int> { it > 5 })
    }

    @Test
    fun diff() {
        // The duplicate 1 collapses because both results are sets.
        assertEquals(DiffUtils.Diff(setOf(1, 3), setOf(2)), DiffUtils.diff(listOf(1, 2), listOf(1, 3, 1)))
        val diff = DiffUtils.diffWithUnchanged(listOf(1, 2), listOf(2, 3))
        // 3 appears only in the new list, 1 only in the old list, and 2 in both.
        assertEquals(DiffUtils.DiffWithUnchanged(setOf(3), setOf(1), setOf(2)), diff)
        assertEquals(DiffUtils.DiffWithUnchanged(setOf(30), setOf(10), setOf(20)), diff.map { it * 10 })
    }

    @Test
    fun base64OfUtf8() {
        // "é" takes two bytes in UTF-8, so the three input bytes give four Base64 characters with
        // no padding.
        assertEquals("aMOp", "hé".encodeBase64())
        assertEquals("hé", String("aMOp".decodeBase64()))
    }

    @Test
    fun hex() {
        val bytes = byteArrayOf(0xAB.toByte(), 0xCD.toByte())
        assertEquals("ABCD", bytes.encodeHex())
        assertEquals("AB:CD", bytes.encodeHex(':'))
        // An empty array gives an empty string with no separator.
        assertEquals("", byteArrayOf().encodeHex(':'))
    }

    @Test
    fun url() {
        // A space becomes %20, not +, and a literal + is escaped as %2B.
        assertEquals("a%20b%2Bc", "a b+c".encodeUrl())
        assertEquals("a b+c", "a%20b%2Bc".decodeUrl())
    }

    @Test
    fun finallyGetsResultOrException() {
        val seen = mutableListOf<Any?>()
        assertEquals(1, { 1 }.finally_ { result, e -> seen.addAll(listOf(result, e)) })
        val failure = IllegalStateException()
        // The callback sees a null result and the failure, and the same exception instance is then
        // rethrown.
        assertSame(failure, assertThrows(IllegalStateException::class.java) {
            { throw failure }.finally_ { result, e -> seen.addAll(listOf(result, e)) }
        })
        assertEquals(listOf(1, null, null, failure), seen)
    }
}
