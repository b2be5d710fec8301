/*
 * Fills ViewActionBarBinding's fields from the action bar layout and tracks whether a rebind is
 * pending. The public constructor asks mapBindings for a seven-slot array: the root RelativeLayout
 * plus the six views keyed in sViewsWithIds. The private constructor passes those slots to the
 * superclass and marks the binding dirty. There are no variables or observed fields, so
 * executeBindings only clears mDirtyFlags, which invalidateAll and hasPendingBindings also use
 * under the instance lock.
 */
package com.gardavio.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public class ViewActionBarBindingImpl extends ViewActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, from hamburger_button at 1 to done_navigation_button at 6;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hamburger_button, 1);
        sViewsWithIds.put(R.id.actionbar_title, 2);
        sViewsWithIds.put(R.id.attention_view, 3);
        sViewsWithIds.put(R.id.add_navigation_button, 4);
        sViewsWithIds.put(R.id.cancel_navigation_button, 5);
        sViewsWithIds.put(R.id.done_navigation_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Every bit is set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: actionbarTitle, the first view parameter, is bindings[2] because
        // R.id.actionbar_title maps to 2; hamburgerButton, the last one, is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.gardavio.pro.ui.view.NavigationAttentionView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root, so the layout's root must be a RelativeLayout for this cast to
        // succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the flags from all ones to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Until executeBindings runs, hasPendingBindings keeps returning true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and dropped; the result is true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset to zero ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
