/*
 * Declares ConfigKey, a class with no members, state or behaviour.
 */
package vn.belvelin.camera.data.dbRoom.entities

class ConfigKey
