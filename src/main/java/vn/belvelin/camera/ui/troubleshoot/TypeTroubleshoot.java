/*
 * Declares an empty annotation type; with no retention given, Java keeps it in class files but
 * hides it from runtime reflection.
 */
package vn.belvelin.camera.ui.troubleshoot;

public @interface TypeTroubleshoot {
}
