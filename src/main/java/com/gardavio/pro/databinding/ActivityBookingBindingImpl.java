/*
 * Concrete binding for activity_booking. The constructor maps fourteen views from the inflated
 * tree, forwards thirteen to the parent's fields, tags the root and requests a rebind. With no
 * variables or observed fields, the rebind only clears a dirty flag, and every read and write of
 * that flag is done under synchronized(this).
 */
package com.gardavio.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public class ActivityBookingBindingImpl extends ActivityBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 to 13 in the order the views are listed here. Slot 0 belongs to the root
        // layout.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.booking_id, 3);
        sViewsWithIds.put(R.id.service_name, 4);
        sViewsWithIds.put(R.id.customer_name, 5);
        sViewsWithIds.put(R.id.call_customer, 6);
        sViewsWithIds.put(R.id.employee_name, 7);
        sViewsWithIds.put(R.id.note, 8);
        sViewsWithIds.put(R.id.total_value, 9);
        sViewsWithIds.put(R.id.promo_code, 10);
        sViewsWithIds.put(R.id.for_payment, 11);
        sViewsWithIds.put(R.id.edit, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit starts set, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are needed: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's alphabetical parameter order. For example, bookingId
        // reads slot 3, callCustomer reads slot 6 as an ImageView and totalValue reads slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag on the root once mapping is done. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout declares nothing to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A non-zero flag means executeBindings has not run since the last invalidateAll.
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
            // Clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
