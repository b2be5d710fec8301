/*
 * Converts dp to pixels at the screen density, rounding: 16 dp at density 3 gives 48 px.
 */
package com.gardavio.pro.utils;

import com.gardavio.pro.App;

public class UnitUtils {

    public static int convertDpToPx(int dp) {
        return Math.round(dp * App.getInstance().getResources().getDisplayMetrics().density);
    }
}
