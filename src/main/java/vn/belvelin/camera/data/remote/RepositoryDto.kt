package vn.belvelin.camera.data.remote

import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto

/**
 * The server's reply wrapper (result, code_status, title, data, message), the same as
 * IPCRepositoryDto.
 */
typealias RepositoryDto<T> = IPCRepositoryDto<T>
