/*
 * Adapter for the grid of live camera cells. Each cell holds a GL surface and a StreamController.
 * The constructor caches the screen-height fractions and the text and icon sizes; bind uses them
 * to size a row once per grid mode, then shows or hides overlays according to the item's status.
 * The controller's status callbacks call notifyItemChanged with a payload, and onBindViewHolder
 * rebinds from that payload. Taps on the surface go to the GridFunVideoCallback held by the
 * listener. Holders and the adapter join the context's lifecycle so their onDestroy drops the
 * references to surfaces, controllers and context.
 */
package vn.belvelin.camera.ui.gridView.gridFunVideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import b.r.l_2;
import b.r.m_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.video.opengl.GLSurfaceView20;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import mobile.app.core.base.adapter.BaseBindingAdapter;
import mobile.app.core.base.adapter.holder.BaseBindingHolder;
import mobile.app.core.databinding.ItemGridVideoViewBinding;
import mobile.app.core.model.camera.CameraItem;
import mobile.app.core.ui.grid.funvideo.GridFunVideoAdapterListener;
import mobile.app.core.ui.grid.funvideo.contract.GridFunVideoCallback;
import mobile.app.core.ui.grid.funvideo.holder.ReloadButtonClickListener;
import mobile.app.core.ui.grid.funvideo.holder.ReloadTextClickListener;

import vn.belvelin.camera.lib.widget.stream.MyGLSurfaceView;
import vn.belvelin.camera.lib.widget.stream.StreamController;

/**
 * Video Grid View Adapter
 */
public class GridVideoViewAdapter extends BaseBindingAdapter implements b.r.d_2 {
    public Context context;
    /**
     * This list is separate from the base adapter's data list, which starts as the empty list
     * passed to super. The double-tap handler reads both at the same position, so the two must
     * stay aligned and at least as long as any bound position.
     */
    public List<CameraItem> items;
    public GridVideoViewAdapter.ActionListener listener;
    public int mode;
    /**
     * These are pixel heights taken from the full display height and applied to each row in bind.
     * Mode 4 uses halfScreenHeight and every other mode uses thirdScreenHeight.
     */
    public int thirdScreenHeight;
    public int halfScreenHeight;
    /**
     * Text sizes are read once as pixels with getDimension, so bind sets them with COMPLEX_UNIT_PX
     * to avoid scaling them a second time.
     */
    public float smallTextSize;
    public float mediumTextSize;
    public float largeTextSize;
    /**
     * Icon sizes are truncated to int pixels because they go straight into layout params.
     */
    public int smallIconSize;
    public int mediumIconSize;
    public int largeIconSize;
    public int extraLargeIconSize;
    public int maxIconSize;

