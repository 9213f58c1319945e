// Stand-in for Material's TabLayout: holds the settings its tab view k reads and the selected tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.HorizontalScrollView;

public class TabLayout extends HorizontalScrollView {
    /** Tab padding: start, top, end, bottom. */
    int b, c, d, e;
    /** Text appearance resource and text colours. */
    int f;
    ColorStateList g;
    /** Icon tint and tint mode. */
    ColorStateList h;
    PorterDuff.Mode k_2;
    /** Ripple colour; v makes the ripple unbounded. */
    ColorStateList i;
    boolean v;
    /** Tab background drawable resource, 0 for none. */
    int n;
    /** Tab max width, 0 for none. */
    int o;
    /** Text size, and the size for text that wraps. */
    float l_2;
    float m;
    /** Tab mode: 1 is fixed. */
    int s;
    /** Icon beside the text instead of above it. */
    boolean t;
    private i selectedTab;

    public TabLayout(Context context) {
        super(context);
    }

    final int b(int dps) {
        return Math.round(getResources().getDisplayMetrics().density * dps);
    }

    final void a(i tab) {
        selectedTab = tab;
    }

    final boolean b(i tab) {
        return selectedTab == tab;
    }
}
