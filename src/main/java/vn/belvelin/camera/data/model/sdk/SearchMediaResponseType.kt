/*
 * Gives Gson the full SDKResponseDto type as a TypeToken for reflective deserializing.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.reflect.TypeToken

class SearchMediaResponseType : TypeToken<SDKResponseDto>()
