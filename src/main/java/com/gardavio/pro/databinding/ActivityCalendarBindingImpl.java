/*
 * Concrete binding for activity_calendar. It finds the root and the two custom views in one pass,
 * passes the custom views to the parent, tags the root and schedules a rebind. There are no
 * variables, so the rebind only clears a dirty flag guarded by this object's monitor.
 */
package com.gardavio.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dateView takes slot 1 and calendarView takes slot 2. Slot 0 stays free for the root.
        sViewsWithIds.put(R.id.date_view, 1);
        sViewsWithIds.put(R.id.calendar_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are needed: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // calendarView comes first because it is first in the parent's parameter order, even
        // though it sits in slot 2.
        super(bindingComponent, root, 0
            , (com.gardavio.pro.ui.view.CalendarView) bindings[2]
            , (com.gardavio.pro.ui.view.DateView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's marker tag is cleared. setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
