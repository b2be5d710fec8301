/*
 * Subclasses ScrollView so that one listener hears every scroll change, with the view and its new
 * and old offsets.
 */
package com.gardavio.pro.ui.view.boilerplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll change to its listener.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * l and t give the new offsets and oldl and oldt the previous ones; t is the vertical one.
     */
    public interface ScrollViewListener {
        void onVerticalScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; passing null stops the calls.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scrolls that happen while no listener is set go unreported.
        if (scrollViewListener != null) {
            scrollViewListener.onVerticalScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
