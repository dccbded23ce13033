/*
 * Passes 0 observed fields to ViewDataBinding and keeps the header text view given to its
 * constructor for the binding's lifetime.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

/**
 * Header item with one named view, the MyHeaderTextView headerTextView, and no variables.
 */
public abstract class ItemHeaderViewBinding extends ViewDataBinding {
    public ItemHeaderViewBinding(Object _bindingComponent, View _root,
                                    MyHeaderTextView headerTextView) {
        super(_bindingComponent, _root, 0
        );
        this.headerTextView = headerTextView;
    }
    public final vn.belvelin.camera.widgets.textview.MyHeaderTextView headerTextView;
}
