/*
 * The code and message of a reply, compared by value inside ResultApi.
 */
package vn.belvelin.camera.domain.entities.common

data class Status(val code: Int, val msg: String)
