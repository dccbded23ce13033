/*
 * Builds and wires many confirmation, option and info bottom sheets from one fragment class. A
 * static factory stores an integer kind, a title, a content string and three flags in the fragment
 * arguments. onCreate turns them into a BottomSheetPresenter, and getTheme, getLayoutId and
 * setupView each switch on that presenter's value to pick the style, the layout, and the texts and
 * click listeners. Clicks leave this class through listener objects built with this fragment and a
 * numeric code, and results reach the caller through the public callback field. The
 * place-switching sheet reads places from the Room database with RxJava and fills its list in
 * showPlaces, while highlightMatch and highlightMatches bold names inside formatted messages.
 */
package vn.belvelin.camera.ui.bottomSheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import app.ui.listeners.ApiResponseMapper;
import app.ui.listeners.BottomSheetActionClickListener;
import app.ui.listeners.BottomSheetConfirmClickListener;
import app.ui.listeners.BottomSheetOptionClickListener;
import app.ui.listeners.ButtonClickDispatcher;
import app.ui.listeners.TabTextConfigurator;
import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.modelV16.factory.internal.Place;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.presentation.core.BaseBottomSheetUnBindingFragment;
import vn.belvelin.camera.ui.bottomSheet.adapter.ESwitchPlaceAdapter;
import vn.belvelin.camera.ui.setting.setupGuardZone.adapter.SetupGuardZoneTabAdapter;
import vn.belvelin.camera.utils.exts.DialogExtsKt;
import vn.belvelin.camera.widgets.AppTypefaceSpan;
import vn.belvelin.camera.widgets.MyLinearLayoutManager;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

/**
 * One sheet class serves many dialogs. The integer passed to newInstance picks the theme, the
 * layout and the content setup, so a new sheet kind needs matching cases in getTheme,
 * getLayoutId and setupView.
 */
public class BottomSheetFragment extends BaseBottomSheetUnBindingFragment implements BottomSheetView, ESwitchPlaceAdapter.ESwitchPlaceListener, MyMultiSwipeRefreshView.MultipleRefreshListener, MyButtonApp.MyButtonListener {
    /**
     * Has the same number as kind 0, which getLayoutId maps to the shared two-button layout.
     */
    public static final int DEFAULT_VALUE=0;
    /**
     * Assigned by setupView for kinds 1, 21 and 22, and by showPlaces, from the dialog's
     * design_bottom_sheet frame. It stays null for every other kind and also when those branches
     * return early, so any new reader must allow for null.
     */
    public BottomSheetBehavior behavior;
    /**
     * Created in onCreate. getTheme, getLayoutId and setupView all dereference it, so none of them
     * may run before onCreate.
     */
    public BottomSheetPresenter presenter;
    /**
     * Assigned only by the kind 22 branch of setupView. It stays null for every other kind.
     */
    public MyButtonApp myButton;
    /**
     * Set by the caller after creating the fragment. Every use in this class checks for null, so a
     * sheet without a callback still dismisses but reports nothing. Kinds 5, 6 and 7 read it
     * during setupView, so it must be set before the sheet is shown for them to receive
     * onBehaviorAttached.
     */
    public BottomSheetCallback callback=null;

    /**
     * Used for sheets whose texts come only from resources. Title and content become empty strings
     * rather than null, so branches that call content.equals or String.format still get a string.
     */
    public static BottomSheetFragment newInstance(final int value) {
        return newInstanceWithText(value, "", "");
    }

