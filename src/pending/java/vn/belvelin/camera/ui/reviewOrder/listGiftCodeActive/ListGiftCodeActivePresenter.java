/*
 * Loads gift codes page by page and, for some values, the list of active cameras, then reports
 * each result to a ListGiftCodeActiveView. The constructor reads serial, value and status from the
 * arguments. onCreate starts the camera request when value is 5 or 6, and always starts the first
 * gift code load. Each request is a reactive chain whose subscription is added to the presenter's
 * composite, and its success handler fills gifts or activeItems before it calls the view.
 * currentPage, lastPageReached and loading are public paging state, and the presenter is handed to
 * GiftCodePageRequest and to both done handlers.
 */
package vn.belvelin.camera.ui.reviewOrder.listGiftCodeActive;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import f.a.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.t;

import mobile.camera.app.model.order.ActiveCameraItem;
import mobile.camera.app.model.order.GiftCode;
import mobile.camera.app.model.order.GiftCodePage;
import mobile.camera.app.network.client.ApiClientHolder;
import mobile.camera.app.network.response.BaseResponse;
import mobile.camera.app.rx.observer.RxSingleObserver;
import mobile.camera.app.screen.order.giftcode.ActiveCamerasDoneHandler;
import mobile.camera.app.screen.order.giftcode.GiftCodePageRequest;
import mobile.camera.app.screen.order.giftcode.GiftCodesDoneHandler;
import mobile.camera.app.screen.order.giftcode.ListGiftCodeActiveView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ListGiftCodeActivePresenter extends BasePresenter<ListGiftCodeActiveView> {

    public int currentPage;
    public int value = 0;
    public String serial = null;
    public boolean active;

    public boolean lastPageReached;
    public boolean loading;

    public List<GiftCode> gifts;
    public List<ActiveCameraItem> activeItems;

    public ListGiftCodeActivePresenter(Bundle args) {
        // Without arguments, serial stays null, value 0 and active false. With arguments, a
        // missing SERIAL becomes an empty string, and active is true only when STATUS is 0, which
        // includes a missing STATUS because getInt defaults to 0.
        if (args != null) {
            serial = args.getString("SERIAL", "");
            value = args.getInt("VALUE");
            active = args.getInt("STATUS") == 0;
        }
        currentPage = 1;
        lastPageReached = false;
        loading = false;
        gifts = new ArrayList<>();
        activeItems = new ArrayList<>();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Only values 5 and 6 request cameras; for any other value activeItems stays empty.
        if (value == 5 || value == 6) {
            fetchActiveItems(true, "");
        }
        loadGifts(true);

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The success handlers create a fresh list whenever they find null, so a result handled
        // after this point does not fail on the dropped list.
        gifts = null;
        activeItems = null;
        super.onDestroy(owner);
    }

    /**
     * isShowLoading and message only steer the view calls: the view is asked to show loading, and
     * is handed the result, only when isShowLoading is false.
     */
    public void fetchActiveItems(boolean isShowLoading, String message) {
        ApiClientHolder.getInstance().getService().getActiveCameras()
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new ActiveCamerasDoneHandler(this, isShowLoading))
                .a(new RxSingleObserver() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 disposable) {
                        addIntoComposite(disposable);
                        if (!isShowLoading) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        t response = ((l.z.a.c_2) result).a;
                        if (response != null) {
                            Object data = response.b;
                            if (data != null) {
                                List cameras = ((BaseResponse) data).items;
                                if (activeItems == null) {
                                    activeItems = new ArrayList<>();
                                }
                                // Clearing before addAll makes each success replace the whole
                                // camera list instead of appending to it.
                                if (activeItems.size() > 0) {
                                    activeItems.clear();
                                }
                                activeItems.addAll(cameras);

                                if (!isShowLoading) {
                                    // An empty camera list sends an empty string instead of
                                    // message, so a message such as Done reaches the view only
                                    // when at least one camera came back.
                                    if (cameras.size() > 0) {
                                        getView().onActiveCamerasLoaded(message);
                                    } else {
                                        getView().onActiveCamerasLoaded("");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * isShowLoading chooses both the value passed at the head of the chain, 300 milliseconds or 0,
     * and whether the view shows loading on subscribe; the first load, started from onCreate,
     * passes true.
     */
    public void loadGifts(boolean isShowLoading) {
        q.k(isShowLoading ? 300L : 0L, TimeUnit.MILLISECONDS)
                .j(f.a.b0.a_2.d)
                .f(new GiftCodePageRequest(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new GiftCodesDoneHandler(this))
                .a(new RxSingleObserver() {

                    @Override
                    public void onSubscribe(f.a.w.c_2 disposable) {
                        if (isShowLoading) {
                            getView().showLoading();
                        }
                        addIntoComposite(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        t response = ((l.z.a.c_2) result).a;
                        if (response != null) {
                            BaseResponse responseDTO = (BaseResponse) response.b;
                            if (responseDTO != null) {
                                GiftCodePage giftPage = (GiftCodePage) responseDTO.getData();
                                if (gifts == null) {
                                    gifts = new ArrayList<>();
                                }
                                int totalPages = currentPage;
                                if (giftPage != null) {
                                    // Gifts build up across pages, because each success appends
                                    // its page's items rather than replacing the list.
                                    gifts.addAll(giftPage.items);
                                    // When there is no page, totalPages stays equal to
                                    // currentPage, so the last page counts as reached.
                                    totalPages = giftPage.totalPages;
                                }
                                // With currentPage 2 and 3 total pages the flag stays false; at
                                // page 3 of 3, or any page beyond it, the flag becomes true.
                                lastPageReached = currentPage >= totalPages;
                                getView().onGiftCodesLoaded();
                                // loading is cleared only on this path, after the view has been
                                // told, and only when the response and its body are both non-null.
                                loading = false;
                            }
                        }
                    }
                });
    }
}
