/*
 * Reports whether every argument is null; true when called with none.
 */
package de.zenlevio.utils

fun allNull(vararg objs: Any?) = objs.all { it == null }
