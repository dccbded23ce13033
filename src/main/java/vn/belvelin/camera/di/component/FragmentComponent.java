/*
 * Declares the fragment-scoped Dagger graph that sits on AppComponent. The application graph gives
 * the network services and the user cache, and the listed modules give the fragment, its view,
 * context, header data, adapter listener and fragment manager. A fragment builds the component
 * with those modules and then calls the overload for its own class. The implementation answers
 * each call by making fresh presenters, repositories or adapters and setting them on the fragment.
 * The overload is picked by the argument's static type, so a fragment must pass itself typed as
 * its own class.
 */
package vn.belvelin.camera.di.component;

import dagger.Component;

import vn.belvelin.camera.di.module.AdapterViewModule;
import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.fragment.DownloadQRModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.di.module.fragment.ViewModelModule;
import vn.belvelin.camera.di.scope.FragmentScope;
import vn.belvelin.camera.ui.addCamera.addAddressPlace.AddAddressPlaceFragment;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.FMLChoosePlaceFragment;
import vn.belvelin.camera.ui.addCamera.sme.listPlace.SMEChoosePlaceFragment;
import vn.belvelin.camera.ui.bottomSheet.five.FiveBottomSheetFragment;
import vn.belvelin.camera.ui.bottomSheet.two.TwoBottomSheetFragment;
import vn.belvelin.camera.ui.cloudServices.PackageFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.ExistingProfileFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.ProfileInformationFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo.StrangerInfoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto.ViewPhotoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoFragment;
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesFragment;
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionFragment;
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterBottomSheetFragment;
import vn.belvelin.camera.ui.filter.only.OnlyFilterMomentByBottomSheetFragment;
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeFragment;
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeFragment;
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherFragment;
import vn.belvelin.camera.ui.main.home.HomeFragment;
import vn.belvelin.camera.ui.main.notification.NotificationFragment;
import vn.belvelin.camera.ui.momentDetail.detail.DetailFragment;
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorFragment;
import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetFragment;
import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServiceFragment;
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingFragment;
import vn.belvelin.camera.ui.setting.sdCard.SdCardFragment;
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccessFragment;
import vn.belvelin.camera.ui.uac.profile.tabInformation.UserInformationFragment;
import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeBottomSheetFragment;
import vn.belvelin.camera.ui.userModule.userAccount.verifyOtp.VerifyOtpFragment;
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoFragment;
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.DisturbScheduleFragment;
import vn.belvelin.camera.ui.userModule.userSetting.lockApp.LockAppFragment;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationFragmentV2;
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection.NotificationDetectionFragmentV2;
import vn.belvelin.camera.ui.filter.chips.FilterMomentBottomSheetFragment;
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment;
import vn.belvelin.camera.ui.main.moment.MomentFragment;
import vn.belvelin.camera.ui.main.setting.SettingFragment;
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeFragment;

/**
 * Listing AppComponent under dependencies means this graph reaches the services through
 * AppComponent's methods, not through its modules.
 */
@Component(
    dependencies = AppComponent.class,
    modules = {
            MvpFragmentModule.class,
            FragmentContextModule.class,
            HeaderViewModule.class,
            AdapterViewModule.class,
            FragmentManagerModule.class,
            DownloadQRModule.class,
            ViewModelModule.class
    }
)
@FragmentScope
public interface FragmentComponent {
    // The implementation writes the presenter straight into a field for this screen, so that field
    // must stay reachable from the component's package.
    void inject(AddAddressPlaceFragment fragment);

    // Needs the adapter module's listener to implement the three FML listener types. The fragment
    // must also be attached, because its parent fragment manager is read.
    void inject(FMLChoosePlaceFragment fragment);

    // Needs the listener to implement the three SME adapter listener types, and the fragment must
    // be attached.
    void inject(SMEChoosePlaceFragment fragment);

    void inject(FiveBottomSheetFragment fragment);

    void inject(TwoBottomSheetFragment fragment);

    void inject(PackageFragment fragment);

    void inject(CapturePortraitPhotoFragment fragment);

    void inject(ExistingProfileFragment fragment);

    void inject(ProfileInformationFragment fragment);

    void inject(StrangerInfoFragment fragment);

    void inject(ViewPhotoFragment fragment);

    void inject(MemberInfoFragment fragment);

    void inject(FamiliarFacesFragment fragment);

    // This screen's presenter is assigned to a field rather than passed through a setter.
    void inject(StrangerDetectionFragment fragment);

    void inject(CalendarFilterBottomSheetFragment fragment);

    void inject(OnlyFilterMomentByBottomSheetFragment fragment);

    void inject(DetailGiftCodeFragment fragment);

    // Receives a view model instead of a presenter.
    void inject(DetailLicenseCodeFragment fragment);

    void inject(DetailOtherFragment fragment);

    void inject(HomeFragment fragment);

    void inject(NotificationFragment fragment);

    // Injected through its members injector rather than a setter.
    void inject(DetailFragment fragment);

    void inject(WarningErrorFragment fragment);

    void inject(ReviewOrderBottomSheetFragment fragment);

    void inject(UpgradeServiceFragment fragment);

    void inject(AudioRecordingFragment fragment);

    void inject(SdCardFragment fragment);

    void inject(ProfileAccessFragment fragment);

    void inject(UserInformationFragment fragment);

    void inject(AccessLockEnterPasscodeBottomSheetFragment fragment);

    void inject(VerifyOtpFragment fragment);

    void inject(AppInfoFragment fragment);

    void inject(DisturbScheduleFragment fragment);

    void inject(LockAppFragment fragment);

    void inject(AppNotificationFragmentV2 fragment);

    // The implementation also reaches this method through jInject, which forwards here.
    void inject(NotificationDetectionFragmentV2 fragment);

    // Gets five fields, including a QR encoder and saver that are made new on each call.
    void inject(DownloadableQRCodeFragment fragment);

    void inject(FilterMomentBottomSheetFragment fragment);

    void inject(LiveFragment fragment);

    void inject(MomentFragment fragment);

    // The setting presenter reads the authenticated API both through its repository and directly
    // from the application graph.
    void inject(SettingFragment fragment);
}
