/*
 * Lists a camera's existing members inside the member-management activity and shares the camera
 * with the chosen one. onViewCreated connects the RecyclerView to ShareCameraExistAdapter and sets
 * up swipe-to-refresh; a refresh asks the presenter to fetch members for activity.serial.
 * showMembers stores the result, marks the first member selected and passes the list to the
 * adapter. The share button sends the selected member's name, a country code and the phone number
 * without spaces to shareCamera. The activity field is set in onViewCreated, so refresh, page
 * changes and the button rely on it having run.
 */
package vn.belvelin.camera.ui.setting.shareCamera.shareCamera;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import f.a.a0.a_2;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.camera.common.api.client.ApiClientHolder;
import app.camera.common.api.service.rest.ApiService;
import app.camera.common.base.fragment.BaseFragment;
import app.camera.common.ui.setting.share.exist.LoadDataRunnable;
import app.camera.common.ui.setting.share.exist.ResumeRunnable;
import app.camera.common.ui.setting.share.exist.ShareCameraExistView;
import app.camera.common.ui.setting.share.exist.ShareObserver;
import app.camera.common.listener.ItemCallback;
import app.camera.common.listener.ItemClickHelper;
import app.camera.common.data.model.MemberItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberActivity;
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberPresenter;
import vn.belvelin.camera.ui.setting.shareCamera.list.MemberListFragment;
import vn.belvelin.camera.widgets.recycler.CustomLinearLayoutManager;

public class ShareCameraExitMemberFragment extends BaseFragment implements ShareCameraExistView, SwipeRefreshLayout.OnRefreshListener, ItemCallback, ShareCameraExistAdapter.ShareCameraExistListener {
    public ManageMemberActivity activity;
    public ShareCameraExistAdapter adapter;
    @BindView(R.id.rv_camera_exist)
    public RecyclerView rvCameraExist;
    @BindView(R.id.swipe_rf_share)
    public SwipeRefreshLayout swipeRfShare;
    /**
     * Set to the first member on each non-empty load and replaced by onMemberSelected when a row
     * is picked.
     */
    public MemberItem selectedMember;
    /**
     * Created lazily and refilled on each load. The share button acts only when this list is
     * non-empty.
     */
    public List<MemberItem> members;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_camera_exit_member;
    }

    @Override
    public String getActivityTitle() {
        return getResources().getString(R.string.title_share_camera_activity);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.text_button_share_camera);
    }

    @Override
    public BasePresenter initPresenter() {
        ShareCameraExistMemberPresenter shareCameraExistMemberPresenter = new ShareCameraExistMemberPresenter();
        // Attaching the view before returning lets the presenter's getView() reach this fragment.
        shareCameraExistMemberPresenter.attachView(this).attachContext(context);
        return shareCameraExistMemberPresenter;
    }

    @Override
    public void onRefresh() {
        ((ShareCameraExistMemberPresenter) presenter).fetchMembers(activity.serial);
        // LoadDataRunnable is posted 100 ms later on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(new LoadDataRunnable(this), 100);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The hosting activity must be a ManageMemberActivity, or this cast throws.
        this.activity = (ManageMemberActivity) getLifecycleActivity();
        LinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activity);
        customLinearLayoutManager.setSmoothScrollbarEnabled(true);
        this.rvCameraExist.setLayoutManager(customLinearLayoutManager);
        // The fragment serves as both the item callback and the adapter listener.
        this.adapter = new ShareCameraExistAdapter(activity, this, this);
        this.rvCameraExist.setAdapter(this.adapter);
        this.swipeRfShare.setOnRefreshListener(this);
    }

    // Page 0 is the share page, page 1 the member list.
    public void onPageSelected(int i) {
        // Page numbers other than 0 and 1 do nothing.
        if (i == 0) {
            ((ManageMemberPresenter) activity.presenter).view.onSharePageSelected(false);
        } else if (i == 1) {
            ((ManageMemberPresenter) activity.presenter).view.onMemberPageSelected();
        }
    }

    @Override
    public void showMembers(List<MemberItem> list) {
        // Clearing before reloading keeps only the latest response in members.
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        if (this.members.size() > 0) {
            this.members.clear();
        }
        // A null or empty response gives the adapter an empty list, which leaves only the header
        // and footer rows. selectedMember is left unchanged.
        if (list == null || list.size() == 0) {
            this.adapter.e(new ArrayList<>());
        } else {
            // The first member starts out selected.
            list.get(0).selected = true;
            // The same list goes to the adapter and into members, so the flag set above shows on
            // the first row and matches selectedMember.
            this.adapter.e(list);
            this.members.addAll(list);
            this.selectedMember = this.members.get(0);
            this.rvCameraExist.scrollToPosition(0);
        }
    }

    // Shares the camera with the selected member.
    @OnClick({R.id.btn_app})
    public void onTextClick(View view) {
        // Once members is non-empty, showMembers has set selectedMember, so it is non-null when
        // read below.
        if (view.getId() == R.id.btn_app && this.members != null && this.members.size() != 0) {
            MemberItem memberItem = this.selectedMember;
            String name = memberItem.name;
            // Spaces are removed, so "12 34 56" becomes "123456".
            String phoneNumber = memberItem.phone.replace(" ", "");
            String serial = this.activity.serial;
            String countryCode = a_2.V("vi");
            ShareCameraExistMemberPresenter sharePresenter = (ShareCameraExistMemberPresenter) this.presenter;
            Objects.requireNonNull(sharePresenter);
            ApiService apiService = ApiClientHolder.getInstance().getApiService();
            JSONObject jSONObject = new JSONObject();
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were put.
            try {
                jSONObject.put("name", name);
                jSONObject.put("country_code", countryCode);
                jSONObject.put("phone_number", phoneNumber);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(jSONObject);
            // The form carries two fields: the serial and "sharer". "sharer" is a one-element JSON
            // array as text, e.g. [{"name":…,"country_code":…,"phone_number":…}].
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("serial", serial);
            linkedHashMap.put("sharer", String.valueOf(jSONArray));
            // Errors pass through the presenter's checkErrorApi, and the result goes to a
            // ShareObserver holding that presenter.
            apiService.shareCamera(linkedHashMap).i(f.a.b0.a_2.c).g(f.a.v.a.a_2.a()).d(throwable -> sharePresenter.checkErrorApi(throwable)).a(new ShareObserver(sharePresenter));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ResumeRunnable runs 400 ms after each resume.
        new Handler().postDelayed(new ResumeRunnable(this), 400);
    }

    @Override
    public void onItemClick(Object item, int i) {
        // Item clicks are passed on unchanged to ItemClickHelper with this fragment.
        ItemClickHelper.notifyItemClick(this, item, i);
    }

    @Override
    public void openMemberList(String token) {
        ManageMemberActivity manageMemberActivity = this.activity;
        Objects.requireNonNull(manageMemberActivity);
        // A new MemberListFragment is created on each call, tagged with its simple class name.
        a_2.c(manageMemberActivity, new MemberListFragment(), MemberListFragment.class.getSimpleName());
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void onMemberSelected(Object item) {
        // The cast assumes MemberItem values. The next share press uses this member.
        this.selectedMember = (MemberItem) item;
    }
}