    public GridVideoViewAdapter(Context activity, int mode, GridVideoViewAdapter.ActionListener l) {
        super(new ArrayList());
        this.context = activity;
        items = new ArrayList<>();
        this.mode = mode;
        this.listener = l;
        Display display = null;
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Context.getDisplay exists only from API 30 (R); older versions take the default display
        // from WindowManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = this.context.getDisplay();
        } else {
            display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        }
        // getRealMetrics overwrites the metrics with the whole display size, system bars included,
        // so the row heights are fractions of the physical screen height.
        display.getRealMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        halfScreenHeight = (screenHeight / 2);
        thirdScreenHeight = (screenHeight / 3);
        smallTextSize = this.context.getResources().getDimension(R.dimen.sp_10);
        largeTextSize = this.context.getResources().getDimension(R.dimen.sp_18);
        mediumTextSize = this.context.getResources().getDimension(R.dimen.sp_14);
        smallIconSize = (int) this.context.getResources().getDimension(R.dimen.dp_18);
        mediumIconSize = (int) this.context.getResources().getDimension(R.dimen.dp_24);
        largeIconSize = (int) this.context.getResources().getDimension(R.dimen.dp_25);
        extraLargeIconSize = (int) this.context.getResources().getDimension(R.dimen.dp_32);
        maxIconSize = (int) this.context.getResources().getDimension(R.dimen.dp_36);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_video_view;
    }

    @Override
    public BaseBindingHolder<CameraItem, ItemGridVideoViewBinding> newViewHolder() {
        // The new holder is given to the lifecycle obtained by casting the context, so its
        // onCreate and onDestroy follow that owner.
        final GridVideoViewHolder holder = new GridVideoViewHolder((ItemGridVideoViewBinding) binding);
        ((l_2) context).getLifecycle().a(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BaseBindingHolder viewHolder = (BaseBindingHolder) holder;
        // An empty payload list means a full bind through the base adapter. Otherwise only the
        // first payload is bound, and it must be a CameraItem such as the ones sent by the stream
        // callbacks below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }
        viewHolder.bind((CameraItem) payloads.get(0));
    }

    @Override
    public void onDestroy(l_2 owner) {
        // The adapter takes itself off the owner's lifecycle. It then drops context and listener;
        // the tap handlers check listener for null before use.
        m_2 lifecycle = (m_2) owner.getLifecycle();
        lifecycle.d("removeObserver");
        lifecycle.a.e(this);
        this.context = null;
        this.listener = null;
    }

    public class GridVideoViewHolder extends BaseBindingHolder implements StreamController.StatusListener, b.r.d_2 {

        /**
         * A surface view is built only when the holder has none. It gets a generated id and fills
         * layoutSurface with MATCH_PARENT in both directions.
         */
        public GridVideoViewHolder(ItemGridVideoViewBinding b) {
            super(b);
            if (surfaceView == null) {
                if (GLSurfaceView20.IsSupported(context)) {
                    surfaceView = new MyGLSurfaceView(context, true);
                } else {
                    surfaceView = null;
                }
                surfaceView.setId(View.generateViewId());
                LinearLayout.LayoutParams surfaceViewParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                ((ItemGridVideoViewBinding) binding).layoutSurface.addView(surfaceView, surfaceViewParams);
            }
            surfaceView.setMyGLSurfaceListener(new MyGLSurfaceView.TapListener() {
                @Override
                public void onSingleTap() {
                    // Taps can arrive after the holder has left the adapter; NO_POSITION then
                    // suppresses the callback.
                    int pos = getBindingAdapterPosition();
                    if (getOuter().listener != null && pos != RecyclerView.NO_POSITION) {
                        // The listener must be a GridFunVideoAdapterListener, because its callback
                        // field is read after this cast.
                        GridFunVideoCallback callback = ((GridFunVideoAdapterListener) getOuter().listener).callback;
                        if (callback != null) {
                            callback.onVideoClick();
                        }
                    }
                }

                @Override
                public void onDoubleTap() {
                    int pos = getBindingAdapterPosition();
                    if (getOuter().listener != null && pos != RecyclerView.NO_POSITION) {
                        // The live item in items receives the snapshotUrl of the base adapter's
                        // item at the same position. This happens before either callback gets it,
                        // so the expanded view has the current snapshot.
                        CameraItem video = items.get(pos);
                        CameraItem videoOriginal = (CameraItem) getOuter().data.get(pos);
                        int status = video.status;
                        // Status 0, the loading state in bind, ignores double taps.
                        if (getItemCount() > pos && status != 0) {
                            video.snapshotUrl = videoOriginal.snapshotUrl;
                            // Statuses 7 and 8 show an alert text instead of the stream
                            if (status != 8 && status != 7) {
                                GridFunVideoCallback callback = ((GridFunVideoAdapterListener) getOuter().listener).callback;
                                if (callback != null) {
                                    callback.onVideoDoubleTap(video,
                                            ((ItemGridVideoViewBinding) binding).layoutSurface,
                                            ((ItemGridVideoViewBinding) binding).imgSnapshot,
                                            ((ItemGridVideoViewBinding) binding).imgLogo);
                                }
                            } else {
                                GridFunVideoCallback callback = ((GridFunVideoAdapterListener) getOuter().listener).callback;
                                if (callback != null) {
                                    callback.onAlertDoubleTap(video,
                                            ((ItemGridVideoViewBinding) binding).layoutSurface,
                                            ((ItemGridVideoViewBinding) binding).txtAlert,
                                            ((ItemGridVideoViewBinding) binding).txtSubtitle);
                                }
                            }
                        }
                    }
                    // These two calls run on every double tap, whether or not a callback fired, so
                    // the cell's stream is released when it is handed off.
                    streamController.clearDisposables();
                    streamController.unregister();
                }
            });
            // The controller is created once per holder for its surface view. The holder receives
            // its status events.
            if (streamController == null) {
                streamController = new StreamController(context, surfaceView);
                streamController.statusListener = this;
            }
            ((ItemGridVideoViewBinding) binding).btnReload.setOnClickListener(new ReloadButtonClickListener(this));
            ((ItemGridVideoViewBinding) binding).txtReload.setOnClickListener(new ReloadTextClickListener(this));
        }

        final GridVideoViewAdapter getOuter() {
            return GridVideoViewAdapter.this;
        }

        @Override
        public void onStreamReady(int position, Object payload) {
            // All four status events forward the controller's position and payload to
            // notifyItemChanged. That leads to a partial rebind in onBindViewHolder with the
            // payload as the item.
            notifyItemChanged(position, payload);
        }

        @Override
        public void onStreamFailed(int position, Object payload) {
            notifyItemChanged(position, payload);
        }

        @Override
        public void onStreamRetry(int position, Object payload) {
            notifyItemChanged(position, payload);
        }

        @Override
        public void onStreamStopped(int position, Object payload) {
            notifyItemChanged(position, payload);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void bind(Object item) {
            CameraItem video = (CameraItem) item;
            ItemGridVideoViewBinding itemBinding = (ItemGridVideoViewBinding) binding;
            // The size setup runs once per holder and grid mode, so a recycled holder or a mode
            // change resizes the row.
            if (appliedMode != getOuter().mode) {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                boolean isLargeItem = getOuter().mode == 4;
                params.height = isLargeItem ? halfScreenHeight : thirdScreenHeight;
                itemBinding.txtAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, isLargeItem ? largeTextSize : mediumTextSize);
                itemBinding.txtSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, isLargeItem ? mediumTextSize : smallTextSize);
                itemBinding.txtReload.setTextSize(TypedValue.COMPLEX_UNIT_PX, isLargeItem ? largeTextSize : mediumTextSize);

                itemBinding.btnReload.getLayoutParams().height = isLargeItem ? extraLargeIconSize : mediumIconSize;
                itemBinding.btnReload.getLayoutParams().width = isLargeItem ? extraLargeIconSize : mediumIconSize;

                itemBinding.imgLogo.getLayoutParams().height = isLargeItem ? extraLargeIconSize : mediumIconSize;
                itemBinding.imgLogo.getLayoutParams().width = isLargeItem ? maxIconSize : extraLargeIconSize;

                itemBinding.imgIndicator.getLayoutParams().height = isLargeItem ? largeIconSize : smallIconSize;
                itemBinding.imgIndicator.getLayoutParams().width = isLargeItem ? largeIconSize : smallIconSize;
                itemBinding.rootLayout.setLayoutParams(params);
                video.layoutApplied = true;
                appliedMode = getOuter().mode;
            }
            // Each status sets its own set of overlays: 0 shows the spinner on black, 1 streams,
            // 2, 5 and 9 show the snapshot, 3 and 6 offer reload, 4 shows the logo only, and 7 and
            // 8 show alert text. Any other status changes nothing, so the overlays from the
            // previous bind stay.
            switch (video.status) {
                case 0: {
                    itemBinding.progressLoading.setVisibility(View.VISIBLE);
                    itemBinding.btnReload.setVisibility(View.GONE);
                    itemBinding.txtReload.setVisibility(View.GONE);
                    itemBinding.imgLogo.setVisibility(View.GONE);
                    itemBinding.txtAlert.setVisibility(View.GONE);
                    itemBinding.imgIndicator.setVisibility(View.GONE);
                    itemBinding.imgSnapshot.setVisibility(View.GONE);
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    break;
                }
                case 1: {
                    // Only this status points the controller at the item, its adapter position and
                    // its stream source. The transparent surface background lets the stream show
                    // through.
                    streamController.currentItem = video;
                    streamController.position = getBindingAdapterPosition();
                    streamController.streamSource = video.streamSource;
                    itemBinding.progressLoading.setVisibility(View.GONE);
                    itemBinding.btnReload.setVisibility(View.GONE);
                    itemBinding.txtReload.setVisibility(View.GONE);
                    itemBinding.imgLogo.setVisibility(View.VISIBLE);
                    itemBinding.txtAlert.setVisibility(View.GONE);
                    // The indicator is changed only when GONE, so an INVISIBLE indicator stays
                    // invisible.
                    if (itemBinding.imgIndicator.getVisibility() == View.GONE) {
                        itemBinding.imgIndicator.setVisibility(View.VISIBLE);
                    }
                    itemBinding.imgSnapshot.setVisibility(View.GONE);
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    break;
                }
                case 2:
                case 5:
                case 9: {
                    itemBinding.progressLoading.setVisibility(View.GONE);
                    itemBinding.btnReload.setVisibility(View.GONE);
                    itemBinding.txtReload.setVisibility(View.GONE);
                    itemBinding.imgLogo.setVisibility(View.VISIBLE);
                    itemBinding.txtAlert.setVisibility(View.GONE);
                    if (itemBinding.imgIndicator.getVisibility() == View.GONE) {
                        itemBinding.imgIndicator.setVisibility(View.VISIBLE);
                    }
                    // The snapshot sits over a transparent surface for these statuses, unlike
                    // status 1, where it is hidden so the live stream is seen.
                    itemBinding.imgSnapshot.setVisibility(View.VISIBLE);
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    break;
                }
                case 3:
                case 6: {
                    itemBinding.progressLoading.setVisibility(View.GONE);
                    // The reload views are the only visible overlay here. Their click listeners
                    // were set in the constructor.
                    itemBinding.btnReload.setVisibility(View.VISIBLE);
                    itemBinding.txtReload.setVisibility(View.VISIBLE);
                    itemBinding.imgLogo.setVisibility(View.GONE);
                    itemBinding.txtAlert.setVisibility(View.GONE);
                    itemBinding.imgIndicator.setVisibility(View.GONE);
                    itemBinding.imgSnapshot.setVisibility(View.GONE);
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    break;
                }
                case 4: {
                    itemBinding.progressLoading.setVisibility(View.GONE);
                    itemBinding.btnReload.setVisibility(View.GONE);
                    itemBinding.txtReload.setVisibility(View.GONE);
                    itemBinding.imgLogo.setVisibility(View.VISIBLE);
                    itemBinding.txtAlert.setVisibility(View.GONE);
                    itemBinding.imgIndicator.setVisibility(View.GONE);
                    itemBinding.imgSnapshot.setVisibility(View.GONE);
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    break;
                }
                case 7: {
                    itemBinding.progressLoading.setVisibility(View.GONE);
                    itemBinding.btnReload.setVisibility(View.GONE);
                    itemBinding.txtReload.setVisibility(View.GONE);
                    itemBinding.imgLogo.setVisibility(View.GONE);
                    itemBinding.txtAlert.setVisibility(View.VISIBLE);
                    itemBinding.imgIndicator.setVisibility(View.GONE);
                    itemBinding.imgSnapshot.setVisibility(View.GONE);
                    // Statuses 7 and 8 differ only in the alert string. These are the statuses the
                    // double-tap handler routes to onAlertDoubleTap.
                    itemBinding.txtAlert.setText(context.getString(R.string.txt_alert_camera_offline));
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_player));
                    break;
                }
                case 8: {
                    itemBinding.progressLoading.setVisibility(View.GONE);
                    itemBinding.btnReload.setVisibility(View.GONE);
                    itemBinding.txtReload.setVisibility(View.GONE);
                    itemBinding.imgLogo.setVisibility(View.GONE);
                    itemBinding.txtAlert.setVisibility(View.VISIBLE);
                    itemBinding.imgIndicator.setVisibility(View.GONE);
                    itemBinding.imgSnapshot.setVisibility(View.GONE);
                    itemBinding.txtAlert.setText(context.getString(R.string.txt_alert_camera_title_renew));
                    surfaceView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_player));
                    break;
                }
                default:
                    break;
            }
            // The snapshot loads only when the check on snapshotUrl passes. Otherwise imgSnapshot
            // keeps whatever image it had before. DiskCacheStrategy.NONE keeps the image out of
            // the disk cache, so each bind fetches it again.
            if (k.a.a.a.c_2.d(video.snapshotUrl)) {
                f.a.a0.a_2.X0(context)
                        .e(video.snapshotUrl)
                        .p(DrawableTransitionOptions.withCrossFade())
                        .f(DiskCacheStrategy.NONE)
                        .o(true)
                        .into(itemBinding.imgSnapshot);
            }
        }

        @Override
        public void onCreate(l_2 owner) {
            // The surface view and the controller follow the same owner as the holder. This is how
            // they get their own lifecycle callbacks.
            owner.getLifecycle().a(surfaceView);
            owner.getLifecycle().a(streamController);
        }

        @Override
        public void onDestroy(l_2 owner) {
            m_2 lifecycle = (m_2) owner.getLifecycle();
            lifecycle.d("removeObserver");
            lifecycle.a.e(this);
            // bind and the tap handlers use surfaceView and streamController without null checks,
            // so the holder must not be bound or tapped after this.
            streamController.statusListener = null;
            surfaceView = null;
            streamController = null;
        }

        public MyGLSurfaceView surfaceView;
        public StreamController streamController;
        /**
         * The grid mode this holder was last sized for. It starts at -1 to mean not yet sized.
         */
        private int appliedMode = -1;

    }

    /**
     * This interface declares no methods. The tap handlers cast the stored listener to
     * GridFunVideoAdapterListener, so the instance passed to the constructor must be of that type.
     */
    public interface ActionListener {

    }
}
