/*
 * Captures a stranger's place, name, person id, serial, timestamp and list position when it is
 * created, and on click passes exactly those values to the fragment presenter's
 * loadStrangersByRegion. The values are fixed at construction, so a listener built for one row
 * keeps sending that row's data even if the list changes later.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import android.view.View;

public final class StrangerActionClickListener implements View.OnClickListener {
    public final StrangerDetectFragment fragment;
    public final String placeId;
    public final String name;
    public final String personId;
    public final String serial;
    public final long timeStamp;
    public final int position;

    public StrangerActionClickListener(StrangerDetectFragment fragment,
                                           String placeId, String name, String personId, String serial, long timeStamp, int position) {
        this.fragment = fragment;
        this.placeId = placeId;
        this.name = name;
        this.personId = personId;
        this.serial = serial;
        this.timeStamp = timeStamp;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.loadStrangersByRegion(
                placeId,
                name,
                personId,
                serial,
                timeStamp,
                position
        );
    }
}
