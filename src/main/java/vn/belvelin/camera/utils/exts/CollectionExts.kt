/*
 * Adds containsItem, an alias of Iterable.contains that compares with equals.
 */
package vn.belvelin.camera.utils.exts

fun <T> Iterable<T>.containsItem(element: T): Boolean = contains(element)
