package de.zenlevio.utils

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Builds an annotation instance whose attributes return their declared defaults; attributes
 * without one return null.
 */
@Deprecated("No longer needed. Kotlin supports instantiation of annotations now")
inline fun <reified A : Annotation> default(): A {
    // every attribute of the proxy answers with its declared default value; the proxy equals only itself
    return Proxy.newProxyInstance(A::class.java.classLoader, arrayOf(A::class.java), InvocationHandler { proxy, method, args ->
        when (method.name) {
            "annotationType" -> A::class.java
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "@" + A::class.java.name
            else -> method.defaultValue
        }
    }) as A
}
