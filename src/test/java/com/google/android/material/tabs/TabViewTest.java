/*
 * Checks TabView against a real TabLayout. setTab and update() copy the tab's icon, text, content
 * description or custom view into the view's children. Selection passes down to the children, and
 * a click passes selection back up to the tab. setUp builds a fresh one-tab layout in a set-up
 * activity for each test.
 */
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
    private TabLayout.Tab tab;
    private TabView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        tabs = new TabLayout(activity);
        tab = tabs.newTab();
        tabs.addTab(tab);
        // The view is built for the layout rather than taken from it, so its content comes only
        // from setTab and update().
        view = new TabView(tabs, activity);
    }

    @Test
    public void showsTheTabsIconAndTextOrItsCustomView() {
        tab.setIcon(new ColorDrawable(0xFF0000FF));
        tab.setText("Faces");
        view.setTab(tab);
        assertEquals(View.VISIBLE, view.iconView.getVisibility());
        assertEquals(View.VISIBLE, view.textView.getVisibility());
        assertEquals("Faces", view.textView.getText().toString());
        // The icon is placed as the first child.
        assertSame(view.iconView, view.getChildAt(0));

        tab.setIcon(null);
        tab.setText("");
        tab.setContentDescription("Beards");
        // A null icon and empty text hide both children, while the content description still comes
        // from the tab.
        view.update();
        assertEquals(View.GONE, view.iconView.getVisibility());
        assertEquals(View.GONE, view.textView.getVisibility());
        assertEquals("Beards", view.getContentDescription().toString());

        LinearLayout custom = new LinearLayout(activity);
        TextView customText = new TextView(activity);
        customText.setId(android.R.id.text1);
        custom.addView(customText);
        tab.setCustomView(custom);
        tab.setText("Colours");
        view.update();
        // update() adopts the tab's custom view as a child and hides the built-in text view. It
        // also writes the tab's text into the custom view's child with id android.R.id.text1.
        assertSame(view, custom.getParent());
        assertEquals(View.GONE, view.textView.getVisibility());
        assertEquals("Colours", customText.getText().toString());

        tab.setCustomView(null);
        view.update();
        // Clearing the custom view and updating detaches it again.
        assertEquals(null, custom.getParent());
    }

    @Test
    public void passesSelectionDownAndSelectsItsTabOnClick() {
        TabLayout.Tab other = tabs.newTab();
        tabs.addTab(other);
        // Selecting the other tab first makes tab start unselected, so the click below must change
        // it.
        other.select();
        tab.setText("Faces");
        view.setTab(tab);
        assertFalse(view.isSelected());
        // setSelected passes the state on to the text and icon children.
        view.setSelected(true);
        assertTrue(view.textView.isSelected());
        assertTrue(view.iconView.isSelected());

        assertFalse(tab.isSelected());
        assertTrue(view.performClick());
        assertTrue(tab.isSelected());
    }
}
