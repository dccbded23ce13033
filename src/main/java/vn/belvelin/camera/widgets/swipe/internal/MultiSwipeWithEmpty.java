/*
 * An immutable set of empty-state settings, filled in through Builder and applied by
 * MyMultiSwipeRefreshHelper.bindEmpty. By default the helper text and description are empty
 * strings, the thumbnail is null and the text size is 16. Each Builder setter returns the builder
 * so calls can be chained. build copies the builder's current values, so changing the builder
 * afterwards does not alter an instance that was already built.
 */
package vn.belvelin.camera.widgets.swipe.internal;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

@Deprecated
public class MultiSwipeWithEmpty {
    public final String helperText, emptyDescription, emptyThumb;
    public final int textSize;
    public final MyMultiSwipeRefreshView.MultipleRefreshListener refreshListener;

    public MultiSwipeWithEmpty(final Builder builder) {
        this.helperText = builder.helperText;
        this.emptyDescription = builder.emptyDescription;
        this.textSize = builder.textSize;
        this.refreshListener = builder.refreshListener;
        this.emptyThumb = builder.emptyThumb;
    }

    public static class Builder {

        public MyMultiSwipeRefreshView.MultipleRefreshListener refreshListener;
        /**
         * An empty helper text makes setTextHelper keep its current text. A null thumb makes
         * bindEmpty skip the image load.
         */
        public String helperText = "", emptyDescription = "", emptyThumb;
        /**
         * bindEmpty applies this value in pixels, not sp.
         */
        public int  textSize = 16;

        public Builder setRefreshListener(MyMultiSwipeRefreshView.MultipleRefreshListener refreshListener) {
            this.refreshListener = refreshListener;
            return this;
        }

        public Builder setHelperText(String helperText) {
            this.helperText = helperText;
            return this;
        }

        public Builder setEmptyDescription(String emptyDescription) {
            this.emptyDescription = emptyDescription;
            return this;
        }

        public Builder setEmptyThumb(String emptyThumb) {
            this.emptyThumb = emptyThumb;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public MultiSwipeWithEmpty build() {
            return new MultiSwipeWithEmpty(this);
        }
    }
}
