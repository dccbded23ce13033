/*
 * Hosts the place-management flow in one activity on the activity_common layout, and implements
 * UserProfileView plus ten interfaces whose names end in Navigator. Most open methods create a
 * fragment, give it arguments through a Bundle or its newInstance factory, and pass it with its
 * simple class name to f.a.a0.a_2.s. The back-style callbacks instead call X on the support
 * fragment manager one to three times. createPresenter links a PlaceManagementPresenter to this
 * activity, and that presenter chooses the first fragment.
 */
package vn.belvelin.camera.ui.managementPlace;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import mobile.camera.app.base.UserProfileView;
import mobile.camera.app.base.activity.binding.BaseBindingActivity;
import mobile.camera.app.data.model.camera.CameraModel;
import mobile.camera.app.ui.message.MessageFragment;
import mobile.camera.app.ui.message.MessageNavigator;
import mobile.camera.app.ui.message.SessionHelper;
import mobile.camera.app.ui.place.add.address.PlaceRoomFragment;
import mobile.camera.app.ui.place.add.address.PlaceRoomNavigator;
import mobile.camera.app.ui.place.add.name.PlaceSelectFragment;
import mobile.camera.app.ui.place.add.name.PlaceSelectHelper;
import mobile.camera.app.ui.place.add.name.PlaceSelectNavigator;
import mobile.camera.app.ui.place.fml.detail.PlaceDetailFragment;
import mobile.camera.app.ui.place.fml.detail.navigation.PlaceMembersNavigator;
import mobile.camera.app.ui.place.fml.form.PlaceFormFragment;
import mobile.camera.app.ui.place.fml.list.contract.PlaceListNavigator;
import mobile.camera.app.ui.place.guest.devices.DeviceListFragment;
import mobile.camera.app.ui.place.guest.devices.navigation.DeviceListNavigator;
import mobile.camera.app.ui.place.guest.home.navigation.PlaceStatusNavigator;
import mobile.camera.app.ui.place.guest.info.PlaceInfoFragment;
import mobile.camera.app.ui.place.guest.info.navigation.PlacePermissionNavigator;
import mobile.camera.app.ui.place.guest.permission.PlacePermissionFragment;
import mobile.camera.app.ui.place.guest.permission.navigation.PlaceFormNavigator;
import mobile.camera.app.ui.share.owner.PlaceOwnersFragment;
import mobile.camera.app.ui.share.owner.dialog.DialogHelper;
import mobile.camera.app.ui.share.owner.dialog.DialogNavigator;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class PlaceManagementActivity extends BaseBindingActivity implements UserProfileView, PlaceListNavigator, PlaceSelectNavigator, PlaceRoomNavigator, PlaceMembersNavigator, PlaceStatusNavigator, PlaceFormNavigator, PlacePermissionNavigator, DialogNavigator, DeviceListNavigator, MessageNavigator {

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public BasePresenterActivity createPresenter() {
        // view must be set before the presenter is returned, since
        // PlaceManagementPresenter.onCreate reaches the fragment manager through it.
        PlaceManagementPresenter p = new PlaceManagementPresenter();
        p.view = this;
        return p;
    }

    @Override
    public void onShowDialog(String msg, String btn) {
        // Both dialog callbacks hand this activity and the given text to DialogHelper; showDialog
        // also gets the button label.
        DialogHelper.showDialog(this, msg, btn);
    }

    @Override
    public void onShowMessage(String msg) {
        DialogHelper.showMessage(this, msg);
    }

    @Override
    public void onCameraSelected(CameraModel camera) {
        PlaceSelectHelper.selectCamera(this, camera);
    }

    @Override
    public void onSessionExpired() {
        // Session expiry is delegated wholly to SessionHelper with this activity.
        SessionHelper.handleSessionExpired(this);
    }

    @Override
    public void openPlaceEditor(String placeID, String placeName, int status) {
        // Calls the same PlaceFormFragment.newInstance factory as openPlaceForm, here with
        // placeID, placeName and status in place of title, placeName and placeId.
        f.a.a0.a_2.s(this, PlaceFormFragment.newInstance(placeID, placeName, status), PlaceFormFragment.class.getSimpleName());
    }

    @Override
    public void openRoomDetail(String roomName) {
        Fragment fm = new PlaceRoomFragment();
        Bundle bundle = new Bundle();
        // Stored under PLACE, the key openPlaceRoom also uses, so PlaceRoomFragment gets a room
        // name here and a place name there under one key.
        bundle.putString("PLACE", roomName);
        fm.setArguments(bundle);
        f.a.a0.a_2.s(this, fm, PlaceRoomFragment.class.getSimpleName());
    }

    @Override
    public void openPlacePermission(String placeID, int status) {
        Fragment fm = new PlacePermissionFragment();
        Bundle bundle = new Bundle();
        // ePlaceID is also the key PlaceDetailPresenter's constructor reads; the int status goes
        // under ePlacePermission.
        bundle.putString("ePlaceID", placeID);
        bundle.putInt("ePlacePermission", status);
        fm.setArguments(bundle);
        f.a.a0.a_2.s(this, fm, PlacePermissionFragment.class.getSimpleName());
    }

    @Override
    public void finishFlow() {
        // Only passes this activity to f.a.a0.a_2.t0; no fragment or Bundle is built.
        f.a.a0.a_2.t0(this);
    }

    @Override
    public void openPlaceSelect() {
        f.a.a0.a_2.s(this, new PlaceSelectFragment(), PlaceSelectFragment.class.getSimpleName());
    }

    @Override
    public void openPlaceForm(String title, String placeName, int placeId) {
        f.a.a0.a_2.s(this, PlaceFormFragment.newInstance(title, placeName, placeId), PlaceFormFragment.class.getSimpleName());
    }

    @Override
    public void openAddPlace() {
        // No fragment is built here: an empty Bundle and the number 1101 go to f.a.a0.a_2.I0
        // instead of s.
        f.a.a0.a_2.I0(this, new Bundle(), 1101);
    }

    @Override
    public void openPlaceMembers(String placeID) {
        Fragment fm = new PlaceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ePlaceID", placeID);
        fm.setArguments(bundle);
        f.a.a0.a_2.s(this, fm, PlaceDetailFragment.class.getSimpleName());
    }

    @Override
    public void openPlaceOwners(String placeID) {
        // The first newInstance argument is fixed at 0.
        f.a.a0.a_2.s(this, PlaceOwnersFragment.newInstance(0, placeID), PlaceOwnersFragment.class.getSimpleName());
    }

    @Override
    public void openDevices(String placeID, String placeName) {
        // Differs from openDeviceList only in passing an empty room name and false as the last
        // argument, where openDeviceList passes roomName and true.
        f.a.a0.a_2.s(this, DeviceListFragment.newInstance(placeID, "", placeName, false), DeviceListFragment.class.getSimpleName());
    }

    @Override
    public void onBackTwice() {
        // Two X calls in a row; popTwoScreens repeats exactly these steps.
        getSupportFragmentManager().X();
        getSupportFragmentManager().X();
    }

    @Override
    public void popTwoScreens() {
        getSupportFragmentManager().X();
        getSupportFragmentManager().X();
    }

    @Override
    public void openDeviceList(String placeID, String roomName, String placeName) {
        f.a.a0.a_2.s(this, DeviceListFragment.newInstance(placeID, roomName, placeName, true), DeviceListFragment.class.getSimpleName());
    }

    @Override
    public void openPlaceRoom(String placeName) {
        Fragment fm = new PlaceRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PLACE", placeName);
        fm.setArguments(bundle);
        f.a.a0.a_2.s(this, fm, PlaceRoomFragment.class.getSimpleName());
    }

    @Override
    public void onPlaceSaved(String message, boolean isEdit) {
        // The edit branch makes one more X call than the add branch: three against two.
        if (isEdit) {
            getSupportFragmentManager().X();
            getSupportFragmentManager().X();
            getSupportFragmentManager().X();
        } else {
            getSupportFragmentManager().X();
            getSupportFragmentManager().X();
        }
    }

    @Override
    public void openPlaceInfo(String placeID) {
        Fragment fm = new PlaceInfoFragment();
        Bundle bundle = new Bundle();
        // Same ePlaceID key that openPlaceMembers and openPlacePermission use for the place id.
        bundle.putString("ePlaceID", placeID);
        fm.setArguments(bundle);
        f.a.a0.a_2.s(this, fm, PlaceInfoFragment.class.getSimpleName());
    }

    @Override
    public void goBack(String type) {
        getSupportFragmentManager().X();
    }

    @Override
    public void openAddPlaceSelect() {
        // Same steps as openPlaceSelect: a new PlaceSelectFragment with no arguments.
        f.a.a0.a_2.s(this, new PlaceSelectFragment(), PlaceSelectFragment.class.getSimpleName());
    }

    @Override
    public void openMessages() {
        Fragment fm = new MessageFragment();
        Bundle bundle = new Bundle();
        // The int under PK_KEY is always 0 from this entry point.
        bundle.putInt("PK_KEY", 0);
        fm.setArguments(bundle);
        f.a.a0.a_2.s(this, fm, MessageFragment.class.getSimpleName());
    }

}
