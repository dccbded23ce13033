package vn.belvelin.camera

import com.bumptech.glide.RequestManager

/**
 * The request manager GlideApp hands out.
 */
typealias GlideRequests = RequestManager
