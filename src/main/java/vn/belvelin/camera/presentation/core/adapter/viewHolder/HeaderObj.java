/*
 * Describes one header row: a code for comparing headers, text given as a resource or a string, a
 * size that picks the style, and optional margins. The constructors differ in which fields they
 * set, and any field left unset keeps Java's default of 0 or null.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class HeaderObj extends ObjClone {
    public final int code;
    public String text;
    public final int textRes;
    public int size;
    public MarginHeaderParam margin;

    public HeaderObj(int code, int textRes) {
        this.code = code;
        this.textRes = textRes;
    }

    public HeaderObj(int code, String text, int size) {
        this.code = code;
        this.text = text;
        this.size = size;
        // 0 marks that there is no resource, so the header view shows the string text instead.
        this.textRes = 0;
    }

    // The third argument is not used; the code is always 0.
    public HeaderObj(int textRes, int size, int code) {
        this.code = 0;
        this.textRes = textRes;
        this.size = size;
    }

    public HeaderObj(MarginHeaderParam margin) {
        this.code = 0;
        // Fixed header text with margins; size 0 picks the medium style.
        this.textRes = R.string.share_to_existing_members;
        this.size = 0;
        this.margin = margin;
    }
}
