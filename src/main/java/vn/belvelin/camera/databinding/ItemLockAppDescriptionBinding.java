/*
 * Abstract binding for a lock-app description row: one title text view plus the
 * LockApp.Description variable whose text resource the subclass applies. Its inflate method builds
 * the binding for item_lock_app_description using the default component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.LockApp;

public abstract class ItemLockAppDescriptionBinding extends ViewDataBinding {
    /**
     * Null until setDescription is called; the subclass then passes resource id 0 for the title.
     */
    public LockApp.Description mDescription;

    public static final int descriptionFlag = 0;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ItemLockAppDescriptionBinding(Object _bindingComponent, View _root,
                                         androidx.appcompat.widget.AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public LockApp.Description getDescription() {
        return mDescription;
    }

    public abstract void setDescription(LockApp.Description description);

    public static ItemLockAppDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater.inflate; the title is filled on the binding's
        // scheduled pass, not during inflation.
        return ViewDataBinding.<ItemLockAppDescriptionBinding>inflateInternal(inflater, R.layout.item_lock_app_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
