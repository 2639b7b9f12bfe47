/*
 * Styles a tab strip in place: the tabs scroll sideways, and the indicator and the selected text
 * take colorPrimaryDark.
 */
package com.telretix.app.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

/**
 * Shared look of the tab strips: scrollable tabs in the app's colours.
 */
public class DesignMethod {
    public static void setTabLayout(Context context, TabLayout tabLayout, ViewPager viewPager) {
        int colour = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(colour);
        // Unselected tabs show the platform's dark grey text, and the selected one shows the
        // primary dark colour.
        tabLayout.setTabTextColors(ContextCompat.getColor(context, android.R.color.darker_gray), colour);
    }
}
