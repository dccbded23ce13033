/*
 * Loads the motion-detection recordings of one device channel for a single day and feeds them to a
 * MotionView in pages of ten. On creation it first makes sure the session matches the account and
 * place in the arguments, switching profile or place if needed. Otherwise, and after a successful
 * switch callback, it calls reloadMotions. reloadMotions resets the paging state and starts an
 * async chain whose helper objects hold this presenter. loadNextPage moves records into
 * loadedRecords and shows them. It then requests one thumbnail per record shown, using the URL
 * built from each record's video URL.
 */
package vn.belvelin.camera.ui.videoMotionDetection.playMotion;

import android.os.Bundle;

import b.r.l_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.common.core.network.api.ApiClientHolder;
import app.common.core.screens.motion.MotionRecord;
import app.common.core.screens.motion.tasks.MotionCompleteCallback;
import app.common.core.screens.motion.tasks.MotionDelayOperator;
import app.common.core.screens.motion.tasks.MotionErrorCallback;
import app.common.core.screens.motion.tasks.MotionRequestCallback;
import app.common.core.screens.motion.tasks.MotionResultConsumer;
import app.common.core.screens.motion.tasks.MotionSubscriber;
import app.common.core.screens.motion.tasks.MotionView;
import app.common.core.data.args.MotionArgs;
import app.common.core.data.request.MotionThumbnail;
import app.common.core.data.request.MotionThumbnailRequest;
import app.common.core.data.query.MotionQuery;
import app.common.core.storage.prefs.account.session.SessionManager;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.fcm.FCMNotificationService;

public class VideoMotionPresenter extends BasePresenter<MotionView> {
    public final String deviceId;
    public long date;
    public String channelId;
    public int position;
    public MotionQuery motionQuery;
    public List<MotionRecord> records;
    public List<MotionRecord> loadedRecords;
    /**
     * allLoaded is set when loadedOffset reaches the record count; refreshing is set during a
     * reload and cleared once a page is shown.
     */
    public boolean allLoaded, refreshing;
    /**
     * Start index in records of the next page to copy into loadedRecords; reloadMotions resets it
     * to 0.
     */
    public int loadedOffset;
    public boolean initialized;
    public int mode = 0;
    public boolean autoPlay = false;
    public final String accountId;
    public final String placeId;


    public VideoMotionPresenter(Bundle bundle) {
        // The bundle must carry MotionArgs under "DATA_MOTION"; if it is missing, reading its
        // fields throws NullPointerException.
        MotionArgs motionArgs = bundle.getParcelable("DATA_MOTION");
        this.deviceId = motionArgs.deviceId;
        this.channelId = motionArgs.channelId;
        this.date = motionArgs.date;
        this.accountId = motionArgs.accountId;
        this.placeId = motionArgs.placeId;
        this.autoPlay = motionArgs.autoPlay;

        // A date of 0 means today: the period runs from the start to the end of the current day,
        // formatted with the device locale. Any other date is formatted by W with the same two
        // patterns.
        String periodFrom = this.date == 0 ? new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(new Date()) : f.a.a0.a_2.W(this.date, "yyyy-MM-dd'T'00:00:00");
        String periodTo = this.date == 0 ? new SimpleDateFormat("yyyy-MM-dd'T'23:59:59", Locale.getDefault()).format(new Date()) : f.a.a0.a_2.W(this.date, "yyyy-MM-dd'T'23:59:59");
        this.motionQuery = new MotionQuery(deviceId, periodFrom, periodTo, channelId);
        records = new ArrayList<>();
        loadedRecords = new ArrayList<>();
    }

    @Override
    public void onBaseSwitchToSmeSuccess() {
        reloadMotions();
    }

    @Override
    public void onBaseSwitchToFamilySuccess() {
        reloadMotions();
    }

