/*
 * Declares an empty class with no members, fields or methods.
 */
package vn.belvelin.camera.data.remote.repository

class MomentFamiliarRepository
