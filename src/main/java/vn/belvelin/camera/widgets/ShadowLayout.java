/*
 * A RelativeLayout that draws a blurred drop shadow of its children beneath them. Each value
 * setter stores its value and calls updateShadowOffset, which recomputes the offset and padding.
 * That method's requestLayout marks the cached shadow bitmap stale. The next dispatchDraw renders
 * the children into an offscreen bitmap, takes its alpha mask, redraws it shifted down in the
 * shadow color with a blur filter, then draws that bitmap and finally the children on top.
 * onMeasure keeps bounds equal to the measured size, which fixes the bitmap size.
 */
package vn.belvelin.camera.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import vn.belvelin.camera.R;

public class ShadowLayout extends RelativeLayout {
    /**
     * This one paint carries the blur filter from setShadowRadius and has its color changed on
     * each draw.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap shadowBitmap = null;
    public final Canvas shadowCanvas = new Canvas();
    public final Rect bounds = new Rect();

    public int shadowAlpha;
    public float shadowOffset;
    public final int shadowInset;
    public float shadowRadius;
    public float shadowDistance;
    public float shadowAngle;
    public int shadowColor;
    public Boolean showShadow = false;
    public Boolean needsDraw = true;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context ctx = getContext();
        // The inset is 2 dp rounded to pixels, so density 3 gives (int)(6.5) = 6.
        shadowInset = ctx == null ? 0 : (int) (2f * ctx.getResources().getDisplayMetrics().density + 0.5f);
        shadowOffset = 0f;
        paint.setDither(true);
        paint.setFilterBitmap(true);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_HARDWARE, paint);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        try {
            // When an attribute is absent, the defaults are: shadow shown, radius 30, distance 15,
            // angle 45 and dark gray.
            showShadow = ta.getBoolean(4, true);
            shadowRadius = ta.getDimension(3, 30f);
            shadowDistance = ta.getDimension(2, 15);
            shadowAngle = ta.getFloat(0, 45);
            shadowColor = ta.getColor(1, Color.DKGRAY);

            // Setters are used instead of plain field writes so that the blur filter, offset and
            // padding get computed. Every call here except setIsShowShadow requests a layout.
            setIsShowShadow(showShadow);
            setShadowRadius(shadowRadius);
            setShadowDistance(shadowDistance);
            setShadowAngle(shadowAngle);
            setShadowColor(shadowColor);

        } finally {
            ta.recycle();
        }

    }

    /**
     * half true yields the shadow color fully opaque. false keeps the configured alpha, so
     * 0x80404040 gives alpha 128.
     */
    public final int getColorWithAlpha(Boolean half) {
        int alpha = half ? 255 : shadowAlpha;
        return Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
    }

    public final void updateShadowOffset() {
        // Only the vertical component is used: distance * sin(angle) + inset. For example,
        // distance 15, angle 45 and inset 6 give about 16.6. An angle of 0 leaves only the inset.
        shadowOffset = (float) ((double) shadowDistance * Math.sin(shadowAngle / 180.0f * Math.PI)) + shadowInset;
        // Equal padding on all sides of distance + radius gives the shadow room inside the layout.
        // With the defaults this is 15 + 30 = 45 px.
        int padding = (int) (shadowDistance + shadowRadius);
        setPadding(padding, padding, padding, padding);
        requestLayout();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (showShadow) {
            // The bitmap is rebuilt only when stale; otherwise the cached shadow is redrawn.
            if (needsDraw) {
                int width = bounds.width();
                int height = bounds.height();
                // Before the first measure, bounds are empty. A 1x1 bitmap keeps the later
                // drawBitmap valid, and needsDraw stays true so the real shadow is built on a
                // later draw.
                if (width == 0 || height == 0) {
                    shadowBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                } else {
                    shadowBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
                    shadowCanvas.setBitmap(shadowBitmap);
                    needsDraw = false;
                    // The children are drawn offscreen only to capture their shape.
                    super.dispatchDraw(shadowCanvas);
                    // The alpha-only copy is drawn with the paint's color and blur, turning the
                    // children's silhouette into a tinted shadow.
                    Bitmap shadowExtract = shadowBitmap.extractAlpha();
                    // The bitmap is cleared so the shadow replaces the captured children instead
                    // of overlaying them.
                    shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    paint.setColor(getColorWithAlpha(false));
                    // The shadow is shifted only downward, by shadowOffset; x stays 0.
                    shadowCanvas.drawBitmap(shadowExtract, 0, shadowOffset, paint);
                    shadowExtract.recycle();
                }
            }

            // The configured alpha was already applied when the bitmap was built, so the final
            // copy is drawn at alpha 255 to avoid applying it twice.
            paint.setColor(getColorWithAlpha(true));

            // A recycled bitmap cannot be drawn, so it is skipped.
            if (!shadowBitmap.isRecycled()) {
                canvas.drawBitmap(shadowBitmap, 0, 0, paint);
            }
        }
        // The children are drawn last so they sit above the shadow.
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // bounds tracks the measured size, and dispatchDraw uses it as the shadow bitmap size.
        bounds.set(0, 0, w, h);
    }

    @Override
    public final void requestLayout() {
        needsDraw = true;
        super.requestLayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setIsShowShadow(Boolean b) {
        this.showShadow = b;
        // postInvalidate can be called off the UI thread. Hiding the shadow leaves the padding
        // reserved for it in place.
        postInvalidate();
    }

    public void setShadowAngle(Float angle) {
        // The angle is clamped to 0..360, so 400 becomes 360 and -10 becomes 0.
        this.shadowAngle = Math.max(0f, Math.min(angle, 360f));
        updateShadowOffset();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        // The alpha is kept separately for getColorWithAlpha(false).
        shadowAlpha = Color.alpha(color);
        updateShadowOffset();
    }

    public void setShadowDistance(Float distance) {
        this.shadowDistance = distance;
        updateShadowOffset();
    }

    public void setShadowRadius(float radius) {
        // A blur radius must be positive, so values of 0.1 or below become 0.1.
        this.shadowRadius = Math.max(0.1f, radius);

        // In the layout editor preview, the filter, offset and padding are not updated by this
        // call.
        if (isInEditMode()) return;
        paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        updateShadowOffset();
    }
}
