/*
 * Loads the signed-in user's stored record when the screen is created and passes it to the profile
 * view. The phone number saved in preferences is bound into a one-row Room query. RxRoom wraps
 * that query as an Observable on the UserInformation table, so it emits again whenever that table
 * changes. Each emission first goes to ProfileOnNextConsumer, which holds this presenter, and then
 * the observer calls showUserData on the main thread. A separate one-second timer chain runs
 * through ProfileTimerFilter, ProfileUserMapper, ProfileDoOnNextConsumer and
 * ProfileTimerSubscriber, and the last three also hold this presenter.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.profile;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.data.local.dao.UserInformationCallable;
import vn.belvelin.camera.data.local.dao.UserInformationDao;
import vn.belvelin.camera.data.model.user.entity.UserInformation;
import vn.belvelin.camera.dbRoom.DbProvider;
import vn.belvelin.camera.model.data.UserData;
import vn.belvelin.camera.preference.PreferenceManager;
import vn.belvelin.camera.rx.observer.CallbackObserver;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public Context context;

    /**
     * The observer below shows this field, not the entity it receives, so the view gets whatever
     * value the field holds when each emission arrives.
     */
    public UserData userData;

    public ProfilePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        String phoneNumber = PreferenceManager.getInstance().getString("phone_number", "");
        UserInformationDao dao = (UserInformationDao) DbProvider.getInstance().getUserInformationDao();
        // Room pools query objects, and acquire takes one sized for a single bind argument, which
        // is filled at index 1 below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from UserInformation where phone_number =? limit 1", 1);
        // The preference default is the empty string, but a null is still bound through bindNull
        // so the one argument is always set.
        if (phoneNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phoneNumber);
        }
        Observable<UserInformation> tObservable = RxRoom.createObservable(dao.__db, false, new String[]{"UserInformation"},
                new UserInformationCallable(dao, query));
        // Both chains below use this scheduler for subscribeOn, so their work starts on the same
        // scheduler.
        Scheduler scheduler = f.a.b0.a_2.c;
        tObservable.doOnNext(new ProfileOnNextConsumer(this))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<UserInformation>() {
                    @Override
                    public void onSuccess(UserInformation userInformation) {
                        getView().showUserData(userData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Add subscriber into composite
                        addIntoComposite(d);
                    }
                });

        // Fires once after one second, independently of the database chain, and its first
        // subscribeOn uses a different scheduler field than the later one.
        Single.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(f.a.b0.a_2.d)
                .f(ProfileTimerFilter.INSTANCE)
                .d(new ProfileUserMapper(this))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .e(new ProfileDoOnNextConsumer(this))
                .subscribe(new ProfileTimerSubscriber(this));
    }
}
