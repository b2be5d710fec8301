/*
 * Subclasses HorizontalScrollView to pass each change of scroll position to a single listener,
 * together with the view and the new and previous offsets.
 */
package com.gardavio.pro.ui.view.boilerplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports every scroll change to its listener.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /**
     * l and t are the new horizontal and vertical offsets; oldl and oldt are the previous ones.
     */
    public interface ScrollViewListener {
        void onHorizontalScrollChanged(ObservableHorizontalScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Changes made before a listener is set are not reported or replayed.
        if (scrollViewListener != null) {
            scrollViewListener.onHorizontalScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
