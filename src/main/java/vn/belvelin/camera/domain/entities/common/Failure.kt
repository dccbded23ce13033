/*
 * Error details in which every field has a default, including codeStatus -1 and str_error_server.
 */
package vn.belvelin.camera.domain.entities.common

import ftel.cmr.camera.R

data class Failure(
    val codeStatus: Int = -1,
    val title: String = "",
    val message: String = "",
    val messageResId: Int = R.string.str_error_server
)
