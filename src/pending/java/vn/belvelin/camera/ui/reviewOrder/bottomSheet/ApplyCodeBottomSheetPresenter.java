/*
 * Reads a fragment's context and arguments, with pk deciding which extras are read, and later
 * hands the chosen option and a flag back to the view. submitWithDelay waits 300 milliseconds,
 * maps through DelayResultMapper, and calls submitCode on completion; an error makes the view show
 * an error instead. The subscription is added to the presenter's composite.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import client.app.main.domain.order.ActiveCameraItem;
import client.app.main.domain.order.OptionInfo;
import client.app.main.ui.order.code.ApplyCodeBottomSheet;
import client.app.main.ui.order.code.DelayResultMapper;

import f.a.k_2;
import f.a.o;
import f.a.v.a.a_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ApplyCodeBottomSheetPresenter extends BasePresenter<ApplyCodeBottomSheet> {

    public Context context = null;
    public int pk;
    public String serial;
    public boolean value;
    public List<ActiveCameraItem> cameras = null;
    public String giftCode;
    public OptionInfo optionInfo = null;
    public boolean applied = false;
    public int counter = 0;

    public ApplyCodeBottomSheetPresenter(Fragment baseFragment) {
        // getContext() returns null for a fragment that is not attached to a context.
        context = baseFragment.getContext();
        Bundle bundle = baseFragment.getArguments();
        if (bundle != null) {
            pk = bundle.getInt("PK_KEY");
            serial = bundle.getString("SERIAL", "");
            value = bundle.getBoolean("VALUE", false);
            // pk 2 to 5 read OPTION_INFO, 1 leaves cameras null, 0 reads the camera list and the
            // gift code, and any other value reads nothing. A bundle without PK_KEY gives pk 0, so
            // it takes the camera branch.
            switch (pk) {
                case 2:
                case 3:
                case 4:
                case 5:
                    optionInfo = bundle.getParcelable("OPTION_INFO");
                    break;
                case 1:
                    cameras = null;
                    break;
                case 0:
                    cameras = bundle.getParcelableArrayList("CAMERA");
                    giftCode = bundle.getString("Gift code");
                    break;


            }
        }

    }

    public void submitWithDelay(boolean v) {
        k_2.j(300L, TimeUnit.MILLISECONDS)
                .e(DelayResultMapper.INSTANCE)
                .i(f.a.b0.a_2.c)
                .g(a_2.a())
                .a(new o<Object>() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                    }

                    @Override
                    public void a(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError();
                    }

                    @Override
                    public void onComplete() {
                        // optionInfo is null unless pk was 2 to 5, and v is passed through
                        // unchanged.
                        getView().submitCode(optionInfo, v);

                    }
                });
    }
}
