/*
 * Holds int ids for binding variable names as compile-time constants: _all is 0 and every other
 * name follows with consecutive ids from 1 to 175, assigned in the order the names sort. Only _all
 * is mapped back to a name by DataBinderMapperImpl.convertBrIdToString; any other id gives null
 * there. WheelSpinnerDatePickerBindingImpl.setVariable returns true for every id without storing
 * anything, so none of these ids changes what that binding shows.
 */
package com.example.datepickerspinner;

public class BR {
    /**
     * Id 0 is the one id that InnerBrLookup in DataBinderMapperImpl turns back into a string,
     * "_all".
     */
    public static final int _all = 0;

    /**
     * Because these fields are static final ints with constant values, Java copies the numbers
     * into any class that reads them when that class compiles. Changing a value here has no effect
     * on such classes until they are compiled again.
     */
    public static final int access = 1;

    /**
     * Ids rise by exactly one per name with no gaps or repeats. Each field's value is its position
     * in the sorted list, counting _all as position 0.
     */
    public static final int acquaintance = 2;

    public static final int adapter = 3;

    public static final int address = 4;

    public static final int appInfo = 5;

    public static final int audio = 6;

    public static final int autoAlert = 7;

    public static final int avatar = 8;

    public static final int buttonEnable = 9;

    public static final int buttonListener = 10;

    public static final int buttonProgressBarLightTheme = 11;

    public static final int buttonResetEnable = 12;

    public static final int buttonText = 13;

    public static final int calendarDataType = 14;

    public static final int calendarFilter = 15;

    public static final int callback = 16;

    public static final int camera = 17;

    public static final int cameraInfo = 18;

    public static final int changeNameListener = 19;

    public static final int changePasscodeListener = 20;

    public static final int chip = 21;

    public static final int chipFilter = 22;

    public static final int chipModel = 23;

    public static final int chooseRelationshipListener = 24;

    public static final int chooseTopicAdapter = 25;

    public static final int clickButtonDownloadListener = 26;

    public static final int clickButtonShareListener = 27;

    public static final int clickListener = 28;

    public static final int collapse = 29;

    public static final int contactModel = 30;

    public static final int contentVersionUpdate = 31;

    /**
     * Names sharing a prefix, such as the ctv, cv, sv and wss runs, sit next to each other only
     * because of how the names sort. Their ids carry no grouping beyond being adjacent.
     */
    public static final int ctvDrawableEndId = 32;

    public static final int ctvStyleTextDescription = 33;

    public static final int ctvStyleTextGroupName = 34;

    public static final int ctvStyleTextLabel = 35;

    public static final int ctvSwitchEnable = 36;

    public static final int ctvTextDescription = 37;

    public static final int ctvTextGroupName = 38;

    public static final int ctvTextLabel = 39;

    public static final int ctvVisibleDrawableEnd = 40;

    public static final int ctvVisibleLine = 41;

    public static final int ctvVisibleTextDescription = 42;

    public static final int ctvVisibleTextGroupName = 43;

    public static final int ctvVisibleTextLabel = 44;

    public static final int cvColorLabel = 45;

    public static final int cvColorLine = 46;

    public static final int cvColorTitle = 47;

    public static final int cvDrawableResEnd = 48;

    public static final int cvDrawableResStart = 49;

    public static final int cvTextLabel = 50;

    public static final int cvTextTitle = 51;

    public static final int cvVisibleLine = 52;

    public static final int device = 53;

    public static final int dialog = 54;

    public static final int dialogDt = 55;

    public static final int dob = 56;

    public static final int email = 57;

    public static final int empty = 58;

    public static final int eventDay = 59;

    public static final int fabClickListener = 60;

    public static final int face = 61;

    public static final int familiarFace = 62;

    public static final int family = 63;

    public static final int familyModeListener = 64;

    public static final int fileUtils = 65;

    public static final int filter = 66;

    public static final int four = 67;

    public static final int getting = 68;

    public static final int giftCodeDetail = 69;

    public static final int giftCodeNormal = 70;

    public static final int giftEnt = 71;

    public static final int giftNormal = 72;

    public static final int giftReferral = 73;

    public static final int gridButton = 74;

    public static final int guardZone = 75;

    public static final int header = 76;

    public static final int headerInfo = 77;

    public static final int human = 78;

