/*
 * URL span that keeps the standard link click and styling but turns off the underline, and asks
 * the host view to redraw after each click.
 */
package vn.belvelin.camera.widgets.textview.styles;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class URLSpanNoUnderline extends URLSpan {
    public static final int DEFAULT_FLAGS = 0;

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public final void onClick(View widget) {
        super.onClick(widget);
        // Queues a redraw of the widget so the span is repainted once the link has been handled.
        widget.postInvalidate();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
