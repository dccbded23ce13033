/*
 * Pages through moments for the home screen. The constructor prepares one header item and reads
 * the stored phone number, onCreate loads the first page, and onResume retries that page while the
 * last result was empty. MomentLoader and MomentResultHandler receive this presenter along with
 * the page values, and the observer derives the empty and hasMore flags before asking the view to
 * show the moments.
 */
package vn.belvelin.camera.ui.home.moments;

import b.r.LifecycleOwner;

import f.a.b0.Schedulers;
import f.a.q;
import f.a.v.a.AndroidSchedulers;
import f.a.w.Disposable;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m.a.a.b0.PreferenceManager;
import m.a.a.d0.i.e.MomentLoader;
import m.a.a.d0.i.e.MomentResultHandler;
import m.a.a.d0.i.e.MomentView;
import m.a.a.i.g.f.ProfileAccessItem;
import m.a.a.m.a.RxObserver;
import m.a.a.u.a.p.MomentItem;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class MomentPresenter extends BasePresenter<MomentView> {
    public int pageSize = 10;
    public int page = 0;
    public boolean loading = false;
    public boolean hasMore = false;
    public boolean empty;
    public List<ProfileAccessItem> headerItems = new ArrayList<>();
    public List<MomentItem> moments = new ArrayList<>();
    public MomentItem pendingMoment = null;
    public String phoneNumber;

    public MomentPresenter() {
        headerItems.add(new ProfileAccessItem(0, R.string.text_header_moments, 1));
        // The phone number falls back to an empty string when no preference is stored under that
        // key.
        phoneNumber = PreferenceManager.getInstance().getString("phone number user", "");
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        loadMoments(this.page, this.pageSize);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // empty starts false and is set only by a completed load, so a resume right after onCreate
        // does not start a second request.
        if (page == 0 && empty) {
            loadMoments(this.page, this.pageSize);
        }
    }

    public void loadMoments(int page, int pageSize) {
        q.k(100, TimeUnit.MILLISECONDS).j(Schedulers.d).f(new MomentLoader(this, page, pageSize)).d(new MomentResultHandler(this)).j(Schedulers.c).h(AndroidSchedulers.mainThread()).a(new RxObserver<List<MomentItem>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addIntoComposite(disposable);
            }

            @Override
            public void onSuccess(List<MomentItem> momentItems) {
                loading = false;
                // Both flags are read from the presenter's moments list, not from the momentItems
                // argument. Inside this observer, pageSize is the method parameter, which shadows
                // the field.
                empty = moments.size() == 0 ? true : false;
                // With a page size of 10, a list holding 10 or more items sets hasMore to true,
                // and fewer than 10 sets it to false.
                hasMore = moments.size() >= pageSize ? true : false;
                getView().showMoments();
            }
        });
    }
}
