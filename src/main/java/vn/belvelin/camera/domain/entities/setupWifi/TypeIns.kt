/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package vn.belvelin.camera.domain.entities.setupWifi

class TypeIns
