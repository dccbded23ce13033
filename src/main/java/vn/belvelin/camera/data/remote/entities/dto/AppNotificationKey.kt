/*
 * Declares an empty class with no members or constructor parameters.
 */
package vn.belvelin.camera.data.remote.entities.dto

class AppNotificationKey
