/*
 * Abstract binding for a privacy review user row. It exposes the avatar image, a MyProfileLayout
 * and a name text view, and declares no observable local fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivacyReviewModeUsersBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final vn.belvelin.camera.widgets.MyProfileLayout profileLayout;
    public final AppCompatTextView nameText;

    public ItemPrivacyReviewModeUsersBinding(Object _bindingComponent, View _root
        , ImageView avatarImage
        , vn.belvelin.camera.widgets.MyProfileLayout profileLayout
        , AppCompatTextView nameText
    ) {
        // The 0 passed as the local field count means no observable objects are tracked for this
        // row.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.nameText = nameText;
    }
}
