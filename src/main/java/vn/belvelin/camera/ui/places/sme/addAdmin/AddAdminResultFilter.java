/*
 * Decides whether a share-place reply goes on to the observer by returning what
 * presenter.handleApiError reports. Any API error is shown on the add-admin screen. kind picks how
 * errors are shown, and AddAdminCheckObserver passes 1.
 */
package vn.belvelin.camera.ui.places.sme.addAdmin;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.databinding.FragmentAddAdminBinding;
import vn.belvelin.camera.domain.entities.common.Failure;

public final class AddAdminResultFilter implements Predicate<Object> {
    public final int kind;
    public final AddAdminPresenter presenter;

    public AddAdminResultFilter(AddAdminPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object object) {
        // kind 0 also marks the phone field with validation state -1, next to the snackbar. Every
        // other value, such as 1, falls to default and only shows the snackbar.
        switch (kind) {
            case 0:
                return presenter.handleApiError((Result) object, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int status, String error) {
                        AddAdminFragment view = presenter.view;
                        view.showSnackBar(error);
                        ((FragmentAddAdminBinding) view.binding).inputLayoutPhone.setStateValidateInput(-1);
                    }

                    @Override
                    public void onFailure(Failure failure) {
                    }
                });
            // Both branches leave onFailure empty, so only the onError path updates the screen
            // from here.
            default:
                return presenter.handleApiError((Result) object, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int status, String error) {
                        presenter.view.showSnackBar(error);
                    }

                    @Override
                    public void onFailure(Failure failure) {
                    }
                });
        }
    }
}
