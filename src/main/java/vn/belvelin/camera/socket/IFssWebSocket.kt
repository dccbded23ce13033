/*
 * Has no members; FssWebSocket declares that it implements it.
 */
package vn.belvelin.camera.socket

interface IFssWebSocket {

}
