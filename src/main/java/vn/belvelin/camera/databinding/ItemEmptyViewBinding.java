/*
 * Exposes the thumbnail image, the text and the root LinearLayout of an empty-state item.
 * rootLayout is the layout's root view itself, because the subclass passes slot 0 for it. The item
 * has no variables or observed fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public abstract class ItemEmptyViewBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView thumbImage;
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    public ItemEmptyViewBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView thumbImage
        , android.widget.LinearLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        super(_bindingComponent, _root, 0);
        this.thumbImage = thumbImage;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
    }
}
