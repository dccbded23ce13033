/*
 * Gson type token for a List of Any, used to read untyped JSON arrays.
 */
package vn.belvelin.camera.utils

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<List<Any>>() {
}
