package com.gardavio.pro.ui;

/**
 * A screen with a side menu drawer.
 */
public interface TogglesDrawer {
    void closeDrawer();

    void toggleDrawer();
}
