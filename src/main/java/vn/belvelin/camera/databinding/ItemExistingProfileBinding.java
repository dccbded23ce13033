/*
 * Exposes the check icon, face layout and name text of an existing-profile item as final fields.
 * The item declares no data variables, and the 0 given to ViewDataBinding means no fields are
 * observed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.belvelin.camera.widgets.HumanFaceLayout;

public abstract class ItemExistingProfileBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView checkIcon;
    public final HumanFaceLayout humanFaceLayout;
    public final TextView nameText;
    public ItemExistingProfileBinding(Object _bindingComponent, View _root
        , ImageView checkIcon
        , HumanFaceLayout humanFaceLayout
        , TextView nameText
    ) {
        super(_bindingComponent, _root, 0);
        this.checkIcon = checkIcon;
        this.humanFaceLayout = humanFaceLayout;
        this.nameText = nameText;
    }
}
