/*
 * Renders one tab of a TabLayout and takes all its settings from fields of the owning tabLayout.
 * setTab stores the tab and calls update, which either hosts the tab's custom view or inflates the
 * built-in icon and text once. update then fills and spaces them through updateTextAndIcon and
 * pushes the selected state down. The background has two parts: a transparent or ripple drawable
 * set on this view, and baseBackgroundDrawable, which the parent paints through drawBackground and
 * drawableStateChanged keeps in step. onMeasure caps the width, then may resize the text and
 * measure again; a click selects the tab.
 */
package com.google.android.material.tabs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.view.PointerIconCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.ripple.RippleUtils;

/**
 * Tab view owned by tabLayout. It shows either the tab's custom view or its own icon and text,
 * and passes its selected state down to whichever of them exist.
 */
final class TabView extends LinearLayout {
    /**
     * The tab shown, or null before setTab; update and updateTextAndIcon treat null as a tab with
     * no icon, text or custom view, and performClick then selects nothing.
     */
    private TabLayout.Tab tab;
    /**
     * Built-in icon and text views, inflated by update the first time no custom view is present
     * and kept afterwards, only hidden while a custom view is shown.
     */
    ImageView iconView;
    TextView textView;
    /**
     * Max-lines that onMeasure applies to the built-in text view when no icon is visible; update
     * overwrites it from the freshly inflated text view or from a custom view's text1, so the 2
     * holds only until then.
     */
    private int defaultMaxLines = 2;
    /**
     * Painted by the parent via drawBackground, never set as this view's background; null when
     * tabLayout.tabBackgroundResId is 0 or the resource yields no drawable.
     */
    Drawable baseBackgroundDrawable;
    final TabLayout tabLayout;
    /**
     * The custom view currently added as a child, or null; update uses null to decide that the
     * built-in views should be shown.
     */
    private View customView;
    /**
     * Children of the custom view with the platform ids text1 and icon, or null if it lacks them;
     * updateTextAndIcon fills these instead of the built-ins.
     */
    TextView customTextView;
    ImageView customIconView;

