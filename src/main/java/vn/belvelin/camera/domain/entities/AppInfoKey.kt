/*
 * Class with no members or behaviour.
 */
package vn.belvelin.camera.domain.entities

 class AppInfoKey {
}
