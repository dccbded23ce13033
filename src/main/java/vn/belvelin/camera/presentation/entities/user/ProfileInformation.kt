/*
 * One pair of title and value text, both required and non-null.
 */
package vn.belvelin.camera.presentation.entities.user

data class ProfileInformation(
  val title: String,
  val value: String,
)
