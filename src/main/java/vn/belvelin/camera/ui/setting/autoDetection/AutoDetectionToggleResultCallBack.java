/*
 * Shows the outcome of one detection toggle on the screen. Before the request, the presenter
 * stores the switch being changed in infoAutoSetting. When a result arrives, that setting's id
 * picks the switch and its status picks on or off. The reply body and message are never read.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import java.util.List;

import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Updates one switch after a toggle reply, based on the cached infoAutoSetting.
 */
class AutoDetectionToggleResultCallBack implements OnResultApiCallBack<Object>
{
    public final AutoDetectionPresenter presenter;

    @Override
    public final void onResult(Object o, String s)
    {
        // With no cached setting there is no switch to update, so the reply is dropped. An id
        // other than 0, 1 or 2 also changes no switch.
        if (presenter.infoAutoSetting == null)
            return;
        //true on, false off
        boolean flag;

        // The new state is the inverse of the status before the toggle; status true with id 0
        // shows people detection off.
        flag = !presenter.infoAutoSetting.status;
        // Ids 0, 1 and 2 map to the people, vehicle and pet calls, though the presenter labels
        // them motion, human and face.
        if (presenter.infoAutoSetting.id == 0)
        {
            if (flag)
                presenter.view.showPeopleDetectionOn();
            else
                presenter.view.showPeopleDetectionOff();

        }
        else if (presenter.infoAutoSetting.id == 1)
        {
            // For example, id 1 with status false gives flag true, which calls
            // showVehicleDetectionOn.
            if (flag)
                presenter.view.showVehicleDetectionOn();
            else
                presenter.view.showVehicleDetectionOff();

        }
        else if (presenter.infoAutoSetting.id == 2)
        {
            if (flag)
                presenter.view.showPetDetectionOn();
            else
                presenter.view.showPetDetectionOff();

        }
    }

    @Override
    public final void onFinished(Object o)
    {
    }

    @Override
    public final void onData(List list)
    {
    }

    /**
     * Only onResult moves a switch, so a bare onSuccess leaves the screen unchanged.
     */
    @Override
    public final void onSuccess(Object o)
    {
    }

    @Override
    public final void onMessage(String s, int i, List list)
    {
    }

    public AutoDetectionToggleResultCallBack(AutoDetectionPresenter presenter)
    {
        this.presenter = presenter;
    }
}
