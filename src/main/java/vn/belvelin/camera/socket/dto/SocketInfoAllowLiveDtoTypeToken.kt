/*
 * Captures the generic type IPCRepositorySocket<SocketInfoAllowLiveDto> so Gson can deserialize it
 * despite type erasure.
 */
package vn.belvelin.camera.socket.dto

import com.google.gson.reflect.TypeToken

import vn.belvelin.camera.socket.IPCRepositorySocket

class SocketInfoAllowLiveDtoTypeToken :
    TypeToken<IPCRepositorySocket<SocketInfoAllowLiveDto>>()
