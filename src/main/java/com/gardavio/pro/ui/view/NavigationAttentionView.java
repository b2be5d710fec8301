/*
 * Shows a number in a small bound layout and reports any click on the view to its delegate.
 */
package com.gardavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewNavigationAttentionBinding;

public class NavigationAttentionView extends FrameLayout {

    public interface NavigationAttentionViewDelegate {
        void onTap();
    }

    private NavigationAttentionViewDelegate delegate;

    private ViewNavigationAttentionBinding binding;

    public NavigationAttentionView(Context context) {
        super(context);
        initializeViews(context);
    }

    public NavigationAttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NavigationAttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public void setNumber(int number) {
        // Shows the count as plain decimal text.
        binding.number.setText(String.valueOf(number));
    }

    public void setDelegate(NavigationAttentionViewDelegate delegate) {
        this.delegate = delegate;
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_navigation_attention, this, true);

        // Constructors run before the view has a parent, so getRootView() here is this view itself
        // and the listener covers the whole view. A click calls the delegate, which is expected to
        // be set by then.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.onTap();
            }
        });
    }
}
