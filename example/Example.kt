// A caller of de.zenlevio.utils: a few of its functions on small input, printing what they return.
import de.zenlevio.utils.*

fun main() {
    println(allNull(null, null))
    println(listOf(1, 5, 2, 7).skipUntil { it > 4 })
    println(listOf(1, "two", 3, "four").filterInstance<String> { it.length > 3 })
    println(DiffUtils.diffWithUnchanged(listOf("a", "b"), listOf("b", "c")))
    println("hello wörld".encodeBase64())
    println(byteArrayOf(0xAB.toByte(), 0xCD.toByte()).encodeHex(':'))
    println("a b+c".encodeUrl())
    println(CauseIterator(RuntimeException("outer", IllegalStateException("inner"))).asSequence().map { it.message }.toList())
}
