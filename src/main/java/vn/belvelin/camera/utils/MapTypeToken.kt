/*
 * Gson type token for a Map of Any to Any, used to read untyped JSON objects.
 */
package vn.belvelin.camera.utils

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<Any, Any>>() {
}
