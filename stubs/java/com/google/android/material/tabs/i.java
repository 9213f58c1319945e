// Stand-in for Material's TabLayout.Tab: custom view f, icon b, text c, content description d.
package com.google.android.material.tabs;

import android.graphics.drawable.Drawable;
import android.view.View;

public class i {
    View f;
    Drawable b;
    CharSequence c;
    CharSequence d;
    private final TabLayout parent;

    i(TabLayout parent) {
        this.parent = parent;
    }

    /** Selects this tab in its TabLayout. */
    final void a() {
        parent.a(this);
    }

    final boolean b() {
        return parent.b(this);
    }
}
