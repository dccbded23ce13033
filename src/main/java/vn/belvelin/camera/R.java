package vn.belvelin.camera;

public final class R {
    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    // Attribute id sets, each named after the first attribute id it holds
    public static final class styleable {
        public static final int[] attrs2130968771 = {2130968771, 2130968772};
        public static final int[] attrs2130968690 = {2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
                2130968695, 2130968696};
        public static final int[] attrs2130968741 = {2130968741};
        public static final int[] attrs2130968724 = {2130968724};
        public static final int[] attrs2130968759 = {2130968759, 2130968760, 2130968761};
        public static final int[] attrs2130968757 = {2130968757, 2130968758, 2130968762, 2130968763, 2130968764,
                2130968765};
        public static final int[] attrs2130968719 = {2130968719, 2130968720, 2130968909, 2130968910, 2130968911,
                2130968912, 2130969350};
        public static final int[] attrs2130968649 = {2130968649, 2130968679, 2130968680, 2130969087, 2130969226,
                2130969227, 2130969305, 2130969307, 2130969308, 2130969310, 2130969566, 2130969793, 2130969794,
                2130969945};
        public static final int[] attrs2130968998 = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
                2130969007, 2130969008, 2130969011};
        public static final int[] attrs2130969003 = {2130969003, 2130969004, 2130969005, 2130969006, 2130969009,
                2130969010};
        public static final int[] attrs2130969687 = {2130969687, 2130969688, 2130969689, 2130969690, 2130969691,
                2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699,
                2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707,
                2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715,
                2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722};
        public static final int[] attrs2130968973 = {2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
                2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985};
        public static final int[] attrs2130968915 = {2130968915, 2130968916, 2130968917, 2130968918, 2130968919,
                2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968930};
        public static final int[] attrs2130969613 = {2130969613, 2130969614, 2130969615, 2130969616, 2130969617,
                2130969618, 2130969619};
        public static final int[] attrs2130969033 = {2130969033};
        public static final int[] attrs2130969567 = {2130969567, 2130969568, 2130969569, 2130969570, 2130969571,
                2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577};
        public static final int[] attrs2130968639 = {2130968639, 2130968640, 2130969321, 2130969322, 2130969346,
                2130969734, 2130969735, 2130969881, 2130969882};
        public static final int[] attrs2130968576 = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587};
        public static final int[] emptyAttrs = new int[0];
        public static final int[] attrs2130969611 = {2130969611, 2130969612};
        public static final int[] attrs2130969993 = {2130969993, 2130969994, 2130969995, 2130969996};
        public static final int[] attrs2130968689 = {2130968689, 2130969035, 2130969282, 2130970107, 2130970190};
        public static final int[] attrs2130968754 = {2130968754, 2130968755, 2130969341, 2130969349, 2130969351,
                2130969749, 2130969750, 2130970036, 2130970087, 2130970088, 2130970207};
        public static final int[] attrs2130968860 = {2130968860, 2130969148, 2130970137};
        public static final int[] attrs2130969318 = {2130969318};
        public static final int[] attrs2130969032 = {2130969032, 2130969245, 2130969251, 2130969252, 2130969253,
                2130969254, 2130969256, 2130969277, 2130969278, 2130969279, 2130969280, 2130969285, 2130969286,
                2130969287, 2130969288, 2130969294, 2130969302, 2130969303, 2130969319, 2130969480, 2130969560,
                2130969753, 2130969786, 2130969789, 2130969892, 2130970083, 2130970084, 2130970085, 2130970089};
        public static final int[] attrs2130969323 = {2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337, 2130969338, 2130969339, 2130969340};
        public static final int[] attrs2130968795 = {2130968795, 2130969171, 2130969347, 2130969348, 2130969763,
                2130969967};
        public static final int[] attrs2130969675 = {2130969675, 2130969676};
        public static final int[] attrs2130969034 = {2130969034, 2130969281, 2130970106, 2130970189};
        public static final int[] attrs2130970098 = {2130970098, 2130970104, 2130970209};
        public static final int[] attrs2130970246 = {2130970246, 2130970247, 2130970248, 2130970249, 2130970250,
                2130970251, 2130970252, 2130970253, 2130970254};
        public static final int[] attrs2130969229 = {2130969229};
        public static final int[] attrs2130969784 = {2130969784, 2130969785};
        public static final int[] attrs2130970108 = {2130970108};
        public static final int[] attrs2130969809 = {2130969809, 2130969810, 2130969811, 2130969812, 2130969813,
                2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969835};
        public static final int[] attrs2130969985 = {2130969985, 2130969986, 2130969987, 2130969988, 2130969989,
                2130969990, 2130969991, 2130969992};
        public static final int[] attrs2130969918 = {2130969918, 2130969919, 2130969920, 2130969921, 2130969922};
        public static final int[] attrs2130970188 = {2130970188};
        public static final int[] attrs2130970232 = {2130970232, 2130970233, 2130970234, 2130970235, 2130970236,
                2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242};
        public static final int[] attrs2130969563 = {2130969563, 2130969607};

        // The named styleables the widgets read: the ones aapt builds from res/values/attrs.xml
        public static final int[] BannerSwitcherView = ftel.cmr.camera.R.styleable.BannerSwitcherView;
        public static final int[] BannerView = ftel.cmr.camera.R.styleable.BannerView;
        public static final int[] BottomNavigationPlayerView = ftel.cmr.camera.R.styleable.BottomNavigationPlayerView;
        public static final int[] ButtonProgressBarHorizontalView = ftel.cmr.camera.R.styleable.ButtonProgressBarHorizontalView;
        public static final int[] ButtonProgressBarView = ftel.cmr.camera.R.styleable.ButtonProgressBarView;
        public static final int[] ConfigView = ftel.cmr.camera.R.styleable.ConfigView;
        public static final int[] CustomChipView = ftel.cmr.camera.R.styleable.CustomChipView;
        public static final int[] CustomToggleView = ftel.cmr.camera.R.styleable.CustomToggleView;
        public static final int[] FPTConstraintLayout = ftel.cmr.camera.R.styleable.FPTConstraintLayout;
        public static final int[] FPTMotionLayout = ftel.cmr.camera.R.styleable.FPTMotionLayout;
        public static final int[] FixedRatioCollapsingToolbarLayout = ftel.cmr.camera.R.styleable.FixedRatioCollapsingToolbarLayout;
        public static final int[] Fun3MediaController = ftel.cmr.camera.R.styleable.Fun3MediaController;
        public static final int[] HumanFaceLayout = ftel.cmr.camera.R.styleable.HumanFaceLayout;
        public static final int[] LiveMomentView = ftel.cmr.camera.R.styleable.LiveMomentView;
        public static final int[] MeasureImageView = ftel.cmr.camera.R.styleable.MeasureImageView;
        public static final int[] MultipleSwipeRefreshView = ftel.cmr.camera.R.styleable.MultipleSwipeRefreshView;
        public static final int[] MyAppbarLayout = ftel.cmr.camera.R.styleable.MyAppbarLayout;
        public static final int[] MyButtonApp = ftel.cmr.camera.R.styleable.MyButtonApp;
        public static final int[] MyCollapsingToolbarLayout = ftel.cmr.camera.R.styleable.MyCollapsingToolbarLayout;
        public static final int[] MyHeaderTextView = ftel.cmr.camera.R.styleable.MyHeaderTextView;
        public static final int[] MyInputLayout = ftel.cmr.camera.R.styleable.MyInputLayout;
        public static final int[] MyInputLayoutV2 = ftel.cmr.camera.R.styleable.MyInputLayoutV2;
        public static final int[] MyMultiSwipeRefreshView = ftel.cmr.camera.R.styleable.MyMultiSwipeRefreshView;
        public static final int[] MyProfileLayout = ftel.cmr.camera.R.styleable.MyProfileLayout;
        public static final int[] MyToolbar = ftel.cmr.camera.R.styleable.MyToolbar;
        public static final int[] MyTwoButtonApp = ftel.cmr.camera.R.styleable.MyTwoButtonApp;
        public static final int[] PreviewPlayerView = ftel.cmr.camera.R.styleable.PreviewPlayerView;
        public static final int[] ProfileFace = ftel.cmr.camera.R.styleable.ProfileFace;
        public static final int[] SettingView = ftel.cmr.camera.R.styleable.SettingView;
        public static final int[] ShadowLayout = ftel.cmr.camera.R.styleable.ShadowLayout;
        public static final int[] ThumbTextView = ftel.cmr.camera.R.styleable.ThumbTextView;
        public static final int[] WifiSetupStepView = ftel.cmr.camera.R.styleable.WifiSetupStepView;
        public static final int MyButtonApp_button_text = ftel.cmr.camera.R.styleable.MyButtonApp_button_text;
        public static final int MyButtonApp_button_enabled = ftel.cmr.camera.R.styleable.MyButtonApp_button_enabled;
        public static final int MyButtonApp_button_use_v2 = ftel.cmr.camera.R.styleable.MyButtonApp_button_use_v2;
        public static final int MyButtonApp_button_padding_start = ftel.cmr.camera.R.styleable.MyButtonApp_button_padding_start;
        public static final int MyButtonApp_button_padding_end = ftel.cmr.camera.R.styleable.MyButtonApp_button_padding_end;
        public static final int MyButtonApp_button_padding_top = ftel.cmr.camera.R.styleable.MyButtonApp_button_padding_top;
        public static final int MyButtonApp_button_padding_bottom = ftel.cmr.camera.R.styleable.MyButtonApp_button_padding_bottom;
        public static final int MyButtonApp_helper_text = ftel.cmr.camera.R.styleable.MyButtonApp_helper_text;
        public static final int MyButtonApp_helper_link_text = ftel.cmr.camera.R.styleable.MyButtonApp_helper_link_text;
        public static final int MyButtonApp_helper_link_shown = ftel.cmr.camera.R.styleable.MyButtonApp_helper_link_shown;
        public static final int MyButtonApp_helper_link_visibility = ftel.cmr.camera.R.styleable.MyButtonApp_helper_link_visibility;
        public static final int MyTwoButtonApp_button_left_text = ftel.cmr.camera.R.styleable.MyTwoButtonApp_button_left_text;
        public static final int MyTwoButtonApp_button_right_text = ftel.cmr.camera.R.styleable.MyTwoButtonApp_button_right_text;
        public static final int MyTwoButtonApp_video_button_app_enabled = ftel.cmr.camera.R.styleable.MyTwoButtonApp_video_button_app_enabled;
    }

    public static final class transition {
    }

    public static final class xml {
    }
}
