/*
 * Strips combining marks after NFD decomposition, then maps the Vietnamese d with stroke, which
 * does not decompose, to a plain d.
 */
package vn.belvelin.camera.utils.algorithm

import java.text.Normalizer

object VNCharacterUtils {

    /**
     * Drops the Vietnamese tone and vowel marks, e.g. "Nhà Đà Nẵng" gives "Nha Da Nang".
     */
    @JvmStatic
    fun removeAccent(text: String?): String {
        // Null gives an empty string rather than null.
        if (text == null) return ""
        val decomposed = Normalizer.normalize(text, Normalizer.Form.NFD)
        return decomposed.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .replace('đ', 'd')
            .replace('Đ', 'D')
    }
}
