package de.zenlevio.utils

// Invokes the receiver and always calls function afterwards with its result (or null) and the thrown exception (or null).
inline fun <T> (Function0<T>).finally_(function: (T?, Exception?) -> Unit): T {
	var exception: Exception? = null
	var result: T? = null
	try {
		val o = invoke()
		result = o
		return o ;
	}catch (e:Exception){
		// Only Exception is captured; other Throwables reach function with both arguments null.
		exception=e
		throw e;
	} finally {
		function(result,exception)
	}
}
