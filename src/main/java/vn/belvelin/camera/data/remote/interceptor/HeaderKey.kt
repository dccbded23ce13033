/*
 * Declares HeaderKey as a singleton object with no members or state.
 */
package vn.belvelin.camera.data.remote.interceptor

object HeaderKey
