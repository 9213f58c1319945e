// Stand-in for Material's ripple helper: the ripple takes the given colours as they are.
package com.google.android.material.f;

import android.content.res.ColorStateList;

public final class a {
    private a() {
    }

    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor;
    }
}
