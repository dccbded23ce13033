package vn.belvelin.camera.data.local

import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner

/**
 * Lấy thông tin banner liên quan đến live view.
 */
object LiveLocalRepository {

    /**
     * Exposed as a static method so Java callers need no INSTANCE reference.
     */
    @JvmStatic
    fun findBannerBySerial(serial: String): RStreamBanner {
        return DbProvider.getInstance().getStreamBannerDao().getBannerBySerial(serial)
    }
}
