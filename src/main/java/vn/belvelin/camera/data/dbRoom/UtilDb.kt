/*
 * Declares UtilDb, a class with no members, state or behaviour.
 */
package vn.belvelin.camera.data.dbRoom

class UtilDb
