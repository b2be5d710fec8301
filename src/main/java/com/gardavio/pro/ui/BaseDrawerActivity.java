/*
 * Adds a side-menu drawer to BaseActivity screens. onCreate sets the drawer layout, adds
 * SideMenuFragment to the side menu holder and wires the hamburger button to toggleDrawer. It then
 * inflates the subclass layout from getLayoutId into the content holder. moveDrawerLayoutOnTop
 * rearranges the view tree so that the drawer sits directly under the window decor, wrapping the
 * decor's former first child. The drawer is locked closed, so swiping does nothing and it opens
 * only through toggleDrawer.
 */
package com.gardavio.pro.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gardavio.pro.R;
import com.gardavio.pro.utils.ContextUtils;

public abstract class BaseDrawerActivity extends BaseActivity implements TogglesDrawer {

    private DrawerLayout drawerLayout;
    private View contentHolder;
    private View contentView;
    private View sideMenuHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_drawer);

        SideMenuFragment sideMenuFragment = new SideMenuFragment();
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        getSupportFragmentManager().beginTransaction().add(
                    R.id.side_menu_holder, sideMenuFragment).commit();

        actionBarBinding.hamburgerButton.setOnClickListener(v -> {
            toggleDrawer();
        });

        int layoutId = getLayoutId();
        // A layout id of 0 or less skips both inflation and the tree rearrangement, and
        // contentView then stays null.
        if (layoutId <= 0) {
            return;
        }

        // inflate with a root attaches the layout to the content holder and returns the holder
        // itself, which getContentView relies on.
        this.contentView = getLayoutInflater()
                .inflate(layoutId, (FrameLayout) this.getContentHolder());

        moveDrawerLayoutOnTop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = ContextUtils.updateLocale(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Subclasses return the screen layout, or 0 or less for none.
     */
    abstract int getLayoutId();

    /**
     * In order, it detaches the drawer from its parent and drops the drawer's first child. It puts
     * the content holder into the drawer's old parent and moves the decor's first child into the
     * drawer at index 0. Finally it adds the drawer directly to the decor. It needs setContentView
     * to have run first.
     */
    private void moveDrawerLayoutOnTop() {
        View rootView = getWindow().getDecorView();
        if (rootView instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup) rootView;
            ViewGroup drawerLayoutParent = (ViewGroup) drawerLayout.getParent();
            drawerLayoutParent.removeView(drawerLayout);
            drawerLayout.removeViewAt(0);
            drawerLayoutParent.addView(getContentHolder());
            ViewGroup drawerCoordinatorLayout = (ViewGroup) decorView.getChildAt(0);
            decorView.removeView(drawerCoordinatorLayout);
            drawerLayout.addView(drawerCoordinatorLayout, 0);
            decorView.addView(drawerLayout);
        }
    }

    public View getContentHolder() {
        // Looked up once and cached; the reference stays valid after moveDrawerLayoutOnTop,
        // because that method moves this same view.
        if (this.contentHolder == null) {
            this.contentHolder = findViewById(R.id.content_holder);
        }
        return this.contentHolder;
    }


    public View getSideMenuHolder() {
        if (this.sideMenuHolder == null) {
            this.sideMenuHolder = findViewById(R.id.side_menu_holder);
        }
        return this.sideMenuHolder;
    }

    @Override
    public void closeDrawer() {
        View sideMenuHolder = this.getSideMenuHolder();
        if (drawerLayout.isDrawerOpen(sideMenuHolder)) {
            drawerLayout.closeDrawer(sideMenuHolder);
        }
    }

    @Override
    public void toggleDrawer() {
        View sideMenuHolder = getSideMenuHolder();
        if (drawerLayout.isDrawerOpen(sideMenuHolder)) {
            drawerLayout.closeDrawer(sideMenuHolder);
        } else {
            drawerLayout.openDrawer(sideMenuHolder);
        }
    }

    public View getContentView() {
        // contentView is the content holder returned by inflate, so its first child is the root of
        // the subclass layout.
        ViewGroup parentView = (ViewGroup) this.contentView;
        return parentView.getChildAt(0);
    }

}