    /**
     * In this class, padding and orientation are read from tabLayout only here.
     */
    public TabView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        updateBackgroundDrawable(context);
        ViewCompat.setPaddingRelative(this, tabLayout.tabPaddingStart, tabLayout.tabPaddingTop, tabLayout.tabPaddingEnd, tabLayout.tabPaddingBottom);
        setGravity(Gravity.CENTER);
        // Lays out horizontally when tabLayout.inlineLabel is set, otherwise vertically. The icon
        // margin in updateTextAndIcon follows the same flag.
        setOrientation(!tabLayout.inlineLabel ? VERTICAL : HORIZONTAL);
        // Clickable so taps reach performClick, which selects the tab.
        setClickable(true);
        // A mouse hovering the tab shows the system hand pointer.
        ViewCompat.setPointerIcon(this, PointerIconCompat.getSystemIcon(getContext(), PointerIconCompat.TYPE_HAND));
    }

    /**
     * Rebuilds baseBackgroundDrawable and this view's background from tabLayout's current
     * settings. baseBackgroundDrawable is not the background: drawBackground draws it onto the
     * parent's canvas.
     */
    private void updateBackgroundDrawable(Context context) {
        // A resource id of 0 means there is no base background.
        if (tabLayout.tabBackgroundResId != 0) {
            this.baseBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, tabLayout.tabBackgroundResId);
            // Applies the current drawable state at once, so the first draw already matches
            // pressed or selected.
            if (this.baseBackgroundDrawable != null && this.baseBackgroundDrawable.isStateful()) {
                this.baseBackgroundDrawable.setState(getDrawableState());
            }
        } else {
            this.baseBackgroundDrawable = null;
        }
        // The base is a transparent fill, so without tabLayout.tabRippleColorStateList the view
        // gets an invisible background and only baseBackgroundDrawable shows.
        Drawable drawable = new GradientDrawable();
        ((GradientDrawable) drawable).setColor(Color.TRANSPARENT);
        if (tabLayout.tabRippleColorStateList != null) {
            GradientDrawable maskDrawable = new GradientDrawable();
            maskDrawable.setCornerRadius(1.0E-5f);
            // The mask is opaque white; in the RippleDrawable branch only its shape and alpha
            // count, and in the older branch the tint supplies the color.
            maskDrawable.setColor(Color.WHITE);
            ColorStateList mDefaultColor = RippleUtils.convertToRippleDrawableColor(tabLayout.tabRippleColorStateList);
            if (Build.VERSION.SDK_INT >= 21) {
                // With tabLayout.unboundedRipple set, the ripple has no content and no mask, so it
                // is unbounded and can spread past this view.
                drawable = new RippleDrawable(mDefaultColor, tabLayout.unboundedRipple ? null : drawable, tabLayout.unboundedRipple ? null : maskDrawable);
            } else {
                // There is no RippleDrawable here, so a tinted copy of the mask is layered over
                // the transparent base instead.
                Drawable tintedMask = androidx.core.graphics.drawable.DrawableCompat.wrap(maskDrawable);
                androidx.core.graphics.drawable.DrawableCompat.setTintList(tintedMask, mDefaultColor);
                drawable = new LayerDrawable(new Drawable[]{drawable, tintedMask});
            }
        }
        // Replaces any earlier background, so calling this again after tabLayout settings change
        // rebuilds both drawables.
        ViewCompat.setBackground(this, drawable);
        // The parent is invalidated because it is the one that paints baseBackgroundDrawable.
        tabLayout.invalidate();
    }

    /**
     * Static form of the instance method, for callers holding a TabView; it rebuilds both
     * background drawables.
     */
    static void updateBackgroundDrawable(TabView view, Context context) {
        view.updateBackgroundDrawable(context);
    }

    /**
     * getLeft() and the other bounds are in parent coordinates, so the canvas must be the
     * parent's.
     */
    static void drawBackground(TabView view, Canvas canvas) {
        if (view.baseBackgroundDrawable != null) {
            // Bounds are set on every draw, so the drawable follows this view after layout moves
            // or resizes it.
            view.baseBackgroundDrawable.setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.baseBackgroundDrawable.draw(canvas);
        }
    }

    /**
     * Syncs the child views to the tab. A custom view replaces the built-in icon and text, which are
     * hidden and kept for reuse.
     */
    final void update() {
        // Read once into a local so all the checks below see the same tab.
        TabLayout.Tab tab = this.tab;
        View custom = tab != null ? tab.getCustomView() : null;
        if (custom != null) {
            ViewParent parent = custom.getParent();
            if (parent != this) {
                // A view can have only one parent, and addView throws if it already has one, so it
                // is detached first.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(custom);
                }
                addView(custom);
            }
            this.customView = custom;
            TextView textView = this.textView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                // The image is cleared as well as hidden, so the built-in icon holds no drawable
                // while the custom view is in use.
                this.iconView.setImageDrawable(null);
            }
            // Either lookup may return null; with both null, update fills nothing inside the
            // custom view.
            this.customTextView = custom.findViewById(android.R.id.text1);
            TextView textView2 = this.customTextView;
            if (textView2 != null) {
                // The custom text's max-lines becomes the limit onMeasure restores.
                this.defaultMaxLines = TextViewCompat.getMaxLines(textView2);
            }
            this.customIconView = custom.findViewById(android.R.id.icon);
        } else {
            // With no custom view now, one added earlier is removed so the built-in views can take
            // its place.
            if (this.customView != null) {
                removeView(this.customView);
                this.customView = null;
            }
            this.customTextView = null;
            this.customIconView = null;
        }
        // Built-in views are inflated only once. The icon goes in at index 0 so it always comes
        // before the text.
        if (this.customView == null) {
            if (this.iconView == null) {
                ImageView imageView2 = (ImageView) LayoutInflater.from(getContext())
                        .inflate(com.google.android.material.R.layout.design_layout_tab_icon, this, false);
                addView(imageView2, 0);
                this.iconView = imageView2;
            }
            Drawable icon = null;
            if (tab != null && tab.getIcon() != null) {
                // The wrapped drawable is mutated so the tint below doesn't change other users of
                // the same drawable.
                icon = androidx.core.graphics.drawable.DrawableCompat.wrap(tab.getIcon()).mutate();
            }
            if (icon != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(icon, this.tabLayout.tabIconTint);
                if (this.tabLayout.tabIconTintMode != null) {
                    androidx.core.graphics.drawable.DrawableCompat.setTintMode(icon, this.tabLayout.tabIconTintMode);
                }
            }
            TextView textView3 = this.textView;
            if (textView3 == null) {
                TextView textView4 = (TextView) LayoutInflater.from(getContext())
                        .inflate(com.google.android.material.R.layout.design_layout_tab_text, this, false);
                addView(textView4);
                this.textView = textView4;
                // Captured right after inflation, before onMeasure can change the text's
                // max-lines.
                this.defaultMaxLines = TextViewCompat.getMaxLines(this.textView);
            }
            // Text appearance is reapplied on every update, and tabTextColors, when set, then
            // overrides the color it brought.
            TextViewCompat.setTextAppearance(this.textView, this.tabLayout.tabTextAppearance);
            if (this.tabLayout.tabTextColors != null) {
                this.textView.setTextColor(this.tabLayout.tabTextColors);
            }
            // The built-ins get the tab's icon and text; with a custom view, only its text1 and
            // icon children are filled, in the branch below.
            updateTextAndIcon(this.textView, this.iconView);
        } else if (!(this.customTextView == null && this.customIconView == null)) {
            updateTextAndIcon(this.customTextView, this.customIconView);
        }
        // An empty description leaves any earlier one in place.
        if (tab != null && !TextUtils.isEmpty(tab.getContentDescription())) {
            setContentDescription(tab.getContentDescription());
        }
        // Selection is pushed last, after the child views exist, so setSelected reaches every one
        // of them.
        setSelected(tab != null && tab.isSelected());
    }

    /**
     * Fills whichever views are given; a null view is skipped. Showing an icon or text also makes
     * this tab visible.
     */
    final void updateTextAndIcon(TextView textView, ImageView imageView) {
        Drawable drawable;
        if (this.tab == null || this.tab.getIcon() == null) {
            drawable = null;
        } else {
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(this.tab.getIcon()).mutate();
        }
        CharSequence text = null;
        if (this.tab != null) {
            text = this.tab.getText();
        }
        if (imageView != null) {
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(View.VISIBLE);
                // This view is made visible here but never hidden here, even when both icon and
                // text are empty.
                setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
            }
        }
        // Null and empty text both count as no text, which also hides the text view and drops the
        // gap.
        boolean hasText = !TextUtils.isEmpty(text);
        if (textView != null) {
            if (hasText) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
                textView.setText(null);
            }
        }
        if (imageView != null) {
            // The cast needs MarginLayoutParams; the inflated icon gets LinearLayout params from
            // this view, while a custom icon's params come from its own parent.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            int margin = 0;
            // The gap goes in only when both icon and text show. It becomes the start margin in
            // horizontal mode or the bottom margin otherwise, and the other margin is reset to 0.
            if (hasText && imageView.getVisibility() == View.VISIBLE) {
                // dpToPx converts the gap from dp to pixels, so the compared value depends on
                // screen density.
                margin = this.tabLayout.dpToPx(TabLayout.DEFAULT_GAP_TEXT_ICON);
            }
            // Example in horizontal mode: with start margin 0 and both icon and text shown, margin
            // becomes the gap, the start margin is set, the bottom margin zeroed and layout
            // requested; a later call with the same content finds them equal and does nothing.
            if (this.tabLayout.inlineLabel) {
                // Layout is requested only when the margin actually changes.
                if (margin != androidx.core.view.MarginLayoutParamsCompat.getMarginStart(marginLayoutParams)) {
                    androidx.core.view.MarginLayoutParamsCompat.setMarginStart(marginLayoutParams, margin);
                    marginLayoutParams.bottomMargin = 0;
                    imageView.setLayoutParams(marginLayoutParams);
                    imageView.requestLayout();
                }
            } else if (margin != marginLayoutParams.bottomMargin) {
                marginLayoutParams.bottomMargin = margin;
                androidx.core.view.MarginLayoutParamsCompat.setMarginStart(marginLayoutParams, 0);
                imageView.setLayoutParams(marginLayoutParams);
                imageView.requestLayout();
            }
        }
        // A null tab gives a null description.
        CharSequence charSequence = this.tab != null ? this.tab.getContentDescription() : null;
        // Passes the description to the tooltip only when there is no text, and null otherwise.
        TooltipCompat.setTooltipText(this, hasText ? null : charSequence);
    }

    final void setTab(TabLayout.Tab tab) {
        // Setting the same tab again does not rebuild the views.
        if (tab != this.tab) {
            this.tab = tab;
            update();
        }
    }

    /**
     * Returns the width spanned by the visible content views, or 0 if none is visible. For
     * example, text at 10..60 and an icon at 20..40 give 50.
     */
    final int getContentWidth() {
        // customView counts alongside the built-ins; a null or hidden view is skipped, so only
        // what is on screen counts.
        View[] viewArr = new View[]{this.textView, this.iconView, this.customView};
        int left = 0;
        int right = 0;
        boolean initialized = false;
        for (View view : viewArr) {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                // The first visible view seeds both edges and later ones widen them; all bounds
                // are in this view's coordinates, so only their difference matters.
                left = initialized ? Math.min(left, view.getLeft()) : view.getLeft();
                right = initialized ? Math.max(right, view.getRight()) : view.getRight();
                initialized = true;
            }
        }
        return right - left;
    }

    @Override
    protected final void drawableStateChanged() {
        // super updates this view's own background, such as the ripple, before the base drawable
        // is handled.
        super.drawableStateChanged();
        int[] drawableState = getDrawableState();
        Drawable drawable = this.baseBackgroundDrawable;
        // setState reports whether baseBackgroundDrawable changed. Both views are invalidated
        // because the parent draws it.
        boolean state = (drawable == null || !drawable.isStateful()) ? false : false | this.baseBackgroundDrawable.setState(drawableState);
        if (state) {
            invalidate();
            this.tabLayout.invalidate();
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        // Reported with the action bar tab class name, so accessibility services describe it as a
        // tab.
        accessibilityEvent.setClassName(androidx.appcompat.app.ActionBar.Tab.class.getName());
    }

    @Override
    @TargetApi(14)
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Same class name on the node, matching the event above.
        accessibilityNodeInfo.setClassName(androidx.appcompat.app.ActionBar.Tab.class.getName());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int tabMaxWidth = this.tabLayout.tabMaxWidth;
        // The width is capped at tabLayout.tabMaxWidth when unbounded or wider.
        if (tabMaxWidth > 0 && (mode == MeasureSpec.UNSPECIFIED || size > tabMaxWidth)) {
            // Example: tabMaxWidth 300 turns an exact 400 or an unspecified spec into AT_MOST 300,
            // while an exact 200 is kept; a tabMaxWidth of 0 or less never caps.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.tabLayout.tabMaxWidth, MeasureSpec.AT_MOST);
        }
        // The first pass gives the text view the line count and layout that the checks below read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.textView != null) {
            // Starts from the normal size and the stored max-lines; the branches below may change
            // either.
            float targetTextSize = this.tabLayout.tabTextSize;
            int maxLines = this.defaultMaxLines;
            boolean updateText = true;
            // A visible icon limits the text to one line. Without one, text that already wraps
            // switches to tabLayout.tabTextMultiLineSize.
            if (this.iconView != null && this.iconView.getVisibility() == View.VISIBLE) {
                maxLines = 1;
            } else if (this.textView != null && this.textView.getLineCount() > 1) {
                targetTextSize = this.tabLayout.tabTextMultiLineSize;
            }
            // Read after the first pass, so these show the state that pass produced.
            float textSize = this.textView.getTextSize();
            int lineCount = this.textView.getLineCount();
            int currentMaxLines = TextViewCompat.getMaxLines(this.textView);
            // A negative max-lines reading alone doesn't force a change.
            if (targetTextSize != textSize || (currentMaxLines >= 0 && maxLines != currentMaxLines)) {
                // In fixed mode, one line grows only if it still fits. For example, width 100 at
                // size 20 becomes 120 at size 24, which is compared with the width inside the
                // padding.
                if (this.tabLayout.mode == TabLayout.MODE_FIXED && targetTextSize > textSize && lineCount == 1) {
                    Layout layout = this.textView.getLayout();
                    // A null layout also keeps the old size, since the grown width can't be
                    // checked.
                    if (layout == null || layout.getLineWidth(0) * (targetTextSize / layout.getPaint().getTextSize())
                            > getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) {
                        updateText = false;
                    }
                }
                if (updateText) {
                    // Set in pixels, because tabTextSize and tabTextMultiLineSize are compared
                    // with getTextSize, which is in pixels.
                    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
                    this.textView.setMaxLines(maxLines);
                    // Measures again because the text size or line limit just changed.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    public final boolean performClick() {
        boolean performClick = super.performClick();
        if (this.tab == null) {
            return performClick;
        }
        // super.performClick plays the sound itself when a listener handled the click, so it plays
        // here only otherwise.
        if (!performClick) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        // The tab is selected even when a listener already handled the click, and true is returned
        // either way.
        this.tab.select();
        return true;
    }

    @Override
    public final void setSelected(boolean z) {
        // Compared before super changes the flag, so changed is true only on a real transition.
        boolean changed = isSelected() != z;
        super.setSelected(z);
        // On old platforms the selected event is sent by hand, and only when becoming selected.
        if (changed && z && Build.VERSION.SDK_INT < 16) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
        // Each child gets the same state, so its state-based colors and drawables follow the tab.
        TextView textView = this.textView;
        if (textView != null) {
            textView.setSelected(z);
        }
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setSelected(z);
        }
        View view = this.customView;
        if (view != null) {
            view.setSelected(z);
        }
    }
}