    /**
     * Every other factory method ends up here. The values go into the arguments bundle instead of
     * fields, so they come back when the system recreates the fragment. owner, changed and delete
     * are false unless this method is called directly.
     */
    public static BottomSheetFragment newInstanceWithFlags(final int bottomSheetValue, final String title,
        final String content, final boolean owner, final boolean changed, final boolean delete) {
        final BottomSheetFragment fragment = new BottomSheetFragment();
        final Bundle args = new Bundle();
        args.putInt("VALUE", bottomSheetValue);
        args.putString("BOTTOM_SHEET_TITLE", title);
        args.putString("BOTTOM_SHEET_CONTENT", content);
        args.putBoolean("owner", owner);
        args.putBoolean("changed", changed);
        args.putBoolean("delete", delete);
        // Arguments must be attached before the fragment is added, because onCreate passes
        // getArguments() straight to the presenter.
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same result as newInstanceWithText, offered as an overload of newInstance for callers that
     * pass a title and content.
     */
    public static BottomSheetFragment newInstance(final int value, final String title, final String content) {
        return newInstanceWithText(value, title, content);
    }

    public static BottomSheetFragment newInstanceWithText(final int value, final String title,
        final String content) {
        return newInstanceWithFlags(value, title, content, false, false, false);
    }

    /**
     * @param context context used to load the bold font
     * @param text    the full text
     * @param query   the part of the text to show in bold
     * @return the text with the first case-insensitive match of the query in bold, or the plain text when there is no match
     */
    @NonNull
    public static SpannableStringBuilder highlightMatch(final Context context, final String text, final String query) {
        // The builder always ends up holding the full text. The only thing that varies is whether
        // one bold span is added.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // An empty or whitespace-only query skips matching and returns the text without styling.
        if (query.length() > 0 && !query.trim().equals("")) {
            // Text and query are both lowercased with Locale.US, so the match ignores case without
            // following device-locale rules such as the Turkish dotted and dotless i.
            String temp = text.toLowerCase(Locale.US);
            final String queryLowWithAccent = query.toLowerCase(Locale.US);
            // Example: for the text "Remove Cam 1 now" and the query "cam 1", temp is "remove cam
            // 1 now". That gives startPos 7 and endPos 12, so characters 7 through 11 become bold.
            final int startPos = temp.indexOf(queryLowWithAccent);
            final int endPos = startPos + queryLowWithAccent.length();

            // indexOf returns -1 when the query is absent. The text is then appended with no span.
            if (startPos >= 0 && endPos >= 0) {
                if (startPos >= 0 && endPos >= 0) {
                    builder.append(text);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the
                    // range from taking the bold font. The font is loaded from resources on every
                    // call.
                    builder.setSpan(new AppTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_text_bold)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                builder.append(text);
            }
        } else {
            builder.append(text);
        }
        return builder;
    }

    /**
     * @param context context used to load the bold font
     * @param text    the full text
     * @param query   the first part of the text to show in bold
     * @param query1  the second part of the text to show in bold
     * @return the text with the first case-insensitive matches of both queries in bold, or the plain text when the first query has no match
     */
    @NonNull
    public static SpannableStringBuilder highlightMatches(final Context context, final String text, final String query,
        final String query1) {
        // Same approach as highlightMatch, but it bolds two names in one message.
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the first query is checked for emptiness. The second query is used as given.
        if (query.length() > 0 && !query.trim().equals("")) {
            String temp = text.toLowerCase(Locale.US);
            final String queryLowWithAccent = query.toLowerCase(Locale.US);
            final String queryLowWithAccent1 = query1.toLowerCase(Locale.US);
            final int startPos = temp.indexOf(queryLowWithAccent);
            final int endPos = startPos + queryLowWithAccent.length();
            // Example: for the text "Cam A is in Home" with the queries "cam a" and "home", the
            // first range is 0 to 5 and the second is 12 to 16.
            final int startPos1 = temp.indexOf(queryLowWithAccent1);
            final int endPos1 = startPos1 + queryLowWithAccent1.length();

            // Only the first match decides whether any styling happens. Once it is found, the
            // second range is spanned as computed.
            if (startPos >= 0 && endPos >= 0) {
                builder.append(text);
                builder.setSpan(new AppTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_text_bold)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A new span object is created for each range. Calling setSpan again with an
                // object that is already attached would move that span instead of adding a second
                // one.
                builder.setSpan(new AppTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_pro_text_bold)), startPos1, endPos1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.append(text);
            }
        } else {
            builder.append(text);
        }
        return builder;
    }

    /**
     * Kinds 0 to 26, 30 and 33 to 36 use BottomSheetDialogTheme, and any other value falls back to
     * the base class theme. The dialog asks for its theme when it is created, which happens after
     * onCreate has built the presenter.
     */
    @Override
    public final int getTheme() {
        switch (presenter.value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 30:
            case 33:
            case 34:
            case 35:
            case 36:
                return R.style.BottomSheetDialogTheme;
            default:
                return super.getTheme();
        }
    }

    /**
     * Maps each sheet kind to its layout. Several kinds share one layout and differ only in the
     * texts and listeners set in setupView.
     */
    @Override
    public final int getLayoutId() {
        // Every value that getTheme styles has a layout here. Kind 30 gets a layout but has no
        // branch in setupView, so it is shown as inflated.
        switch (presenter.value) {
            case 0:
            case 1:
            case 9:
            case 11:
            case 14:
            case 15:
            case 17:
            case 18:
            case 20:
            case 23:
            case 24:
            case 33:
            case 34:
            case 35:
            case 36:
                // These fifteen kinds share the layout with tv_bottom_sheet_title,
                // tv_bottom_sheet_message, btn_left and btn_right, and each of their setupView
                // branches sets all four.
                return R.layout.bottom_sheet_config_add_change_wifi;

            case 2:
                return R.layout.bottom_sheet_guard_zone_options;

            case 3:
                return R.layout.bottom_sheet_motions_options;

            case 4:
            case 5:
            case 6:
            case 7:
                // Kinds 4 to 7 share the single-button info layout with tv_title, tv_msg and
                // btn_app.
                return R.layout.bottom_sheet_normal_gotit;

            case 8:
                return R.layout.bottom_sheet_admin_options;

            case 10:
                return R.layout.bottom_sheet_e_switch_place;

            case 12:
            case 13:
            case 16:
            case 19:
                // Kinds 12, 13, 16 and 19 share the option-row layout with ll_remove_admin and
                // ll_discard_changes, each row holding an icon and a label.
                return R.layout.bottom_sheet_remove_adminstrator;

            case 21:
                return R.layout.bottom_sheet_setup_guard_zone;

            case 22:
                return R.layout.bottom_sheet_access_denied;

            case 25:
                return R.layout.bottom_sheet_stranger_options;

            case 26:
                return R.layout.bottom_sheet_acquaintance_remove;

            case 30:
                return R.layout.bottom_sheet_filter_moments;
            default:
                // Any value without a case, such as 27, 28, 29, 31, 32 or one above 36, gets 0
                // instead of a layout resource id.
                return 0;
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter receives the factory's arguments bundle and this fragment as its view. The
        // case-10 branch later reaches showPlaces back through presenter.view.
        presenter = new BottomSheetPresenter(getArguments(), this);
    }

    /**
     * Interface callback with no action in this sheet.
     */
    @Override
    public final void onLinkClick() {

    }

    /**
     * Interface callback with no action in this sheet.
     */
    @Override
    public final void onActionButtonClick() {

    }

    @Override
    public final void setupView(@Nullable final Bundle savedInstanceState) {
        // Shared by the branches for kinds 1, 21 and 22, which reach the sheet container to change
        // its drag and expand behavior.
        BottomSheetDialog dialog;
        FrameLayout bottomSheet;
        // Runs after the layout is inflated. Every branch uses getView() and the view ids of the
        // layout that getLayoutId picked for the same value.
        switch (presenter.value) {
            // Warning shown before adding a Wi-Fi configuration. All texts come from string
            // resources, so the factory's title and content are not read. The two listeners are
            // built with this fragment and the codes 0 and 11.
            case 0:
                TextView tvTitleANR = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgANR = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftANR = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightANR = getView().findViewById(R.id.btn_right);

                btnLeftANR.setText(getString(R.string.str_cancel));
                btnRightANR.setText(getString(R.string.text_ok));
                tvTitleANR.setText(getString(R.string.bottom_sheet_tile_warning));
                tvMsgANR.setText(getString(R.string.bottom_sheet_message_config_add_wifi));

                btnLeftANR.setOnClickListener(new BottomSheetOptionClickListener(this, 0));
                btnRightANR.setOnClickListener(new BottomSheetOptionClickListener(this, 11));
                break;

            // Save-changes prompt. Dragging is switched off so a swipe cannot dismiss the sheet
            // while the user chooses between not saving and saving.
            case 1:
                dialog = (BottomSheetDialog) getDialog();
                // When the dialog or its container is missing, the branch returns before any text
                // or listener is set, and the inflated layout keeps its default content.
                if (dialog == null) {
                    return;
                }
                // design_bottom_sheet is the Material library's id for the FrameLayout that hosts
                // the sheet content. BottomSheetBehavior.from needs that view because it carries
                // the behavior in its layout params.
                bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(false);

                TextView tvTitleSC = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgSC = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftSC = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightSC = getView().findViewById(R.id.btn_right);

                btnLeftSC.setText(R.string.btn_dont_save);
                btnRightSC.setText(R.string.btn_save_changes);
                tvTitleSC.setText(R.string.title_bottom_sheet_save_changes);
                tvMsgSC.setText(R.string.txt_des_save_changes);

                btnLeftSC.setOnClickListener(new BottomSheetActionClickListener(this, 11));
                btnRightSC.setOnClickListener(new BottomSheetActionClickListener(this, 16));
                break;
            // Guard-zone options. The changed and delete flags only choose the active or inactive
            // color and icon. Both rows get their listeners, with codes 19 and 20, in either
            // state.
            case 2:
                LinearLayout llDeleteAll = getView().findViewById(R.id.ll_delete_all);
                LinearLayout llDiscardChange = getView().findViewById(R.id.ll_discard_changes);

                ImageView ivDeleteAll = getView().findViewById(R.id.iv_delete_all);
                TextView tvDeleteAll = getView().findViewById(R.id.tv_delete_all);


                ImageView ivDiscardChange = getView().findViewById(R.id.iv_discard_changes);
                TextView tvDiscardChange = getView().findViewById(R.id.tv_discard_changes);

                // PorterDuff MULTIPLY multiplies the discard icon's pixels by the chosen color,
                // tinting it rather than replacing it. The delete row instead swaps to a different
                // drawable.
                ivDiscardChange.setColorFilter(presenter.changed ? ContextCompat.getColor(requireContext(), R.color.color_ic_delete_all_guard_zone_active) : ContextCompat.getColor(requireContext(), R.color.color_ic_delete_all_guard_zone_inactive), PorterDuff.Mode.MULTIPLY);
                tvDiscardChange.setTextColor(presenter.changed ? getResources().getColor(R.color.color_delete_all_guard_zone_active) : getResources().getColor(R.color.color_delete_all_guard_zone_inactive));

                ivDeleteAll.setImageResource(presenter.delete ? R.drawable.ic_delete_all_active : R.drawable.ic_delete_all_inactive);
                tvDeleteAll.setTextColor(presenter.delete ? getResources().getColor(R.color.color_delete_all_guard_zone_active) : getResources().getColor(R.color.color_delete_all_guard_zone_inactive));

                llDeleteAll.setOnClickListener(new BottomSheetActionClickListener(this, 19));
                llDiscardChange.setOnClickListener(new BottomSheetActionClickListener(this, 20));


                break;

            // Confirmation before reconfiguring Wi-Fi. Fixed resource texts are used, and cancel
            // and continue are built with the codes 14 and 15.
            case 36:
                TextView tvTitleReConfig = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgReConfig = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftReConfig = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightReConfig = getView().findViewById(R.id.btn_right);

                btnLeftReConfig.setText(getString(R.string.str_cancel));
                btnRightReConfig.setText(getString(R.string.text_button_continue));
                tvTitleReConfig.setText(R.string.text_config_wifi_reconfig_config_title);
                tvMsgReConfig.setText(R.string.text_config_wifi_reconfig_config);

                btnLeftReConfig.setOnClickListener(new BottomSheetActionClickListener(this, 14));
                btnRightReConfig.setOnClickListener(new BottomSheetActionClickListener(this, 15));
                break;

            // Confirmation before setting up Wi-Fi again. Same layout and button pattern as kind
            // 36, with the codes 12 and 13.
            case 35:

                TextView tvTitleRestart = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgRestart = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftRestart = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightRestart = getView().findViewById(R.id.btn_right);

                btnLeftRestart.setText(getString(R.string.str_cancel));
                btnRightRestart.setText(getString(R.string.text_button_continue));
                tvTitleRestart.setText(getString(R.string.title_setup_wifi));
                tvMsgRestart.setText(R.string.text_config_wifi_reconfig_setup);

                btnLeftRestart.setOnClickListener(new BottomSheetActionClickListener(this, 12));
                btnRightRestart.setOnClickListener(new BottomSheetActionClickListener(this, 13));
                break;

            // Nothing is shown in the list when this branch ends. The list is filled only when the
            // database query emits and showPlaces runs on the main thread.
            case 10:
                if (presenter.value == 10) {
                    // Loads the current user's places off the main thread and delivers them to
                    // showPlaces on the main thread. The subscription is added to the presenter's disposable
                    // provider so it can be disposed with it.
                    presenter.disposableProvider.add(DbProvider.getInstance().getPlaceDao().getPlacesByUser(FUserFactory.getInstance().getUserId())
                        .map(new ApiResponseMapper<List<RPlace>, List<?>>(0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(((BottomSheetView) presenter.view)::showPlaces));
                }
                break;

            // Options for a motion or recording item. A content of exactly "ManualCapture"
            // (case-sensitive) turns the bottom row into a delete entry, and any other content,
            // including the empty default, turns it into a download entry. The share row is wired
            // the same way in both cases.
            case 3:
                final TextView tvEditManualRevord = getView().findViewById(R.id.tv_bottom);
                LinearLayout llbottomManual = getView().findViewById(R.id.ll_bottom);
                AppCompatImageView ivBottomManualRecord = getView().findViewById(R.id.iv_bottom);

                if (presenter.content.equals("ManualCapture")) {
                    tvEditManualRevord.setText(getString(R.string.txt_delete));
                    // When isWatching is true, the delete row is drawn in inactive colors and its
                    // ripple background is removed. The listener with code 1 is attached in both
                    // states.
                    tvEditManualRevord.setTextColor(presenter.isWatching ? getResources().getColor(R.color.color_place_management_add_admin_inactive) : getResources().getColor(R.color.color_delete_all_guard_zone_active));
                    ivBottomManualRecord.setImageDrawable(presenter.isWatching ? getResources().getDrawable(R.drawable.ic_delete_all_inactive) : getResources().getDrawable(com.example.zxing.R.drawable.ic_delete_gray));
                    llbottomManual.setBackground(presenter.isWatching ? null : ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_item_default));
                    llbottomManual.setOnClickListener(new BottomSheetOptionClickListener(this, 1));
                } else {
                    tvEditManualRevord.setText(getResources().getString(R.string.text_full_record_bottom_sheet_button_download));
                    ivBottomManualRecord.setImageDrawable(getResources().getDrawable(com.example.zxing.R.drawable.ic_cloud_download));
                    // In the download case the row gets code 2 instead of 1, so the click target
                    // tells the two meanings apart.
                    llbottomManual.setOnClickListener(new BottomSheetOptionClickListener(this, 2));
                }

                ((LinearLayout) getView().findViewById(R.id.ll_share)).setOnClickListener(new BottomSheetOptionClickListener(this, 3));
                break;

            // Sheet with a single tappable row. The whole cl_acquaintance_remove container
            // receives the listener, built with code 6.
            case 26:
                ((ConstraintLayout) getView().findViewById(R.id.cl_acquaintance_remove)).setOnClickListener(new BottomSheetActionClickListener(this, 6));
                break;

            // Remove a person from sharers. The title comes from the factory, and content is the
            // name placed into the message format and then bolded.
            case 15:
                TextView tvTitleRFSharers = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgRFSharers = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftRFSharers = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightRFSharers = getView().findViewById(R.id.btn_right);

                btnLeftRFSharers.setText(getString(R.string.str_cancel));
                btnRightRFSharers.setText(getString(R.string.text_admin_remove));
                tvTitleRFSharers.setText(presenter.title);
                // String.format fills the name into the resource's placeholder. highlightMatch
                // then bolds the first occurrence of that name in the finished message, matched
                // without regard to case.
                tvMsgRFSharers.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.text_remove_admin_from), presenter.content), presenter.content));

                btnLeftRFSharers.setOnClickListener(new BottomSheetOptionClickListener(this, 24));
                btnRightRFSharers.setOnClickListener(new BottomSheetOptionClickListener(this, 25));
                break;

            // Leave-place confirmation. Same pattern as kind 15, with the place name from content
            // bolded and the codes 2 and 4 on action listeners.
            case 17:
                TextView tvTitleRUPlace = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgRUPlace = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftRUPlace = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightRUPlace = getView().findViewById(R.id.btn_right);

                btnLeftRUPlace.setText(getString(R.string.str_cancel));
                btnRightRUPlace.setText(getString(R.string.text_leave));
                tvTitleRUPlace.setText(presenter.title);
                tvMsgRUPlace.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.text_leave_you_remove), presenter.content), presenter.content));

                btnLeftRUPlace.setOnClickListener(new BottomSheetActionClickListener(this, 2));
                btnRightRUPlace.setOnClickListener(new BottomSheetActionClickListener(this, 4));
                break;

            // Delete-administrator confirmation. The title is a fixed resource here rather than
            // the factory title, and only the administrator name in content is bolded.
            case 9:
                TextView tvTitleDAdmin = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgDAdmin = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftDAdmin = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightDAdmin = getView().findViewById(R.id.btn_right);

                btnLeftDAdmin.setText(R.string.text_cancel);
                btnRightDAdmin.setText(R.string.btn_remove);
                tvTitleDAdmin.setText(R.string.txt_delete_admin);
                tvMsgDAdmin.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.txt_bottom_sheet_des_delete_admin), presenter.content), presenter.content));

                btnLeftDAdmin.setOnClickListener(new BottomSheetActionClickListener(this, 17));
                btnRightDAdmin.setOnClickListener(new BottomSheetActionClickListener(this, 18));
                break;

            // Option-row sheet whose main row label is the factory title. It uses the
            // revoke-camera icon and has cancel and remove rows with codes 1 and 0.
            case 19:
                LinearLayout LLRemoveA = getView().findViewById(R.id.ll_remove_admin);
                LinearLayout LLCancelA = getView().findViewById(R.id.ll_discard_changes);

                TextView tvRemoveA = getView().findViewById(R.id.tv_remove_admin);
                TextView tvCancelA = getView().findViewById(R.id.tv_cancel);

                ImageView ivRemoveA = getView().findViewById(R.id.iv_remove_admin);

                tvRemoveA.setText(presenter.title);
                tvCancelA.setText(getContext().getString(R.string.txt_cancel_options));

                ivRemoveA.setBackgroundResource(R.drawable.ic_revoke_camera);

                LLRemoveA.setOnClickListener(new BottomSheetActionClickListener(this, 0));
                LLCancelA.setOnClickListener(new BottomSheetActionClickListener(this, 1));
                break;

            // Same option-row layout as kind 19. The cancel label and its icon are left as the
            // layout defines them, and only the main row's text and icon are set.
            case 12:
                LinearLayout LLRevokeA = getView().findViewById(R.id.ll_remove_admin);
                LinearLayout LLDiscardA = getView().findViewById(R.id.ll_discard_changes);
                TextView tvRevokeA = getView().findViewById(R.id.tv_remove_admin);
                ImageView ivRevokeA = getView().findViewById(R.id.iv_remove_admin);

                tvRevokeA.setText(presenter.title);
                ivRevokeA.setBackgroundResource(R.drawable.ic_leave_place);

                LLRevokeA.setOnClickListener(new BottomSheetOptionClickListener(this, 13));
                LLDiscardA.setOnClickListener(new BottomSheetOptionClickListener(this, 14));
                break;

            // Option-row sheet for revoking a shared member. Same shape as kind 19, but with the
            // leave-place icon and option listeners coded 28 and 29.
            case 16:
                LinearLayout llRevokeSharedMember = getView().findViewById(R.id.ll_remove_admin);
                LinearLayout llRevokeCanceled = getView().findViewById(R.id.ll_discard_changes);
                TextView tvRevokeMember = getView().findViewById(R.id.tv_remove_admin);
                TextView tvRevokeCanceled = getView().findViewById(R.id.tv_cancel);
                ImageView ivRevokeSharedMember = getView().findViewById(R.id.iv_remove_admin);

                tvRevokeMember.setText(presenter.title);
                tvRevokeCanceled.setText(getContext().getString(R.string.txt_cancel_options));
                ivRevokeSharedMember.setBackgroundResource(R.drawable.ic_leave_place);

                llRevokeSharedMember.setOnClickListener(new BottomSheetOptionClickListener(this, 28));
                llRevokeCanceled.setOnClickListener(new BottomSheetOptionClickListener(this, 29));
                break;

            // Option-row sheet for revoking a camera. Both row icons are set here, including the
            // clear icon on the cancel row, which kinds 12, 16 and 19 leave unchanged.
            case 13:
                LinearLayout LLRevokeCamera = getView().findViewById(R.id.ll_remove_admin);
                LinearLayout LLRevokeCancel = getView().findViewById(R.id.ll_discard_changes);

                ImageView ivRevokeCamera = getView().findViewById(R.id.iv_remove_admin);
                ImageView ivCancelRevoke = getView().findViewById(R.id.iv_discard_changes);

                TextView tvRevokeCamera = getView().findViewById(R.id.tv_remove_admin);
                TextView tvRevokeCancel = getView().findViewById(R.id.tv_cancel);

                ivRevokeCamera.setBackgroundResource(R.drawable.ic_revoke_camera);
                ivCancelRevoke.setBackgroundResource(R.drawable.ic_clear);
                tvRevokeCamera.setText(presenter.title);
                tvRevokeCancel.setText(getString(R.string.txt_cancel_options));

                LLRevokeCamera.setOnClickListener(new BottomSheetOptionClickListener(this, 15));
                LLRevokeCancel.setOnClickListener(new BottomSheetOptionClickListener(this, 16));
                break;

            // Revoke-camera-from-member confirmation. The member name in content is bolded in the
            // message.
            case 14:
                TextView tvTitleRCMember = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgRCMember = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftRCMember = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightRCMember = getView().findViewById(R.id.btn_right);

                btnLeftRCMember.setText(getString(R.string.str_cancel));
                btnRightRCMember.setText(getString(R.string.bottom_sheet_agree_revoke));
                tvTitleRCMember.setText(presenter.title);
                tvMsgRCMember.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.text_revoke_camera_to_member), presenter.content), presenter.content));

                btnLeftRCMember.setOnClickListener(new BottomSheetOptionClickListener(this, 17));
                btnRightRCMember.setOnClickListener(new BottomSheetOptionClickListener(this, 18));
                break;

            // Remove-camera confirmation. The camera name in content is bolded, and the option
            // listeners use the codes 26 and 27.
            case 20:
                TextView tvTitleRCamera = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgRCamera = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftRCamera = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightRCamera = getView().findViewById(R.id.btn_right);

                tvTitleRCamera.setText(presenter.title);
                btnLeftRCamera.setText(getString(R.string.str_cancel));
                btnRightRCamera.setText(getString(R.string.text_bottom_sheet_remove_camera));
                tvMsgRCamera.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.text_remove_camera), presenter.content), presenter.content));
                btnLeftRCamera.setOnClickListener(new BottomSheetOptionClickListener(this, 26));
                btnRightRCamera.setOnClickListener(new BottomSheetOptionClickListener(this, 27));
                break;

            // Notice that the camera already belongs to another place. The texts come from the
            // shared user state in FUserFactory, not from the factory arguments.
            case 18:
                TextView tvTitleOPlace = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgOPlace = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftOPlace = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightOPlace = getView().findViewById(R.id.btn_right);

                btnLeftOPlace.setText(R.string.btn_text_has_been_added_other_place_later);
                btnRightOPlace.setText(R.string.btn_text_has_been_added_other_place_view);
                tvTitleOPlace.setText(R.string.txt_camera_added_other_place);

                FUserFactory userFactory = FUserFactory.getInstance();
                Place place;
                // Only reading the place reference is done under placeLock. Its placeDetail field
                // is read after the lock is released.
                synchronized (userFactory.placeLock) {
                    place = userFactory.place;
                }
                String nameOtherPlace = place.placeDetail;
                String address = FUserFactory.getInstance().getPlaceInfo().address;
                // The place name and the address are both bolded, but only when the place name
                // appears in the formatted message.
                SpannableStringBuilder nameOthePlace = highlightMatches(requireContext(), String.format(getString(R.string.bottom_sheet_added_camera_des_other_place), nameOtherPlace, address), nameOtherPlace, address);
                tvMsgOPlace.setText(nameOthePlace);

                btnLeftOPlace.setOnClickListener(new BottomSheetOptionClickListener(this, 10));
                btnRightOPlace.setOnClickListener(new BottomSheetOptionClickListener(this, 12));
                break;

            // Administrator options. The layout supplies all texts, and only the two row
            // listeners, with codes 8 and 9, are set.
            case 8:
                LinearLayout llRemoveAdmin = getView().findViewById(R.id.ll_delete_admin);
                LinearLayout llCancel = getView().findViewById(R.id.ll_cancel);

                llRemoveAdmin.setOnClickListener(new BottomSheetOptionClickListener(this, 8));
                llCancel.setOnClickListener(new BottomSheetOptionClickListener(this, 9));
                break;

            // Guard-zone setup with tabs. The container is made non-draggable and expanded before
            // the pager is built, so the pages get the full sheet height instead of the peek
            // height.
            case 21:
                dialog = (BottomSheetDialog) getDialog();
                if (dialog == null) {
                    return;
                }
                bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // Owners start on the second tab (index 1) and everyone else on the first (index
                // 0).
                int pos = presenter.owner ? 1 : 0;

                SetupGuardZoneTabAdapter viewPagerAdapter = new SetupGuardZoneTabAdapter(this);
                TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = new TabTextConfigurator(this, 0);
                TabLayout tabLayout = getView().findViewById(R.id.tab_layout);
                ViewPager2 viewpager = getView().findViewById(R.id.view_pager_setup_guard_zone);

                // A limit of 2 keeps up to two pages on each side of the visible one created, so
                // switching between tabs does not rebuild their content.
                viewpager.setOffscreenPageLimit(2);
                viewpager.setAdapter(viewPagerAdapter);
                // The adapter must be set before attach, because TabLayoutMediator.attach throws
                // when the ViewPager2 has none. Passing true for autoRefresh rebuilds the tabs
                // whenever the adapter's data changes.
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewpager, true, tabConfigurationStrategy);
                // The current page is chosen before attach. attach then creates the tabs and
                // selects the one for that page, so the tab and the page start in step.
                viewpager.setCurrentItem(pos);
                mediator.attach();

                ((MyButtonApp) getView().findViewById(R.id.my_button)).setMyButtonListener(new ButtonClickDispatcher(this, 0));
                break;

            // Revoke-paired-device confirmation. The device name in content is bolded, and the
            // left and right listeners use the codes 21 and 23.
            case 24:
                TextView tvTitleUPCamera = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgUPCamera = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftUPCamera = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightUPCamera = getView().findViewById(R.id.btn_right);

                btnLeftUPCamera.setText(getString(R.string.txt_devices_revoke_cancel));
                btnRightUPCamera.setText(getString(R.string.txt_devices_revoke_agree));
                tvTitleUPCamera.setText(presenter.title);
                tvMsgUPCamera.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.text_revoke_paired_device_content), presenter.content), presenter.content));

                btnLeftUPCamera.setOnClickListener(new BottomSheetOptionClickListener(this, 21));
                btnRightUPCamera.setOnClickListener(new BottomSheetOptionClickListener(this, 23));
                break;

            case 23:
                TextView tvTitlePrivacy = getView().findViewById(R.id.tv_bottom_sheet_title);

                // content holds the two names separated by ';'
                String[] spil = presenter.content.split(";");
                // spil[1] exists only when content contains at least one ';'. Any text after a
                // second ';' is ignored.
                TextView tvMsgPrivacy = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftPrivacy = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightPrivacy = getView().findViewById(R.id.btn_right);

                btnLeftPrivacy.setText(getString(R.string.txt_shared_member_revoke_cancel));
                btnRightPrivacy.setText(getString(R.string.txt_shared_member_revoke_agree));
                tvTitlePrivacy.setText(presenter.title);
                // Both names are filled into the format and bolded. highlightMatches adds no bold
                // at all unless the first name is found.
                tvMsgPrivacy.setText(highlightMatches(requireContext(), String.format(getResources().getString(R.string.text_privacy_revoke_camera_content), spil[0], spil[1]), spil[0], spil[1]));

                btnLeftPrivacy.setOnClickListener(new BottomSheetOptionClickListener(this, 19));
                btnRightPrivacy.setOnClickListener(new BottomSheetOptionClickListener(this, 20));
                break;

            // Stranger options. The existing-profile row looks enabled only when
            // presenter.acquaintances has entries, and the confirm listener receives the same
            // check as a boolean. The new-profile row always gets its listener.
            case 25:
                LinearLayout llNewProfileStranger = getView().findViewById(R.id.ll_new_profile);
                LinearLayout llExitingProfileStranger = getView().findViewById(R.id.ll_existing_profile);
                AppCompatImageView ivExitingProfileStranger = getView().findViewById(R.id.iv_existing_profile);
                TextView tvExitingProfileStranger = getView().findViewById(R.id.tv_existing_profile);

                ivExitingProfileStranger.setImageResource(presenter.acquaintances.size() > 0 ? com.example.zxing.R.drawable.ic_existing_profile : com.example.zxing.R.drawable.ic_existing_profile_disable);
                tvExitingProfileStranger.setTextColor(presenter.acquaintances.size() > 0 ? getResources().getColor(R.color.color_stranger_options_active) : getResources().getColor(R.color.color_stranger_options_inactive));

                llNewProfileStranger.setOnClickListener(new BottomSheetActionClickListener(this, 5));
                llExitingProfileStranger.setOnClickListener(new BottomSheetConfirmClickListener(this, presenter.acquaintances.size() > 0));
                break;

            // Revoke confirmation. The left button uses an option listener with code 22, while the
            // right uses an action listener with code 3, so the two buttons report through
            // different listener types.
            case 11:
                TextView tvTitleOCamera = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgOCamera = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftOCamera = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightOCamera = getView().findViewById(R.id.btn_right);

                btnLeftOCamera.setText(getString(R.string.str_cancel));
                btnRightOCamera.setText(getString(R.string.bottom_sheet_agree_revoke));
                tvTitleOCamera.setText(getString(R.string.bottom_sheet_title_revoke));
                tvMsgOCamera.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.text_make_sure_revoke), presenter.content), presenter.content));

                btnLeftOCamera.setOnClickListener(new BottomSheetOptionClickListener(this, 22));
                btnRightOCamera.setOnClickListener(new BottomSheetActionClickListener(this, 3));
                break;

            // Confirmation for moving a camera through a service change. The message is formatted
            // with the confirm button's own label and then bolds that label, so the same words
            // appear in the message and on the button.
            case 33:
                TextView tvTitleMovecamera = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgMovecamera = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftMovecamera = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightMovecamera = getView().findViewById(R.id.btn_right);

                btnLeftMovecamera.setText(getString(R.string.str_cancel));
                btnRightMovecamera.setText(getString(R.string.btn_confirm_move_camera));
                tvTitleMovecamera.setText(R.string.service_change_move_camera);
                tvMsgMovecamera.setText(highlightMatch(requireContext(), String.format(getResources().getString(R.string.message_confirm_service_change_move_camera), getString(R.string.btn_confirm_move_camera)), getString(R.string.btn_confirm_move_camera)));

                btnLeftMovecamera.setOnClickListener(new BottomSheetActionClickListener(this, 7));
                btnRightMovecamera.setOnClickListener(new BottomSheetActionClickListener(this, 8));
                break;

            // Reminder to check that the phone is on the right Wi-Fi. Fixed resource texts are
            // used, and the action listeners have the codes 9 and 10.
            case 34:
                TextView tvTitleSChangeGS = getView().findViewById(R.id.tv_bottom_sheet_title);
                TextView tvMsgSChangeGS = getView().findViewById(R.id.tv_bottom_sheet_message);
                AppCompatButton btnLeftSChangeGS = getView().findViewById(R.id.btn_left);
                AppCompatButton btnRightSChangeGS = getView().findViewById(R.id.btn_right);

                btnLeftSChangeGS.setText(getString(R.string.str_cancel));
                btnRightSChangeGS.setText(getString(R.string.text_button_continue));
                tvTitleSChangeGS.setText(R.string.text_config_wifi_bottom_sheet_recheck_connect_right_wifi_title);
                tvMsgSChangeGS.setText(R.string.text_config_wifi_bottom_sheet_recheck_connect_right_wifi_des);

                btnLeftSChangeGS.setOnClickListener(new BottomSheetActionClickListener(this, 9));
                btnRightSChangeGS.setOnClickListener(new BottomSheetActionClickListener(this, 10));
                break;

            // Info sheet shown when a recording download can be offered. Its single button says
            // download and uses option code 6.
            case 6:
                // Kinds 5, 6 and 7 hand the sheet's behavior to the callback. This happens during
                // setupView, so a callback set after the sheet is shown misses it.
                if (callback != null) {
                    callback.onBehaviorAttached(DialogExtsKt.getBottomSheetBehavior(this));
                }

                TextView tvTitleANRO = getView().findViewById(R.id.tv_title);
                TextView tvMsgANRO = getView().findViewById(R.id.tv_msg);
                Button btnANRO = getView().findViewById(R.id.btn_app);

                tvTitleANRO.setText(getString(R.string.text_full_record_bottom_sheet_title));
                tvMsgANRO.setText(getString(R.string.text_record_anr_bottom_sheet_msg_owner));
                btnANRO.setText(getString(R.string.text_full_record_bottom_sheet_button_download));

                btnANRO.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_button_active_default));
                btnANRO.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_enable_default));
                btnANRO.setOnClickListener(new BottomSheetOptionClickListener(this, 6));
                break;

            // Info sheet for a failed recording. Same layout and styling as kind 6, but with the
            // failure message, the sharer button label and option code 7.
            case 7:
                if (callback != null) {
                    callback.onBehaviorAttached(DialogExtsKt.getBottomSheetBehavior(this));
                }

                TextView tvTitleANRD = getView().findViewById(R.id.tv_title);
                TextView tvMsgANRD = getView().findViewById(R.id.tv_msg);
                Button btnANRO1 = getView().findViewById(R.id.btn_app);

                tvTitleANRD.setText(getString(R.string.text_full_record_bottom_sheet_title));
                tvMsgANRD.setText(getString(R.string.text_record_anr_bottom_sheet_msg_owner_fail));
                btnANRO1.setText(getString(R.string.text_motion_bottom_sheet_button_sharer));

                btnANRO1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_button_active_default));
                btnANRO1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_enable_default));
                btnANRO1.setOnClickListener(new BottomSheetOptionClickListener(this, 7));
                break;

            // Info sheet shown while the camera is offline. It has the same structure as kind 7
            // with its own message and option code 5.
            case 5:
                if (callback != null) {
                    callback.onBehaviorAttached(DialogExtsKt.getBottomSheetBehavior(this));
                }

                TextView tvTitleFULL = getView().findViewById(R.id.tv_title);
                TextView tvMsgFULL = getView().findViewById(R.id.tv_msg);
                Button btnFULL = getView().findViewById(R.id.btn_app);

                tvTitleFULL.setText(getString(R.string.text_full_record_bottom_sheet_title));
                tvMsgFULL.setText(getString(R.string.text_full_record_bottom_sheet_msg_offline));
                btnFULL.setText(getString(R.string.text_motion_bottom_sheet_button_sharer));

                btnFULL.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_button_active_default));
                btnFULL.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_enable_default));
                btnFULL.setOnClickListener(new BottomSheetOptionClickListener(this, 5));
                break;

            // Motion info sheet. The owner flag picks the owner or sharer wording for both the
            // message and the button. Unlike kinds 5 to 7, it does not notify the callback.
            case 4:
                TextView tvTitleME = getView().findViewById(R.id.tv_title);
                TextView tvMsgME = getView().findViewById(R.id.tv_msg);
                Button btnME = getView().findViewById(R.id.btn_app);

                tvTitleME.setText(getString(R.string.text_motion_bottom_sheet_title));
                tvMsgME.setText(getString(presenter.owner ? R.string.text_motion_bottom_sheet_msg_owner : R.string.text_motion_bottom_sheet_msg_sharer));
                btnME.setText(getString(presenter.owner ? R.string.text_motion_bottom_sheet_button_owner : R.string.text_motion_bottom_sheet_button_sharer));

                btnME.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_button_active_default));
                btnME.setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_enable_default));
                btnME.setOnClickListener(new BottomSheetOptionClickListener(this, 4));
                break;

            // Access-denied sheet. Title and message both come straight from the factory
            // arguments, without highlighting.
            case 22:
                // setCancelable(false) runs before the null checks, so it applies even if the
                // branch returns early. With dragging also off, back presses, outside taps and
                // swipes cannot close the sheet, which leaves the button as the way out.
                setCancelable(false);
                dialog = (BottomSheetDialog) getDialog();
                if (dialog == null) {
                    return;
                }
                bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                TextView tv_title1 = getView().findViewById(R.id.tv_title);
                TextView tv_msg1 = getView().findViewById(R.id.tv_msg);
                // Kept in the myButton field. This fragment itself is registered as the button
                // listener, so a press goes to onButtonClick.
                myButton = getView().findViewById(R.id.my_button);

                tv_title1.setText(presenter.title);
                tv_msg1.setText(presenter.content);
                myButton.setText(R.string.bottom_sheet_btn_access_denied);
                myButton.setMyButtonListener(this);
                break;
        }
    }

    /**
     * Kind 22 registers this fragment directly as the MyButton listener. The sheet is dismissed
     * first, and only then is onEdit sent to the callback, if one is set.
     */
    @Override
    public final void onButtonClick() {
        dismiss();
        if (callback != null) {
            callback.onEdit();
        }
    }

    /**
     * Called with the id of the entry chosen in the place list. The sheet always closes.
     * onPlaceSwitched is sent only when the id differs from FUserFactory's current user name, so
     * picking the matching entry just closes the sheet.
     */
    @Override
    public final void onPlaceSelected(final String userId) {
        dismiss();

        if (callback != null && !FUserFactory.getInstance().getUserName().equals(userId)) {
            callback.onPlaceSwitched(userId);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void showPlaces(final List<?> places) {
        // The database query can finish after the sheet has been dismissed. With no view left, the
        // result is dropped.
        if (getView() == null) {
            return;
        }

        final RecyclerView recyclerView = getView().findViewById(R.id.rv_switch_place);
        if (recyclerView == null) {
            return;
        }
        // Unchecked cast: the list elements are handed to the adapter as PlaceOfUser. This
        // fragment is passed as the adapter's listener, so a selection comes back through
        // onPlaceSelected.
        final ESwitchPlaceAdapter adapter = new ESwitchPlaceAdapter(this, (List<PlaceOfUser>) places);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(RecyclerView.VERTICAL));

        // The adapter is attached before these checks. If they return early, the list still shows,
        // and only the sheet sizing below is skipped.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        if (bottomSheetDialog == null) {
            return;
        }
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }

        // Dragging is off and the sheet opens expanded, so scrolling the list does not drag or
        // collapse the sheet.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Resources.getSystem() gives the metrics of the whole display, independent of this
        // fragment's configuration. Example: on a display 2400 px tall, the maximum height is
        // (int) (2400 × 0.92) = 2208 px, leaving the top 8 percent of the screen uncovered.
        int windowHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        behavior.setMaxHeight((int) (windowHeight * 0.92));
    }

}
