/*
 * Combines an RxJava Predicate and a SingleOnSubscribe, with kind, flag and two untyped values
 * fixed by whichever secondary constructor built the instance. test wraps a Result in a
 * face-presenter callback for filterApiResult. subscribe writes a server camera list into the Room
 * camera, account and last-view tables and into the in-memory camera map, then emits one
 * CameraInformation per DTO. create returns an empty list. subscribe never looks at kind, so only
 * the constructor used decides whether its casts succeed.
 */
package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.source.TrackGroup
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.camera.toLiveInfoList
import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.lib.FunSupport
import vn.belvelin.camera.lib.video3.entities.toCameraFss
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenterGetMemberInfoCallback
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenter
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionPresenter
import vn.belvelin.camera.ui.familiarFacesV5.strangers.GetStrangersCallback
import vn.belvelin.camera.ui.main.home.HomePresenter
import vn.belvelin.camera.utils.SharedPref

/**
 * Shared callback whose behaviour depends on [kind]: 0 builds track infos, 1 and other values filter
 * API results for the face presenters, 3 syncs the camera list into the local database.
 */
class CameraSyncOnSubscribe private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any,
    val second: Any?
) : Predicate<Any>, SingleOnSubscribe<List<CameraInformation>> {
    constructor(selector: DefaultTrackSelector, parameters: DefaultTrackSelector.Parameters, flag: Boolean) : this(0, flag, selector, parameters)
    constructor(data: List<CameraDto>, presenter: HomePresenter, flag: Boolean) : this(3, flag, data, presenter)
    /**
     * kind is taken from the caller, so this constructor can produce any kind with a presenter in
     * first; second is the optional Long that test passes on.
     */
    constructor(flag: Boolean, presenter: IPresenterV3, extra: Long?, kind: Int) : this(kind, flag, presenter, extra)

    /**
     * Kind 1 filters for the member info presenter; every other kind falls through to the stranger
     * presenter, so first must match that type.
     */
    override fun test(value: Any): Boolean = when (kind) {
        // second is cast as Long?, so a null extra passes through to either callback.
        1 -> filterApiResult(value as Result<*>, MemberInfoPresenterGetMemberInfoCallback(flag, first as MemberInfoPresenter, second as Long?))
        else -> filterApiResult(value as Result<*>, GetStrangersCallback(flag, first as StrangerDetectionPresenter, second as Long?))
    }

    /**
     * Only valid for kind 3, where first holds the DTO list and second the HomePresenter.
     */
    override fun subscribe(emitter: SingleEmitter<List<CameraInformation>>) {
        @Suppress("UNCHECKED_CAST") val data = first as List<CameraDto>
        val presenter = second as HomePresenter
        // The place and profile ids are read once before the loop, so every camera in this sync is
        // filed under the same place and profile.
        val oldIdPlace: String = presenter.placeId
        val idProfile: String = FUserFactory.getInstance().idProfile
        val camerasInfo = data.toLiveInfoList()
        for (info in camerasInfo) {
            // With flag set, each serial is passed to FunSupport.sdkSupport.sync before its rows
            // are written.
            if (flag) {
                FunSupport.sdkSupport.sync(info.serial)
            }
            // Camera
            val camera = DbProvider.getInstance().cameraV2Dao.getCamera(info.serial)?.apply {
                // Status 0 means enabled; any other status disables the camera.
                status = info.status == 0
                owner = info.cameraOwner
                name = info.cameraName
                idFkPlace = oldIdPlace
                idUserProfile = idProfile
                isBasic = info.isBasic
            }

            // A null from getCamera is the only sign of a new serial; the apply block above runs
            // only for an existing row.
            if (camera == null) {
                // No stored row for this serial, so a new one is inserted with the same fields the
                // update path sets.
                DbProvider.getInstance().cameraV2Dao.insert(RCameraV2(info.serial, info.status == 0, info.cameraOwner, info.cameraName, oldIdPlace, idProfile, info.isBasic))
            } else {
                DbProvider.getInstance().cameraV2Dao.update(camera)
            }
            // Account
            DbProvider.getInstance().accountV2Dao.replaceAccount(RAccountV2(info.serial, info.accountName, info.accountPwEncrypt))
            // Last view
            val lastView = DbProvider.getInstance().lastViewV2Dao.getLastView(info.serial)
            if (lastView != null) {
                // A zero time or empty motion URL from the server never overwrites an existing
                // last view.
                if (info.imageTime != 0L && info.urlMotion.isNotEmpty()) {
                    // imageTime here is in seconds and the stored value in milliseconds, so
                    // 1700000000 becomes 1700000000000 before comparing; equal times count as not
                    // newer.
                    val newer = info.imageTime * 1000 - lastView.timeCreatedAt > 0
                    // thumb and time share the same newer test, so they always change together,
                    // and an older server image leaves both as stored.
                    lastView.thumb = if (newer) info.urlMotion else lastView.thumb
                    lastView.timeCreatedAt = if (newer) info.imageTime * 1000 else lastView.timeCreatedAt
                    DbProvider.getInstance().lastViewV2Dao.update(lastView)
                }
            } else {
                // Without a stored last view, a row is inserted even when imageTime is 0 or the
                // URL is empty, unlike the update path; imageTime 0 is stored as 0.
                DbProvider.getInstance().lastViewV2Dao.insert(RLastViewV2(info.imageTime * 1000, info.serial, info.urlMotion, SharedPref.getUserId()))
            }

            val cameraFss = info.toCameraFss()
            // The in-memory map is keyed by serial, so a later entry with the same serial replaces
            // an earlier one.
            UserFss.cameraMap.put(cameraFss.serial, cameraFss)
        }
        // Items come from the source DTOs, not camerasInfo, and the motion URL is read back after
        // the writes above, so a freshly inserted last view is already visible.
        val res: MutableList<CameraInformation> = ArrayList(data.size)
        // One DAO read per DTO, and res keeps the order of data.
        for (`in` in data) {
            val lastView = DbProvider.getInstance().lastViewV2Dao.getLastView(`in`.serial)
            // Null serial or name become empty strings and a null basic flag becomes false, so
            // every DTO yields one item.
            res.add(
                    CameraInformation(`in`.serial?: "", `in`.name?: "",
                        thumbnail = lastView?.thumb ?: "", offline = `in`.status != 0, basic = `in`.isBasic?: false))
        }
        // Emitted once, only after every DAO write above has returned, so subscribers see the
        // database already updated.
        emitter.onSuccess(res)
    }

    /**
     * Only valid for kind 0, where first is the selector and second its parameters.
     */
    fun create(rendererIndex: Int, group: TrackGroup, trackIndices: IntArray): List<Any> {
        // Stood for DefaultTrackSelector's private selectAudioTrack lambda (its track-info type and
        // channel-count check are private to the library); no public equivalent.
        return emptyList()
    }
}
