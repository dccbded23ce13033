/*
 * Declares GroupLetter, a class with no members or behavior.
 */
package vn.belvelin.camera.notifications

class GroupLetter
