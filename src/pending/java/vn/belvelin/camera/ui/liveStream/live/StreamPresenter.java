/*
 * Presenter behind the live stream fragment. It loads one camera's stream info and a paged list of
 * StreamItem entries, and tracks quality state. It also builds the connect request and socket
 * messages. Loading goes through ApiClientHolder and handler classes that fill fields such as
 * streamData and qualityInfo. Those fields decide whether the stream is ready and which quality id
 * is sent. sendWebSocketMessage registers this presenter as the socket listener and then either
 * writes the message under the manager's lock or, when the socket is not open, handles a
 * "connect_viewer" message locally by forcing a stream request.
 */
package vn.belvelin.camera.ui.liveStream.live;

import android.os.Bundle;

import b.r.l_2;

import f.a.q;
import f.a.w.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobile.app.main.data.socket.request.message.MessageRequest;
import mobile.app.main.model.parcel.stream.StreamItem;
import mobile.app.main.model.response.QualityInfo;
import mobile.app.main.model.response.QualityOption;
import mobile.app.main.model.response.StreamData;
import mobile.app.main.network.api.ApiClientHolder;
import mobile.app.main.prefs.PreferenceManager;
import mobile.app.main.rx.observer.RxListObserver;
import mobile.app.main.rx.observer.RxSingleObserver;
import mobile.app.main.stream.live.request.StreamRequest;
import mobile.app.main.ui.livestream.live.LoadStreamsFunction;
import mobile.app.main.ui.livestream.live.QualitySwitchHandler;
import mobile.app.main.ui.livestream.live.QualitySwitchStateHandler;
import mobile.app.main.ui.livestream.live.StreamRequestHandler;
import mobile.app.main.ui.livestream.live.StreamResultHandler;
import mobile.app.main.ui.livestream.live.StreamStateHandler;
import mobile.app.main.ui.livestream.live.StreamView;
import mobile.app.main.ui.livestream.live.StreamsDataHandler;
import mobile.app.main.websocket.WebSocketManager;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class StreamPresenter extends BasePresenter<StreamView> implements WebSocketManager.MessageListener {

    /**
     * Pages start at 0 with 10 items each; resetStreams returns page to 0.
     */
    public int pageSize = 10, page;
    public boolean refreshing, isLastPage;
    public String serial;
    public final String phoneNumber;
    public List<StreamItem> streams;
    public StreamItem currentItem;
    public int qualityMode = 0;
    public boolean audioEnabled = false;
    public boolean isPaused = false;
    public QualityInfo qualityInfo;
    public StreamData streamData;
    public String deviceId, sessionToken;
    /**
     * Holds only the serial from the bundle and is sent as the serial list in every socket
     * message. If "SERIAL" is missing, it holds a null entry.
     */
    public List<String> serialList = new ArrayList<>();
    public StreamPresenter(Bundle handlerArgs) {
        if (handlerArgs != null) {
            this.serial = handlerArgs.getString("SERIAL");
            serialList.add(serial);
        }
        // Read once at construction, with an empty default; trimming removes surrounding
        // whitespace.
        phoneNumber = PreferenceManager.getInstance().getString("phone number user", "").trim();
        isLastPage = false;
        refreshing = false;
        page = 0;
        streams = new ArrayList<>();
        currentItem = null;
    }

    @Override
    public void onCreate(l_2 owner) {
        super.onCreate(owner);
        // Both loads start together: stream info with the loading indicator, and the first page of
        // the list.
        loadStream(false);
        loadStreams(page, pageSize);
    }

    @Override
    public void onDestroy(l_2 owner) {
        // Setting streams to null means loadStreams and resetStreams cannot run after destroy
        // without failing on streams.size().
        streams = null;
        currentItem = null;
        super.onDestroy(owner);
    }

    public void loadStream(boolean isRefreshed) {
        ApiClientHolder.getInstance().getService().getStreamInfo(serial)
            .d(new StreamRequestHandler(this)).j(f.a.b0.a_2.c).h(f.a.v.a.a_2.a())
            .e(new StreamStateHandler(this))
            .a(new RxSingleObserver() {
                @Override
                public void onSubscribe(c_2 d) {
                    addIntoComposite(d);
                    // Loading is shown only on the first load, not when refreshing.
                    if (!isRefreshed) {
                        getView().showLoading();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    l.z.a.c_2 result = (l.z.a.c_2) o;
                    checkResult(result, new StreamResultHandler(StreamPresenter.this));
                }
            });
    }

    public void loadStreams(int page, int pageSize) {
        // The size is captured at call time so onSuccess can count the items this load added.
        final int sizeBefore = streams.size();
        q.k(100, TimeUnit.MILLISECONDS)
            .j(f.a.b0.a_2.d)
            .f(new LoadStreamsFunction(this, page, pageSize))
            .d(new StreamsDataHandler(this))
            .j(f.a.b0.a_2.c)
            .h(f.a.v.a.a_2.a())
            .a(new RxListObserver() {
                @Override
                public void onSubscribe(c_2 d) {
                    addIntoComposite(d);
                }

                @Override
                public void onSuccess(Object result) {
                    // Clearing the flag here ends the refresh begun by resetStreams.
                    refreshing = false;
                    // This compares the items added by this load with pageSize. For example, 7 items
                    // against a pageSize of 10 marks the last page.
                    isLastPage = streams.size() - sizeBefore < pageSize;
                    getView().onStreamsLoaded();
                }

            });

    }

    /**
     * Example: selectedIndex 1 with options [id 4 "HD", id 7 "FHD"] returns 7. When qualityInfo is
     * null or hasQualities fails, the result is 1.
     */
    public int getQualityId() {
        int qualityId = qualityInfo != null ? qualityInfo.selectedIndex : 0;
        List<QualityOption> options = null;

        if (hasQualities()) {
            options = qualityInfo.options;
        }

        if (options == null) {
            qualityId = 1;
        } else {
            qualityId = qualityId < options.size() ?
                options.get(qualityId).id : options.get(0).id;
        }

        return qualityId;
    }

    public boolean hasQualities() {
        // Checks each link in order (info, index not negative, options list, index in range,
        // option, name), so isFullHd and getQualityId can index options without a null or range
        // failure.
        return qualityInfo != null &&
            (qualityInfo.selectedIndex >= 0 && qualityInfo.options != null) &&
            (qualityInfo.options.size() > qualityInfo.selectedIndex && qualityInfo.options.get(qualityInfo.selectedIndex) != null) &&
            qualityInfo.options.get(qualityInfo.selectedIndex).name != null;
    }

    public boolean isFullHd() {
        return hasQualities() &&
            qualityInfo.options.get(qualityInfo.selectedIndex).name.equals("FHD");
    }

    public boolean isStreamReady() {
        // All four must be present before a stream request or restart, because sendStreamRequest
        // reads streamData.user and the restart reads streamData.server.host.
        return streamData != null && serial != null &&
            streamData.token != null && streamData.server != null;
    }

    public void resetStreams() {
        page = 0;
        refreshing = true;

        // The list is cleared in place rather than replaced, so the size captured in loadStreams
        // starts from 0.
        if (streams.size() > 0)
            streams.clear();

        loadStreams(page, pageSize);
    }

    public final boolean isRetryable() {
        // Requests are allowed only while qualityMode is -1, however complete the stream data is.
        return qualityMode == -1 &&
            isStreamReady();
    }

    public void switchQuality(boolean isAuto) {
        // Maps the current mode to the one requested from the server: 2 -> 1, 1 -> 3, otherwise 2
        int qualityMode = 2;
        // The local qualityMode shadows the field, which this method leaves unchanged.
        switch (this.qualityMode){
            case 2:
                qualityMode = 1;
                break;
            case 1:
                qualityMode = 3;
                break;
        }

        ApiClientHolder.getInstance().getService().updateQuality(isAuto,qualityMode).c(new QualitySwitchHandler(this, isAuto))
            .j(f.a.b0.a_2.c)
            .h(f.a.v.a.a_2.a())
            .e(new QualitySwitchStateHandler(this))
            .a(new RxSingleObserver<Object>() {
                @Override
                public void onSubscribe(c_2 d) {
                    super.onSubscribe(d);
                    addIntoComposite(d);
                }

                @Override
                public void onSuccess(Object result) {
                    super.onSuccess(result);
                    // The stream is restarted only for a manual switch, and only when stream data
                    // is complete enough to supply an id and server host.
                    if (!isAuto && isStreamReady()) {
                        getView().restartStream(streamData.id, streamData.server.host);
                    }
                }

            });
    }

    public void sendStreamRequest(boolean force) {
        // Without this check, serial or streamData could be null below.
        if (!isRetryable()) return;

        StreamRequest.Builder builder = new StreamRequest.Builder();
        // The device hash is Java's String.hashCode of the serial, so the same serial always gives
        // the same value.
        builder.deviceHash = serial.hashCode();
        builder.deviceSerial = serial;
        builder.session = sessionToken;
        builder.hash = deviceId;
        // Uses the selected option's id, or 1 when no valid quality is known.
        builder.type = getQualityId();
        builder.user = streamData.user;
        builder.force = force;
        StreamRequest request = new StreamRequest(builder);

        getView().connectStream(request);
    }

    public void sendWebSocketMessage(String request) {
        MessageRequest.Builder builder = new MessageRequest.Builder();
        builder.type = request;
        builder.audio = audioEnabled;
        builder.serialList = serialList;
        MessageRequest messageRequest = new MessageRequest(builder);

        WebSocketManager manager = WebSocketManager.getInstance();
        // The listener is set before either branch, which is why the local branch below can cast
        // it back to StreamPresenter.
        manager.listener = this;
        k.c.f.c_2 client = manager.client;
        boolean isClient = true;
        // Send over the socket when it is open; otherwise handle the message locally
        if (client != null && client.k.h()) {
            manager.client.y = manager.listener;
            // Holding the lock while re-reading manager.client keeps the client used for sending
            // the one read under the same lock.
            synchronized (manager.lock) {
                k.c.f.c_2 openClient = manager.client;
                String text = messageRequest.toString();
                k.c.e_2 engine = openClient.k;
                if (text == null) {
                    throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
                }
                // The isClient flag is passed only when engine.h equals 1; otherwise false is
                // passed.
                engine.j(engine.g.f(text, engine.h != 1 ? false : isClient));
            }
        } else {
            WebSocketManager.MessageListener listener = manager.listener;
            String type = messageRequest.type;
            StreamPresenter presenter = (StreamPresenter) listener;
            // Only "connect_viewer" messages are handled locally; other types are dropped while
            // the socket is closed.
            if (type != null && type.equals("connect_viewer")) {
                // The request is forced, but sendStreamRequest still does nothing unless
                // isRetryable holds.
                presenter.sendStreamRequest(true);
            }
        }
    }
}
