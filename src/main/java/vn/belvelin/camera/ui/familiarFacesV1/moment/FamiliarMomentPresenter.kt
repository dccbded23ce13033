/*
 * Holds the moment screen's attached view, a CompositeDisposable and the AcquaintanceData restored
 * from saved state under the "DATA_ACQUAINTANCE" key.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData
import vn.belvelin.camera.utils.permission.onAboveTiramisu

class FamiliarMomentPresenter internal constructor(
    savedInstanceState: Bundle?
) {

    @JvmField
    var view : FamiliarMomentView? = null
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val acquaintanceData : AcquaintanceData = run {
        var data : AcquaintanceData? = null
        // On newer platform levels the value is read through the typed getParcelable instead of
        // the older call.
        if (onAboveTiramisu()) {
            if (savedInstanceState != null) {
                data = savedInstanceState.getParcelable("DATA_ACQUAINTANCE", AcquaintanceData::class.java)
            }
        } else {
            data = savedInstanceState?.getParcelable("DATA_ACQUAINTANCE")
        }
        // When there is no saved state or the key is absent, an empty AcquaintanceData is used, so
        // this field is never null.
        data ?: AcquaintanceData()
    }

}
