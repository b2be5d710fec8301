/*
 * Concrete binding for activity_blocking_repetition. It collects fifteen views from the inflated
 * tree in one pass, passes fourteen of them to the parent's fields, keeps the root LinearLayout
 * itself and requests an initial rebind. There is nothing to bind, so the class keeps only a dirty
 * flag under its own monitor: invalidateAll raises it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.gardavio.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public class ActivityBlockingRepetitionBindingImpl extends ActivityBlockingRepetitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow each view's id. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.end_date, 1);
        sViewsWithIds.put(R.id.repetition, 2);
        sViewsWithIds.put(R.id.interval_holder, 3);
        sViewsWithIds.put(R.id.interval, 4);
        sViewsWithIds.put(R.id.days_holder, 5);
        sViewsWithIds.put(R.id.monday, 6);
        sViewsWithIds.put(R.id.tuesday, 7);
        sViewsWithIds.put(R.id.wednesday, 8);
        sViewsWithIds.put(R.id.thursday, 9);
        sViewsWithIds.put(R.id.friday, 10);
        sViewsWithIds.put(R.id.saturday, 11);
        sViewsWithIds.put(R.id.sunday, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.save, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set, so a pending rebind is reported from the moment of construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBlockingRepetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBlockingRepetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order. For example, daysHolder comes from slot 5
        // as a LinearLayout and friday from slot 10 as a CheckBox. A view of another type at a
        // slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag after mapping, then setRootTag stores this binding on the
        // root view so later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which is the first call that
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers hold, so the check sees the
            // latest value.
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
            // Clearing the flag is the only work done. No view properties are set here.
            mDirtyFlags = 0;
        }
    }
}
