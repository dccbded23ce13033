/*
 * A single RxJava Consumer whose behaviour is chosen by kind. Kind 0 takes the stored auto-play
 * settings and seeds the database with defaults when the list is null or empty. It then appends
 * one config per row to the presenter's settingsList, with a label resolved from resources. Kind 1
 * shows an unknown error and then the settings list. Every other kind casts the value to Throwable
 * and passes it to presenter.onError.
 */
package autoplay;

import android.content.Context;

import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;
import vn.belvelin.camera.data.model.local.v3.AutoPlaySettingsConfig;
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.AutoPlaySettingsPresenter;

public final class AutoPlaySettingsConsumer implements Consumer {

    public final int kind;
    public final AutoPlaySettingsPresenter presenter;

    public AutoPlaySettingsConsumer(AutoPlaySettingsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                List<RAutoPlaySettings> realm = (List<RAutoPlaySettings>) o;
                List<RAutoPlaySettings> defaultSettings;
                if (realm == null || realm.size() == 0) {
                    // Nếu chưa được lưu
                    defaultSettings = RAutoPlaySettings.getDefaultSettings();
                    // The defaults are written back so later loads find stored rows, and the same
                    // list is used for this pass.
                    DbProvider.getInstance().getAutoPlayConfigDao().insertList(defaultSettings);
                    realm = defaultSettings;
                }
                for (int i = 0, len = realm.size(); i < len; i++) {
                    RAutoPlaySettings item = realm.get(i);
                    Context context = presenter.context;
                    String label = item.labelKey;
                    String[] args = new String[0];
                    // The label key names a string resource when one exists
                    try {
                        // getIdentifier returns 0 when no string resource has this name; the raw
                        // labelKey then stays as the label.
                        int identifier = context.getResources().getIdentifier(label, "string", context.getPackageName());
                        if (identifier != 0) {
                            label = MessageFormat.format(context.getString(identifier), new Object[]{args});
                        }
                    } catch (Exception e) {
                        // Any failure while looking up or formatting the resource gives this fixed
                        // label, and the loop goes on to the next row.
                        label = "Exception - ";
                    }
                    // Rows are appended without clearing settingsList first, so every kind 0 call
                    // adds to what is already there.
                    presenter.settingsList.add(new AutoPlaySettingsConfig(item.settingId, label, item.enabled));
                }
                break;
            }
            case 1: {
                presenter.view.showUnknownError();
                presenter.view.showSettingsList();
                break;
            }
            case 2: {
                presenter.onError((Throwable) o);
                break;
            }
            default: {
                presenter.onError((Throwable) o);
                break;
            }
        }
    }

}
