/*
 * Switches on a fixed kind for two unrelated jobs. As a Consumer it reacts to one stream item: a
 * socket state, an auto-play setting row or a status row. As a Function it runs one call on a
 * SupportSQLiteDatabase or SupportSQLiteStatement and returns the result. No other state is kept,
 * so one instance can be reused for every item of the same type. An item whose type does not match
 * the kind's cast throws before any side effect.
 */
package androidx.room

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.functions.Consumer
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.eventObsever.SocketEvent
import vn.belvelin.camera.socket.FssWebSocket
import vn.belvelin.camera.socket.SocketSupport

/**
 * kind picks the behaviour in both methods; the same kind means different things in accept and apply.
 */
class DbQueryConsumer(@JvmField val kind: Int):
    Function<Any, Any?>, Consumer<Any> {

    override fun accept(response: Any) {
        when (kind) {
            // The text of the throwable is built and discarded, so this case has no effect beyond
            // the cast.
            0 ->
                run {
                    (response as Throwable).toString()
                }
            1 ->
                run {//socket state receiver
                    // Only OnConnect and OnClose act; every other socket state is ignored.
                    val event: SocketEvent.State = response as SocketEvent.State
                    when (event) {
                        is SocketEvent.State.OnConnect -> {
                            val webSocket: FssWebSocket = SocketSupport.instance
                            // The shared socket gets the event's info before connect runs;
                            // swapping the two calls would connect while it still holds the
                            // previous info.
                            webSocket.updateInfo(event.socketInfo)
                            webSocket.connect()
                        }
                        is SocketEvent.State.OnClose -> {
                            val webSocket: FssWebSocket = SocketSupport.instance
                            webSocket.close()
                            // The stored info is cleared only after close, so a later OnConnect
                            // must bring fresh info through updateInfo.
                            webSocket.socketInfo.apply {
                                isProcessing = false
                                socketToken = ""
                                socketUrl = ""
                                pingInterval = 0
                                timeMilliseconds = 0
                            }

                        }
                        else -> {}
                    }
                }
            2 -> {
                val repositoryResult: Result<*> = response as Result<*>
            }
            4 -> {
                val dbObject: RAutoPlaySettings = response as RAutoPlaySettings
                // The row's settingId becomes the user's auto-play mode preference; nothing is
                // written back to the database.
                FUserFactory.getInstance().autoPlayVideo.modeAutoPlayPref = dbObject.settingId

            }
            // Kinds 6 and 7, and every kind not listed, run the same update of active status rows.
            6 -> {
                val dbObject: RStatus = response as RStatus

                // Only active statuses are written back; inactive ones are ignored.
                if (null != dbObject && dbObject.active) {
                    DbProvider.getInstance().statusDao.update(dbObject)
                }
            }
            7 -> {
                val dbObject: RStatus = response as RStatus

                if (null != dbObject && dbObject.active) {
                    DbProvider.getInstance().statusDao.update(dbObject)
                }
            }
            // These cases, like case 2, only cast the response and do nothing else.
            3, 5, 8 -> {
                val entity: Result<*> = response as Result<*>
            }
            else ->
                run {
                    val dbObject: RStatus = response as RStatus

                    if (null != dbObject && dbObject.active) {
                        DbProvider.getInstance().statusDao.update(dbObject)
                    }
                }
        }
    }

    /**
     * Kinds 0 to 4 expect a database and return one property of it. Kind 5 and every other kind,
     * negative ones included, expect a compiled statement and run it. Kind 5 returns the affected
     * row count; the rest return the inserted row id, or -1 on failure.
     */
    override fun apply(`object`: Any): Any? {
        return when (kind) {
            0 -> (`object` as SupportSQLiteDatabase).isReadOnly
            // This case only checks the type and always returns null.
            1 -> {
                `object` as SupportSQLiteDatabase
                null
            }
            2 -> (`object` as SupportSQLiteDatabase).isDatabaseIntegrityOk
            3 -> (`object` as SupportSQLiteDatabase).attachedDbs
            4 -> (`object` as SupportSQLiteDatabase).path
            5 -> (`object` as SupportSQLiteStatement).executeUpdateDelete()
            else -> (`object` as SupportSQLiteStatement).executeInsert()
        }
    }
}