    @Override
    public void onCreate(l_2 owner) {
        super.onCreate(owner);

        // If the notification's account is the session account, the profile is switched first;
        // otherwise, only a place mismatch needs a switch. Motions are reloaded directly only when
        // nothing has to change.
        if (FCMNotificationService.isSameAccount(this.accountId, SessionManager.getInstance().getAccountId())) {
            switchUserProfile(accountId, placeId);
        } else {
            String currentPlaceId = SessionManager.getInstance().getPlaceId();
            // A null place on either side counts as a mismatch and leads to a place switch.
            boolean isSameUserPlace = placeId != null && currentPlaceId != null && placeId.equals(currentPlaceId);
            if (!isSameUserPlace) {
                switchUserPlace(placeId);
            } else {
                reloadMotions();
            }
        }
    }

    @Override
    public void onDestroy(l_2 owner) {
        // The query is dropped before the base teardown, so a later reloadMotions on this instance
        // would throw NullPointerException when it reads motionQuery.periodFrom.
        motionQuery = null;
        super.onDestroy(owner);
    }

    public void loadNextPage() {

        ArrayList<MotionThumbnail> arrThumbnail = new ArrayList<>();
        int total = records.size();
        // With no records, the empty list is shown and no thumbnail request is sent.
        if (total == 0) {
            getView().showMotionRecords(records);
            return;
        }

        allLoaded = loadedOffset >= total;
        // Ceiling division: 25 records give 2 + 1 = 3 pages, and 7 records give 0 + 1 = 1 page.
        int pageCount = total / 10;
        if (total % 10 != 0) pageCount += 1;
        // A single page takes every record at once and marks the list fully loaded.
        if (pageCount == 1) {
            loadedOffset = 0;
            allLoaded = true;
            loadedRecords.addAll(records);
            for (int i = 0; i < loadedRecords.size(); i++) {

                // Prepare arrThumbnail
                MotionRecord record = (MotionRecord) loadedRecords.get(i).clone();
                // Each thumbnail is keyed by the record's index, and its URL is the video URL with
                // "m3u8" replaced by "jpeg".
                arrThumbnail.add(new MotionThumbnail(i, record.videoUrl.replace("m3u8", "jpeg")));

            }
        } else {
            // Otherwise up to ten records are taken from loadedOffset, and the bound check stops
            // at the end; for example, total 25 and offset 20 copies indices 20 to 24.
            for (int i = loadedOffset; i < loadedOffset + 10; i++) {
                if (i <= total - 1) {
                    MotionRecord record = records.get(i);
                    loadedRecords.add(records.get(i));

                    // Prepare arrThumbnail
                    MotionRecord loadedRecord = (MotionRecord) record.clone();
                    arrThumbnail.add(new MotionThumbnail(i, loadedRecord.videoUrl.replace("m3u8", "jpeg")));
                }
            }

        }

        refreshing = false;

        getView().showMotionRecords(f.a.a0.a_2.x(loadedRecords));

        MotionThumbnailRequest thumbnailRequest = new MotionThumbnailRequest(deviceId, arrThumbnail);
        // The request carries deviceId and the thumbnails built above; MotionResultConsumer and
        // MotionRequestCallback both get this presenter, so they can act on its state when the
        // response arrives.
        ApiClientHolder.getInstance().getService().getMotionThumbnails(thumbnailRequest)
                .d(new MotionResultConsumer(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .a(new MotionRequestCallback(this));
    }

    /**
     * Clears all paging state and both lists before fetching, so no records are kept from the
     * previous query.
     */
    public void reloadMotions() {
        position = 0;
        refreshing = true;
        allLoaded = false;
        loadedOffset = 0;
        if (records.size() > 0) records.clear();
        if (loadedRecords.size() > 0) loadedRecords.clear();
        // The query's start timestamp is reformatted from the query pattern to dd/MM/yyyy for the
        // date label.
        getView().showDate(f.a.a0.a_2.E(motionQuery.periodFrom, "yyyy-MM-dd'T'00:00:00", "dd/MM/yyyy"));
        // The chain is started with 300 milliseconds, and MotionDelayOperator, MotionSubscriber,
        // MotionErrorCallback and MotionCompleteCallback each get this presenter.
        f.a.q.k(300L, TimeUnit.MILLISECONDS)
                .f(new MotionDelayOperator(this))
                .d(new MotionSubscriber(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new MotionErrorCallback(this))
                .a(new MotionCompleteCallback(this));

    }
}
