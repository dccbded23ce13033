/*
 * Marker interface with no members, so implementing it requires nothing.
 */
package vn.belvelin.camera.lib.video3.socket

interface WebSocketListener
