package com.google.android.material.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabViewTest {
    private Activity activity;
    private TabLayout tabs;
    private i tab;
    private k view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        tabs = new TabLayout(activity);
        tab = new i(tabs);
        view = new k(tabs, activity);
    }

    @Test
    public void showsTheTabsIconAndTextOrItsCustomView() {
        tab.b = new ColorDrawable(0xFF0000FF);
        tab.c = "Faces";
        view.a(tab);
        assertEquals(View.VISIBLE, view.b.getVisibility());
        assertEquals(View.VISIBLE, view.a_3.getVisibility());
        assertEquals("Faces", view.a_3.getText().toString());
        assertSame(view.b, view.getChildAt(0));

        tab.b = null;
        tab.c = "";
        tab.d = "Beards";
        view.a();
        assertEquals(View.GONE, view.b.getVisibility());
        assertEquals(View.GONE, view.a_3.getVisibility());
        assertEquals("Beards", view.getContentDescription().toString());

        LinearLayout custom = new LinearLayout(activity);
        TextView customText = new TextView(activity);
        customText.setId(android.R.id.text1);
        custom.addView(customText);
        tab.f = custom;
        tab.c = "Colours";
        view.a();
        assertSame(view, custom.getParent());
        assertEquals(View.GONE, view.a_3.getVisibility());
        assertEquals("Colours", customText.getText().toString());

        tab.f = null;
        view.a();
        assertEquals(null, custom.getParent());
    }

    @Test
    public void passesSelectionDownAndSelectsItsTabOnClick() {
        tab.c = "Faces";
        view.a(tab);
        assertFalse(view.isSelected());
        view.setSelected(true);
        assertTrue(view.a_3.isSelected());
        assertTrue(view.b.isSelected());

        i other = new i(tabs);
        other.a();
        assertFalse(tab.b());
        assertTrue(view.performClick());
        assertTrue(tab.b());
    }
}
