/*
 * Keeps the cloud package list and passes API error messages on to the view.
 */
package vn.belvelin.camera.ui.cloudService.packageList;

import b.r.l_2;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.api.callback.ErrorCallback;
import vn.belvelin.camera.ui.cloudService.common.ListPackageView;
import vn.belvelin.camera.base.data.item.ProfileAccessItem;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ListPackagePresenter extends BasePresenter<ListPackageView> implements ErrorCallback {

    public List<ProfileAccessItem> packages;
    public ListPackagePresenter(){
        // Registering itself here routes API errors to onMessageError.
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onCreate(l_2 owner) {
        super.onCreate(owner);
        // A fresh list is made on each onCreate, so the size check always passes and the list
        // holds exactly one item titled by title_cloud_package_list.
        packages = new ArrayList<>();
        if(packages.size() < 1){
            packages.add( new ProfileAccessItem(0,R.string.title_cloud_package_list,0));
        }

    }

    @Override
    public void onMessageError(String message, int errorCode) {
        // Only the message reaches the view; errorCode is dropped.
        getView().showError(message);
    }
}