    /**
     * Names are ordered character by character, so a digit sorts before a capital letter.
     * isButton24h therefore comes before isButtonSnapshot.
     */
    public static final int isButton24h = 79;

    public static final int isButtonSnapshot = 80;

    public static final int isEnable = 81;

    public static final int isError = 82;

    public static final int isHideBottomLine = 83;

    public static final int isHideTopLine = 84;

    public static final int isLoading = 85;

    public static final int isPlaying = 86;

    public static final int isRetry = 87;

    public static final int item = 88;

    public static final int languageEnglishListener = 89;

    /**
     * languageVietNam sorts before languageVietNameListener because it is a prefix of the longer
     * name.
     */
    public static final int languageVietNam = 90;

    public static final int languageVietNameListener = 91;

    public static final int listener = 92;

    public static final int memberProfile = 93;

    public static final int model = 94;

    public static final int moment = 95;

    public static final int motion = 96;

    public static final int mp = 97;

    public static final int name = 98;

    public static final int newAds = 99;

    public static final int newVersion = 100;

    public static final int nextListener = 101;

    public static final int notice = 102;

    public static final int notification = 103;

    public static final int onClickBtnApply = 104;

    public static final int onClickCallSupport = 105;

    public static final int onClickCancel = 106;

    public static final int onClickCreate = 107;

    public static final int onClickFabListener = 108;

    public static final int onClickItem = 109;

    public static final int onClickListener = 110;

    public static final int onClickNameCamera = 111;

    public static final int onClickOptionsListener = 112;

    public static final int onClickPlayListener = 113;

    public static final int onClickStranger = 114;

    public static final int onClickView = 115;

    public static final int onItemClick = 116;

    public static final int onItemClickListener = 117;

    public static final int other = 118;

    public static final int pageIndex = 119;

    public static final int phone = 120;

    public static final int portrait = 121;

    public static final int position = 122;

    public static final int premium = 123;

    public static final int privacy = 124;

    public static final int profile = 125;

    public static final int progress = 126;

    public static final int progressLoading = 127;

    public static final int requiredVersionUpdate = 128;

    public static final int result = 129;

    public static final int reviewOrder = 130;

    public static final int rlt = 131;

    public static final int rotate = 132;

    public static final int schedule = 133;

    public static final int setting = 134;

    public static final int showFab = 135;

    public static final int showLine = 136;

    public static final int skipListener = 137;

    public static final int speed = 138;

    public static final int stickyDate = 139;

    public static final int storage = 140;

    public static final int stranger = 141;

    public static final int strangerInfo = 142;

    /**
     * The sv names come after the st names because v sorts after t. That is why svColorLabel
     * follows strangerInfo.
     */
    public static final int svColorLabel = 143;

    public static final int svColorLine = 144;

    public static final int svColorValue = 145;

    public static final int svDrawableResEnd = 146;

    public static final int svTextGroupName = 147;

    public static final int svTextLabel = 148;

    public static final int svTextValue = 149;

    public static final int svVisibleGroupName = 150;

    public static final int takeAPhotoAgainListener = 151;

    public static final int time = 152;

    public static final int title = 153;

    public static final int transaction = 154;

    public static final int type = 155;

    public static final int upgradeService = 156;

    public static final int userInfo = 157;

    public static final int versionUpdateButtonDismissListener = 158;

    public static final int versionUpdateButtonOKListener = 159;

    public static final int visibleButtonLeft = 160;

    public static final int visibleLine = 161;

    public static final int visibleMarginTop = 162;

    public static final int warningError = 163;

    public static final int wifiSetupStep = 164;

    public static final int wssBgColorResLine01 = 165;

    public static final int wssBgColorResLine02 = 166;

    public static final int wssBgDrawableResStep01 = 167;

    public static final int wssBgDrawableResStep02 = 168;

    public static final int wssBgDrawableResStep03 = 169;

    public static final int wssTextColorStep01 = 170;

    public static final int wssTextColorStep02 = 171;

    public static final int wssTextColorStep03 = 172;

    public static final int wssTextDescriptionColorStep01 = 173;

    public static final int wssTextDescriptionColorStep02 = 174;

    /**
     * This is the last and largest id, so the class defines 176 ids counting _all at 0. No shown
     * lookup maps this id or any other id above 0 to a name.
     */
    public static final int wssTextDescriptionColorStep03 = 175;
}
