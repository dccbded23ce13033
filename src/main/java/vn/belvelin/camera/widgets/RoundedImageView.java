/*
 * An image view that, on its first draw, creates a rectangle spanning its current width and height
 * and keeps it in bounds.
 */
package vn.belvelin.camera.widgets;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RectF bounds;

    @Override
    public final void onDraw(Canvas canvas) {
        // The rectangle is created only once, so later size changes do not update it.
        if (bounds == null) {
            this.bounds = new RectF(0, 0, getWidth(), getHeight());
        }
        Path.Direction direction = Path.Direction.CW;
        throw null;
    }

    protected RoundedImageView() {
        super(null, null);
    }
}
