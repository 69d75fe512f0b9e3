package de.zenlevio.utils

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import kotlin.text.Charsets

fun ByteArray.encodeBase64() = Base64.getEncoder().encodeToString(this)
fun String.decodeBase64() = Base64.getDecoder().decode(this)
/**
 * The string is encoded as UTF-8 before Base64.
 */
fun String.encodeBase64() = encodeToByteArray().encodeBase64()

val HEX_ARRAY = "0123456789ABCDEF".toCharArray()

fun ByteArray.encodeHex(separator: Char? = null): String {
    val off = if (separator != null) 3 else 2
    // With a separator, n > 0 bytes need 3n-1 chars, with none after the last byte; bytes 0xAB, 0xCD
    // give "AB:CD". No bytes need none.
    val hexChars = CharArray(maxOf(0, this.size * off - (off - 2)))
    for (j in this.indices) {
        val v = this[j].toInt() and 0xFF
        hexChars[j * off] = HEX_ARRAY[v ushr 4]
        hexChars[j * off + 1] = HEX_ARRAY[v and 0x0F]
        if (separator != null && j < this.size - 1) hexChars[j * off + 2] = separator
    }
    return String(hexChars)
}

/**
 * URLEncoder writes spaces as +; swapping them for %20 keeps literal pluses intact, as they are
 * already %2B.
 */
fun String.encodeUrl(): String = URLEncoder.encode(this, Charsets.UTF_8).replace("+", "%20")
fun String.decodeUrl(): String = URLDecoder.decode(this, Charsets.UTF_8)
