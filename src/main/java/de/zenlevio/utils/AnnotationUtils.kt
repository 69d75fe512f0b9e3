package de.zenlevio.utils

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Builds an annotation instance whose attributes return their declared defaults; attributes
 * without one return null.
 */
@Deprecated("No longer needed. Kotlin supports instantiation of annotations now")
inline fun <reified A : Annotation> default(): A {
    // every attribute of the proxy answers with its declared default value
    return Proxy.newProxyInstance(A::class.java.classLoader, arrayOf(A::class.java), InvocationHandler { _, method, _ -> method.defaultValue }) as A
}
