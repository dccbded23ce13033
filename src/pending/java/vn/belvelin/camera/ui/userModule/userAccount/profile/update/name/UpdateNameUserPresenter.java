/*
 * Reads the stored user record once for the name-update screen and reports to the view when it is
 * done. The phone-number lookup is the same as on the profile screen, but RxRoom.createSingle runs
 * the query a single time instead of watching the table. The result goes through UpdateNameMapper,
 * which holds this presenter, and then the observer calls onUpdateSuccess on the main thread. The
 * subscription is added to the base presenter's composite.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.update.name;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.data.local.dao.UserInformationDao;
import vn.belvelin.camera.data.local.dao.UserInformationSingleCallable;
import vn.belvelin.camera.data.model.user.entity.UserInformation;
import vn.belvelin.camera.dbRoom.DbProvider;
import vn.belvelin.camera.preference.PreferenceManager;
import vn.belvelin.camera.rx.observer.CallbackSingleObserver;

public class UpdateNameUserPresenter extends BasePresenter<UpdateNameView> {

    /**
     * Nothing in this class reads or writes this field; it is public so code holding the presenter
     * can reach it.
     */
    public String userName;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        String phoneNumber = PreferenceManager.getInstance().getString("phone_number", "");
        UserInformationDao dao = (UserInformationDao) DbProvider.getInstance().getUserInformationDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from UserInformation where phone_number =? limit 1", 1);
        // A null phone number goes through bindNull, so the query's one argument is bound on
        // either path.
        if (phoneNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phoneNumber);
        }
        RxRoom.createSingle(new UserInformationSingleCallable(dao, query))
                .d(new UpdateNameMapper(this))
                .subscribeOn(f.a.b0.a_2.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSingleObserver<UserInformation>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Add subscriber into composite
                        addIntoComposite(d);
                    }

                    @Override
                    public void onSuccess(UserInformation userInformation) {
                        // The loaded entity is not passed on; the view is only told that the chain
                        // completed.
                        getView().onUpdateSuccess();
                    }
                });
    }
}
