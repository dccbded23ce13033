package vn.belvelin.camera;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps binding ids to names for the data binding runtime through the DataBinderMapper base type.
 * Only the static name table is defined here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Nested lookup that maps numeric binding identifiers to their variable names.
   */
  public static class InnerBrLookup {
    static {
      // The initial capacity of 176 matches the entry count, since keys run densely from 0 through
      // 175. Adding an entry without raising this number only costs a regrow inside SparseArray,
      // not a failure.
      SparseArray<String> keys = new SparseArray<>(176);
      // Id 0 is reserved for "_all", and the named variables follow from 1 in alphabetical order.
      // Inserting keys in ascending order lets SparseArray append each one instead of shifting
      // earlier slots, because it keeps its keys sorted for binary search.
      keys.put(0, "_all");
      // Each put pairs an int id with one variable name. Putting the same id twice would silently
      // replace the earlier name, so every id must stay unique. Every name is also distinct, so a
      // reverse lookup by name would give one id.
      keys.put(1, "access");
      keys.put(2, "acquaintance");
      keys.put(3, "adapter");
      keys.put(4, "address");
      keys.put(5, "appInfo");
      keys.put(6, "audio");
      keys.put(7, "autoAlert");
      keys.put(8, "avatar");
      keys.put(9, "buttonEnable");
      keys.put(10, "buttonListener");
      keys.put(11, "buttonProgressBarLightTheme");
      keys.put(12, "buttonResetEnable");
      keys.put(13, "buttonText");
      keys.put(14, "calendarDataType");
      keys.put(15, "calendarFilter");
      keys.put(16, "callback");
      keys.put(17, "camera");
      keys.put(18, "cameraInfo");
      keys.put(19, "changeNameListener");
      keys.put(20, "changePasscodeListener");
      keys.put(21, "chip");
      keys.put(22, "chipFilter");
      keys.put(23, "chipModel");
      keys.put(24, "chooseRelationshipListener");
      keys.put(25, "chooseTopicAdapter");
      keys.put(26, "clickButtonDownloadListener");
      keys.put(27, "clickButtonShareListener");
      keys.put(28, "clickListener");
      keys.put(29, "collapse");
      keys.put(30, "contactModel");
      keys.put(31, "contentVersionUpdate");
      keys.put(32, "ctvDrawableEndId");
      keys.put(33, "ctvStyleTextDescription");
      keys.put(34, "ctvStyleTextGroupName");
      keys.put(35, "ctvStyleTextLabel");
      keys.put(36, "ctvSwitchEnable");
      keys.put(37, "ctvTextDescription");
      keys.put(38, "ctvTextGroupName");
      keys.put(39, "ctvTextLabel");
      keys.put(40, "ctvVisibleDrawableEnd");
      keys.put(41, "ctvVisibleLine");
      keys.put(42, "ctvVisibleTextDescription");
      keys.put(43, "ctvVisibleTextGroupName");
      keys.put(44, "ctvVisibleTextLabel");
      keys.put(45, "cvColorLabel");
      keys.put(46, "cvColorLine");
      keys.put(47, "cvColorTitle");
      keys.put(48, "cvDrawableResEnd");
      keys.put(49, "cvDrawableResStart");
      keys.put(50, "cvTextLabel");
      keys.put(51, "cvTextTitle");
      keys.put(52, "cvVisibleLine");
      keys.put(53, "device");
      keys.put(54, "dialog");
      keys.put(55, "dialogDt");
      keys.put(56, "dob");
      keys.put(57, "email");
      keys.put(58, "empty");
      keys.put(59, "eventDay");
      keys.put(60, "fabClickListener");
      keys.put(61, "face");
      keys.put(62, "familiarFace");
      keys.put(63, "family");
      keys.put(64, "familyModeListener");
      keys.put(65, "fileUtils");
      keys.put(66, "filter");
      keys.put(67, "four");
      keys.put(68, "getting");
      keys.put(69, "giftCodeDetail");
      keys.put(70, "giftCodeNormal");
      keys.put(71, "giftEnt");
      keys.put(72, "giftNormal");
      keys.put(73, "giftReferral");
      keys.put(74, "gridButton");
      keys.put(75, "guardZone");
      keys.put(76, "header");
      keys.put(77, "headerInfo");
      keys.put(78, "human");
      keys.put(79, "isButton24h");
      keys.put(80, "isButtonSnapshot");
      keys.put(81, "isEnable");
      keys.put(82, "isError");
      keys.put(83, "isHideBottomLine");
      keys.put(84, "isHideTopLine");
      keys.put(85, "isLoading");
      keys.put(86, "isPlaying");
      keys.put(87, "isRetry");
      keys.put(88, "item");
      keys.put(89, "languageEnglishListener");
      keys.put(90, "languageVietNam");
      keys.put(91, "languageVietNameListener");
      keys.put(92, "listener");
      keys.put(93, "memberProfile");
      keys.put(94, "model");
      keys.put(95, "moment");
      keys.put(96, "motion");
      keys.put(97, "mp");
      keys.put(98, "name");
      keys.put(99, "newAds");
      keys.put(100, "newVersion");
      keys.put(101, "nextListener");
      keys.put(102, "notice");
      keys.put(103, "notification");
      keys.put(104, "onClickBtnApply");
      keys.put(105, "onClickCallSupport");
      keys.put(106, "onClickCancel");
      keys.put(107, "onClickCreate");
      keys.put(108, "onClickFabListener");
      keys.put(109, "onClickItem");
      keys.put(110, "onClickListener");
      keys.put(111, "onClickNameCamera");
      keys.put(112, "onClickOptionsListener");
      keys.put(113, "onClickPlayListener");
      keys.put(114, "onClickStranger");
      keys.put(115, "onClickView");
      keys.put(116, "onItemClick");
      keys.put(117, "onItemClickListener");
      keys.put(118, "other");
      keys.put(119, "pageIndex");
      keys.put(120, "phone");
      keys.put(121, "portrait");
      keys.put(122, "position");
      keys.put(123, "premium");
      keys.put(124, "privacy");
      keys.put(125, "profile");
      keys.put(126, "progress");
      keys.put(127, "progressLoading");
      keys.put(128, "requiredVersionUpdate");
      keys.put(129, "result");
      keys.put(130, "reviewOrder");
      keys.put(131, "rlt");
      keys.put(132, "rotate");
      keys.put(133, "schedule");
      keys.put(134, "setting");
      keys.put(135, "showFab");
      keys.put(136, "showLine");
      keys.put(137, "skipListener");
      keys.put(138, "speed");
      keys.put(139, "stickyDate");
      keys.put(140, "storage");
      keys.put(141, "stranger");
      keys.put(142, "strangerInfo");
      keys.put(143, "svColorLabel");
      keys.put(144, "svColorLine");
      keys.put(145, "svColorValue");
      keys.put(146, "svDrawableResEnd");
      keys.put(147, "svTextGroupName");
      keys.put(148, "svTextLabel");
      keys.put(149, "svTextValue");
      keys.put(150, "svVisibleGroupName");
      keys.put(151, "takeAPhotoAgainListener");
      keys.put(152, "time");
      keys.put(153, "title");
      keys.put(154, "transaction");
      keys.put(155, "type");
      keys.put(156, "upgradeService");
      keys.put(157, "userInfo");
      keys.put(158, "versionUpdateButtonDismissListener");
      keys.put(159, "versionUpdateButtonOKListener");
      keys.put(160, "visibleButtonLeft");
      keys.put(161, "visibleLine");
      keys.put(162, "visibleMarginTop");
      keys.put(163, "warningError");
      keys.put(164, "wifiSetupStep");
      keys.put(165, "wssBgColorResLine01");
      keys.put(166, "wssBgColorResLine02");
      keys.put(167, "wssBgDrawableResStep01");
      keys.put(168, "wssBgDrawableResStep02");
      keys.put(169, "wssBgDrawableResStep03");
      keys.put(170, "wssTextColorStep01");
      keys.put(171, "wssTextColorStep02");
      keys.put(172, "wssTextColorStep03");
      keys.put(173, "wssTextDescriptionColorStep01");
      keys.put(174, "wssTextDescriptionColorStep02");
      // The last id, 175, is one less than the declared capacity. If a name is inserted
      // alphabetically in the middle, every later id shifts by one, so any code holding these
      // numbers must be renumbered along with it.
      keys.put(175, "wssTextDescriptionColorStep03");
    }
  }
}
