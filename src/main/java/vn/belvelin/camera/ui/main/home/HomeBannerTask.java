/*
 * Performs one of two chores as an RxJava Action, chosen by the mode fixed at construction. Mode 0
 * keeps one home banner record stamped with the current time. Any other value clears the stored
 * license, switches the REST factory back to primary, resets the user factory and records a status
 * asking for the camera list to refresh.
 */
package vn.belvelin.camera.ui.main.home;

import io.reactivex.functions.Action;

import java.util.Calendar;
import java.util.TimeZone;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.HomeBannerDao;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.utils.SharedPref;

public final class HomeBannerTask implements Action {
    public final int mode;

    public HomeBannerTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Epoch milliseconds; the default time zone passed here does not change this
                // value.
                long now = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
                HomeBannerDao dao = DbProvider
                        .getInstance()
                        .getHomeBannerDao();
                RHomeBanner banner = dao.getBanner();
                // With no banner, deleteAll runs before insert, so the table ends up holding only
                // the new row stamped with now.
                if (banner == null) {
                    dao.deleteAll();
                    dao.insert(new RHomeBanner(now));
                } else {
                    //update
                    banner.setTimestamp(now);
                    dao.update(banner);
                }
            }
            break;
            // Any mode other than 0, negatives included, takes this branch.
            default: {
                SharedPref.getInstance().putString("license", "");
                RestApiFactory.Companion.getInstance().setUsePrimary(true);
                FUserFactory.getInstance().reset();
                DbProvider
                        .getInstance()
                        .getStatusDao().insert(new RStatus("refresh list camera"));
            }
            break;
        }
    }
}
