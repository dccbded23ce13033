/*
 * Inflates an avatar image inside a container and styles it from XML attributes. When the stroke
 * is shown, the avatar gets a stroke ring with matching padding and the container gets a tinted
 * background and padding. Otherwise the tint is transparent and all padding is zero. A
 * rounded-corner shape can be applied last. Images reach the avatar through Glide with a
 * cross-fade and full disk caching, using either a caller-supplied placeholder resource or a gray
 * color placeholder.
 */
package vn.belvelin.camera.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.zxing.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import vn.belvelin.camera.GlideApp;

public class HumanFaceLayout extends RelativeLayout {
    public ShapeableImageView avatar;
    public ConstraintLayout container;
    public Context context;

    public int backgroundColor;

    public float strokeWidth;
    public int strokeColor;

    public float padding;
    public boolean showStroke;

    public int shapeType;

    public float cornerRadius;

    public HumanFaceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // These defaults are set before the attributes are read, and each attribute read below
        // falls back to them when it is absent.
        strokeWidth = this.getResources().getDimension(R.dimen.dp_2);
        padding = getResources().getDimension(R.dimen.dp_1);
        strokeColor = 0;
        backgroundColor = 0;
        showStroke = true;
        shapeType = 0;
        cornerRadius = 0;

        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.HumanFaceLayout);
        try {
            // The indices are positions in the HumanFaceLayout styleable array, so they must match
            // the order in which that styleable declares its attributes.
            showStroke = ta.getBoolean(4, true);
            shapeType = ta.getInt(8, 0);
            cornerRadius = ta.getDimension(7, 0);
            float size = ta.getDimension(1, strokeWidth);
            int colorDefault = ta.getResourceId(0, ftel.cmr.camera.R.color.white);
            strokeWidth = ta.getDimension(3, strokeWidth);
            padding = ta.getDimension(6, padding);
            // The stroke and background colors are kept as resource ids, not resolved colors. They
            // are turned into color state lists only when applied.
            strokeColor = ta.getResourceId(2, ftel.cmr.camera.R.color.white);
            backgroundColor = ta.getResourceId(5, ftel.cmr.camera.R.color.black);
        } finally {
            ta.recycle();
        }
        // Inflating with this as the root makes the layout's views children of this view. It must
        // come before the findViewById calls and all styling below.
        LayoutInflater.from(getContext()).inflate(ftel.cmr.camera.R.layout.human_face_layout_view, this);
        avatar = findViewById(ftel.cmr.camera.R.id.iv_avatar);
        container = findViewById(ftel.cmr.camera.R.id.cl_container);
        if (showStroke) {
            avatar.setStrokeColor(ContextCompat.getColorStateList(context, strokeColor));
            avatar.setStrokeWidth(strokeWidth);
            // The avatar is padded by the stroke width so the image sits inside the ring. Float
            // widths are truncated, so a 6.7 px stroke gives 6 px padding on each side.
            avatar.setPadding((int) strokeWidth, (int) strokeWidth, (int) strokeWidth, (int) strokeWidth);
            container.setBackgroundTintList(ContextCompat.getColorStateList(context, backgroundColor));
            // The container's own padding adds a gap of the configured padding between the tinted
            // background and the ring.
            container.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
        } else {
            // Without a stroke, the background tint is made transparent and all padding is
            // cleared, so the image fills the container.
            container.setBackgroundTintList(ContextCompat.getColorStateList(context, ftel.cmr.camera.R.color.transparent));
            avatar.setPadding(0, 0, 0, 0);
            container.setPadding(0, 0, 0, 0);

        }
        // Applied after the stroke branch, so a rounded shape also drops the container background
        // that branch may have tinted.
        setShapeType(shapeType);
    }

    /**
     * Only shapeType 1 changes anything: it removes the container background and rounds every
     * avatar corner by cornerRadius. Any other value leaves the default shape.
     */
    private void setShapeType(int shapeType) {
        if (shapeType == 1) {
            container.setBackground(null);
            avatar.setShapeAppearanceModel(
                    avatar.getShapeAppearanceModel()
                            .toBuilder()
                            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                            .build());
        }
    }

    /**
     * Performs the same resets as the constructor's no-stroke branch, and also sets the avatar
     * stroke width to 0, which that branch leaves untouched. It can be called at run time to drop
     * a ring that was shown.
     */
    public final void removeStroke() {
        container.setBackgroundTintList(ContextCompat.getColorStateList(context, ftel.cmr.camera.R.color.transparent));
        avatar.setPadding(0, 0, 0, 0);
        container.setPadding(0, 0, 0, 0);
        avatar.setStrokeWidth(0);
    }

    public final void loadImage(int img, String url) {
        // img is a drawable resource id shown while url loads. DiskCacheStrategy.ALL caches both
        // the fetched data and the decoded image.
        GlideApp.requestsFor(context)
                .load(url)
                .placeholder(img)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar);
    }

    /**
     * Unlike loadImage, this uses a gray color drawable both as the placeholder and as the error
     * image, so a failed load leaves a gray avatar.
     */
    public void setImageResource(String imgUrl) {
        GlideApp.requestsFor(context)
                .load(imgUrl)
                .placeholder(new ColorDrawable(ContextCompat.getColor(context, ftel.cmr.camera.R.color.colorGray)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(new ColorDrawable(ContextCompat.getColor(context, ftel.cmr.camera.R.color.colorGray)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar);

    }
}
