package vn.belvelin.camera.domain.entities.common

/**
 * The items of one reply (IPCRepositoryDto.data), R being their type; dataOfFirst is the first
 * item, or null for an empty list.
 */
data class ResultApi<R>(
    val data: List<R>,
    val dataOfFirst: R?,
    val status: Status
) {
    // The single object of a one-item reply, as the callers that read one result name it.
    val result: R?
        get() = dataOfFirst
    val items: List<R>
        get() = data
}
