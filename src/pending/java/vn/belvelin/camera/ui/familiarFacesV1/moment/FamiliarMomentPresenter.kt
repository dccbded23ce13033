package vn.belvelin.camera.ui.familiarFacesV1.moment

import android.os.Bundle
import androidx.core.view.accessibility.c_2
import io.reactivex.disposables.CompositeDisposable
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData
import vn.belvelin.camera.utils.permission.onAboveTiramisu

class FamiliarMomentPresenter internal constructor(
    savedInstanceState: Bundle?
) {

    var view : FamiliarMomentView? = null
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Always yields a non-null value; a missing or absent bundle gives an empty AcquaintanceData.
     */
    private val acquaintanceData : AcquaintanceData = run {
        var data : AcquaintanceData? = null
        // On newer platform levels the value is read through c_2.j instead of the older
        // getParcelable call.
        if (onAboveTiramisu()) {
            if (savedInstanceState != null) {
                data = c_2.j(savedInstanceState) as AcquaintanceData?
            }
        } else {
            // Below that level, reads the "DATA_ACQUAINTANCE" entry of the saved bundle.
            data = savedInstanceState?.getParcelable("DATA_ACQUAINTANCE")
        }
        data ?: AcquaintanceData()
    }

}
