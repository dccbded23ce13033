package vn.belvelin.camera.domain.entities.common

/**
 * data is a star-projected list, so element types are unchecked; dataOfFirst may be null, and R is
 * not used by any field.
 */
data class ResultApi<R>(
    val data: List<*>,
    val dataOfFirst: Any?,
    val status: Status
)
