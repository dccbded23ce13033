/*
 * Passes the items of an RxJava request to the presenter. The action code, set at construction,
 * picks the presenter method that accept and test call.
 */
package vn.belvelin.camera.ui.setting.editName;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

// Shared filter/consumer for the presenter's requests; the action selects which step runs.
public final class EditNameResultHandler implements Predicate, Consumer {
    public final EditNameCameraPresenterImpl presenter;
    public final int action;

    public EditNameResultHandler(EditNameCameraPresenterImpl presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    /**
     * Actions 0 and 2 cast the item to Result for handleResult. Any other action casts it to
     * Throwable for onError, so an item of the wrong type fails the cast.
     */
    @Override
    public void accept(Object o) {
        switch (this.action) {
            case 0:
                this.presenter.handleResult((Result) o);
                return;
            case 2:
                this.presenter.handleResult((Result) o);
                return;
            default:
                this.presenter.onError((Throwable) o);
                return;
        }
    }

    /**
     * Action 0 filters with handleUpdateNameError; every other action uses handleSetupNameError.
     */
    @Override
    public boolean test(Object o) {
        switch (this.action) {
            case 0:
                return this.presenter.handleUpdateNameError((Result) o);
            default:
                return this.presenter.handleSetupNameError((Result) o);
        }
    }
}
