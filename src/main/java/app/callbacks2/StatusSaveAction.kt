/*
 * Runs one of two Room write sequences as an RxJava Action, chosen by the constructor that built
 * it. Mode 0 switches the active profile. It marks the current profile inactive, marks or creates
 * the target profile as active at the given place, mirrors both into FUserFactory and the profile
 * table, and then logs a status row. Mode 1 records an admin for the presenter's current place and
 * logs an ADD ADMIN status. Both modes reuse the three string fields, with different meanings in
 * each.
 */
package app.callbacks2

import io.reactivex.functions.Action
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom
import vn.belvelin.camera.data.dbRoom.entities.toUserProfile
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.ui.contacts.AllContactsPresenter
import vn.belvelin.camera.utils.SharedPref

class StatusSaveAction : Action {

    private val mode: Int

    private var idProfile = ""
    private var license = ""
    private var idPlace = ""

    /**
     * Holds the status message in mode 0 and the AllContactsPresenter in mode 1; run casts it by
     * mode.
     */
    private lateinit var payload: Any

    constructor(idProfile: String,
                license: String,
                idPlace: String,
                keyMsg: String) {
        mode = 0
        this.idProfile = idProfile
        this.license = license
        this.idPlace = idPlace
        payload = keyMsg
    }

    constructor(contactPhone: String,
                adminName: String,
                msg: String,
                presenter: AllContactsPresenter) {
        mode = 1
        // Mode 1 reuses the fields: idProfile carries the contact phone, license the admin name
        // and idPlace the status message.
        idProfile = contactPhone
        license = adminName
        idPlace = msg
        payload = presenter
    }
    override fun run() {
        when (mode) {
            0 -> {
                SharedPref.getInstance().putString("license", license)
                // Passes to the API factory whether idProfile is empty, before any database work.
                RestApiFactory.getInstance().setUsePrimary(idProfile.isEmpty())
                val profileListDb =
                    DbProvider.getInstance().profileDao.getAllProfiles() ?: emptyList()
                // The outgoing profile is the stored row whose id equals FUserFactory's current
                // profile; if no such row is stored, nothing is written for it.
                val fatherProfile = profileListDb.find {
                    it.idUserProfile == FUserFactory.getInstance()
                        .getCurrentProfile().idProfile
                }?.apply { userActive = false }

                // save current profile to db before switch
                fatherProfile?.let {
                    FUserFactory.getInstance().addProfile(it.toUserProfile())
                    DbProvider.getInstance().profileDao.insertProfiles(it)
                }
                // update fDb & save to db
                val currentProfile = profileListDb.find { it.idUserProfile == idProfile }
                    ?.apply {
                        userActive = true
                        placeId = idPlace
                    }
                    ?: ProfileRoom(idUserProfile = idProfile,
                        characterAvatar = "",
                        name = "",
                        fkIdPermission = 1,
                        fkIdModeProfile = 2,
                        placeId = idPlace)

                FUserFactory
                    .getInstance()
                    .addProfile(
                        currentProfile.toUserProfile()
                    )
                DbProvider
                    .getInstance()
                    .profileDao
                    .insertProfiles(currentProfile)

                // The status row is written last, after both profile writes.
                DbProvider
                    .getInstance()
                    .statusDao
                    .insert(RStatus(payload as String))
            }

            else -> {
                val presenter = payload as AllContactsPresenter

                // The place comes from the presenter's contacts, not from a constructor argument.
                DbProvider
                    .getInstance()
                    .adminPlaceDao
                    .insertAll(
                        RPlaceAdmin(
                            idProfile,
                            license,
                            presenter.contacts.placeId
                        )
                    )

                DbProvider
                    .getInstance()
                    .statusDao
                    .insert(
                        RStatus(
                            "ADD ADMIN",
                            idPlace
                        )
                    )
            }
        }
    }
}
