/*
 * Fills ViewCalendarBinding's nine fields from the calendar layout and keeps the pending-rebind
 * flag. The public constructor has mapBindings gather the root LinearLayout and the nine id'd
 * views into a ten-slot array. The private constructor casts those slots to the superclass's
 * parameter types, keeps the root, and marks the binding dirty. Nothing is bound by expression, so
 * executeBindings only resets mDirtyFlags, the state it shares with invalidateAll and
 * hasPendingBindings under the instance lock.
 */
package com.gardavio.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public class ViewCalendarBindingImpl extends ViewCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow layout order, from corner_view to slot_blockings_content_holder;
        // slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.corner_view, 1);
        sViewsWithIds.put(R.id.employee_scroll_view, 2);
        sViewsWithIds.put(R.id.employees_content_holder, 3);
        sViewsWithIds.put(R.id.times_scroll_view, 4);
        sViewsWithIds.put(R.id.times_content_holder, 5);
        sViewsWithIds.put(R.id.slots_scroll_view, 6);
        sViewsWithIds.put(R.id.slots_horizontal_scroll_view, 7);
        sViewsWithIds.put(R.id.slots_content_holder, 8);
        sViewsWithIds.put(R.id.slot_blockings_content_holder, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction fails with
        // ClassCastException. Example: slotBlockingsContentHolder is the fourth view parameter but
        // bindings[9], since R.id.slot_blockings_content_holder maps to 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.gardavio.pro.ui.view.boilerplate.ObservableHorizontalScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.GridLayout) bindings[8]
            , (com.gardavio.pro.ui.view.boilerplate.ObservableHorizontalScrollView) bindings[7]
            , (com.gardavio.pro.ui.view.boilerplate.ObservableScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gardavio.pro.ui.view.boilerplate.ObservableScrollView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flags stay 0x1 until the scheduled executeBindings clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
