package com.google.android.material.tabs;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

/**
 * Tab view owned by TabLayout e. It shows either the tab's custom view g or its own icon b and
 * text a_3, and passes its selected state down to whichever of them exist.
 */
final class k extends LinearLayout {
    private i f;
    ImageView b;
    TextView a_3;
    private int i_2 = 2;
    Drawable h;
    final TabLayout e;
    private View g;
    TextView c;
    ImageView d;

    public k(TabLayout tabLayout, Context context) {
        super(context);
        this.e = tabLayout;
        a(context);
        ViewCompat.setPaddingRelative(this, tabLayout.b, tabLayout.c, tabLayout.d, tabLayout.e);
        setGravity(17);
        // Lays out horizontally (0) when e.t is set, otherwise vertically (1). The icon margin in
        // a(TextView, ImageView) follows the same flag.
        setOrientation(!tabLayout.t ? 1 : 0);
        setClickable(true);
        ViewCompat.setPointerIcon(this, PointerIconCompat.getSystemIcon(getContext(), PointerIconCompat.TYPE_HAND));
    }

    /**
     * Rebuilds h and this view's background from e's current settings. h is not the background:
     * access$100 draws it onto the parent's canvas.
     */
    private void a(Context context) {
        if (e.n != 0) {
            this.h = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, e.n);
            // Applies the current drawable state at once, so the first draw already matches
            // pressed or selected.
            if (this.h != null && this.h.isStateful()) {
                this.h.setState(getDrawableState());
            }
        } else {
            this.h = null;
        }
        Drawable drawable = new GradientDrawable();
        ((GradientDrawable) drawable).setColor(0);
        if (e.i != null) {
            GradientDrawable maskDrawable = new GradientDrawable();
            maskDrawable.setCornerRadius(1.0E-5f);
            maskDrawable.setColor(-1);
            ColorStateList mDefaultColor = com.google.android.material.f.a.a(e.i);
            if (Build.VERSION.SDK_INT >= 21) {
                // With e.v set, the ripple has no content and no mask, so it is unbounded and can
                // spread past this view.
                drawable = new RippleDrawable(mDefaultColor, e.v ? null : drawable, e.v ? null : maskDrawable);
            } else {
                // There is no RippleDrawable here, so a tinted copy of the mask is layered over
                // the transparent base instead.
                Drawable tintedMask = androidx.core.graphics.drawable.DrawableCompat.wrap(maskDrawable);
                androidx.core.graphics.drawable.DrawableCompat.setTintList(tintedMask, mDefaultColor);
                drawable = new LayerDrawable(new Drawable[]{drawable, tintedMask});
            }
        }
        ViewCompat.setBackground(this, drawable);
        // The parent is invalidated because it is the one that paints h.
        e.invalidate();
    }

    static void access$000(k view, Context context) {
        view.a(context);
    }

    /**
     * getLeft() and the other bounds are in parent coordinates, so the canvas must be the
     * parent's.
     */
    static void access$100(k view, Canvas canvas) {
        if (view.h != null) {
            view.h.setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.h.draw(canvas);
        }
    }

    /**
     * Syncs the child views to tab f. A custom view replaces the built-in icon and text, which are
     * hidden and kept for reuse.
     */
    final void a() {
        i tab = this.f;
        View custom = tab != null ? tab.f : null;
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
            this.g = custom;
            TextView textView = this.a_3;
            if (textView != null) {
                textView.setVisibility(8);
            }
            ImageView imageView = this.b;
            if (imageView != null) {
                imageView.setVisibility(8);
                this.b.setImageDrawable(null);
            }
            this.c = (TextView) custom.findViewById(android.R.id.text1);
            TextView textView2 = this.c;
            if (textView2 != null) {
                // The custom text's max-lines becomes the limit onMeasure restores.
                this.i_2 = TextViewCompat.getMaxLines(textView2);
            }
            this.d = (ImageView) custom.findViewById(android.R.id.icon);
        } else {
            if (this.g != null) {
                removeView(this.g);
                this.g = null;
            }
            this.c = null;
            this.d = null;
        }
        // Built-in views are inflated only once. The icon goes in at index 0 so it always comes
        // before the text.
        if (this.g == null) {
            if (this.b == null) {
                ImageView imageView2 = (ImageView) LayoutInflater.from(getContext())
                        .inflate(com.google.android.material.R.layout.design_layout_tab_icon, this, false);
                addView(imageView2, 0);
                this.b = imageView2;
            }
            Drawable icon = null;
            if (tab != null && tab.b != null) {
                // The wrapped drawable is mutated so the tint below doesn't change other users of
                // the same drawable.
                icon = androidx.core.graphics.drawable.DrawableCompat.wrap(tab.b).mutate();
            }
            if (icon != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(icon, this.e.h);
                if (this.e.k_2 != null) {
                    androidx.core.graphics.drawable.DrawableCompat.setTintMode(icon, this.e.k_2);
                }
            }
            TextView textView3 = this.a_3;
            if (textView3 == null) {
                TextView textView4 = (TextView) LayoutInflater.from(getContext())
                        .inflate(com.google.android.material.R.layout.design_layout_tab_text, this, false);
                addView(textView4);
                this.a_3 = textView4;
                // Captured right after inflation, before onMeasure can change the text's
                // max-lines.
                this.i_2 = TextViewCompat.getMaxLines(this.a_3);
            }
            TextViewCompat.setTextAppearance(this.a_3, this.e.f);
            if (this.e.g != null) {
                this.a_3.setTextColor(this.e.g);
            }
            a(this.a_3, this.b);
        } else if (!(this.c == null && this.d == null)) {
            a(this.c, this.d);
        }
        // An empty description leaves any earlier one in place.
        if (tab != null && !TextUtils.isEmpty(tab.d)) {
            setContentDescription(tab.d);
        }
        setSelected(tab != null && tab.b());
    }

    /**
     * Fills whichever views are given; a null view is skipped. Showing an icon or text also makes
     * this tab visible.
     */
    final void a(TextView textView, ImageView imageView) {
        Drawable drawable;
        if (this.f == null || this.f.b == null) {
            drawable = null;
        } else {
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(this.f.b).mutate();
        }
        CharSequence text = null;
        if (this.f != null) {
            text = this.f.c;
        }
        if (imageView != null) {
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(0);
                setVisibility(0);
            } else {
                imageView.setVisibility(8);
                imageView.setImageDrawable(null);
            }
        }
        boolean hasText = !TextUtils.isEmpty(text);
        if (textView != null) {
            if (hasText) {
                textView.setText(text);
                textView.setVisibility(0);
                setVisibility(0);
            } else {
                textView.setVisibility(8);
                textView.setText(null);
            }
        }
        if (imageView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            int margin = 0;
            // The gap goes in only when both icon and text show. It becomes the start margin in
            // horizontal mode or the bottom margin otherwise, and the other margin is reset to 0.
            if (hasText && imageView.getVisibility() == 0) {
                margin = this.e.b(8);
            }
            if (this.e.t) {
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
        CharSequence charSequence = this.f != null ? this.f.d : null;
        // Passes the description to the tooltip only when there is no text, and null otherwise.
        TooltipCompat.setTooltipText(this, hasText ? null : charSequence);
    }

    final void a(i tab) {
        // Setting the same tab again does not rebuild the views.
        if (tab != this.f) {
            this.f = tab;
            a();
        }
    }

    /**
     * Returns the width spanned by the visible content views, or 0 if none is visible. For
     * example, text at 10..60 and an icon at 20..40 give 50.
     */
    final int b() {
        View[] viewArr = new View[]{this.a_3, this.b, this.g};
        int left = 0;
        int right = 0;
        boolean initialized = false;
        for (View view : viewArr) {
            if (view != null && view.getVisibility() == 0) {
                left = initialized ? Math.min(left, view.getLeft()) : view.getLeft();
                right = initialized ? Math.max(right, view.getRight()) : view.getRight();
                initialized = true;
            }
        }
        return right - left;
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        int[] drawableState = getDrawableState();
        Drawable drawable = this.h;
        // setState reports whether h changed. Both views are invalidated because the parent draws
        // h.
        boolean state = (drawable == null || !drawable.isStateful()) ? false : false | this.h.setState(drawableState);
        if (state) {
            invalidate();
            this.e.invalidate();
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        accessibilityEvent.setClassName(androidx.appcompat.app.ActionBar.Tab.class.getName());
    }

    @Override
    @TargetApi(14)
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(androidx.appcompat.app.ActionBar.Tab.class.getName());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int tabMaxWidth = this.e.o;
        // The width is capped at e.o when unbounded (mode 0) or wider; Integer.MIN_VALUE is the
        // AT_MOST mode.
        if (tabMaxWidth > 0 && (mode == 0 || size > tabMaxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.e.o, Integer.MIN_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.a_3 != null) {
            float targetTextSize = this.e.l_2;
            int maxLines = this.i_2;
            boolean updateText = true;
            // A visible icon limits the text to one line. Without one, text that already wraps
            // switches to the e.m size.
            if (this.b != null && this.b.getVisibility() == 0) {
                maxLines = 1;
            } else if (this.a_3 != null && this.a_3.getLineCount() > 1) {
                targetTextSize = this.e.m;
            }
            float textSize = this.a_3.getTextSize();
            int lineCount = this.a_3.getLineCount();
            int currentMaxLines = TextViewCompat.getMaxLines(this.a_3);
            // A negative max-lines reading alone doesn't force a change.
            if (targetTextSize != textSize || (currentMaxLines >= 0 && maxLines != currentMaxLines)) {
                // When e.s is 1, one line grows only if it still fits. For example, width 100 at
                // size 20 becomes 120 at size 24, which is compared with the width inside the
                // padding.
                if (this.e.s == 1 && targetTextSize > textSize && lineCount == 1) {
                    Layout layout = this.a_3.getLayout();
                    if (layout == null || layout.getLineWidth(0) * (targetTextSize / layout.getPaint().getTextSize())
                            > getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) {
                        updateText = false;
                    }
                }
                if (updateText) {
                    this.a_3.setTextSize(0, targetTextSize);
                    this.a_3.setMaxLines(maxLines);
                    // Measures again because the text size or line limit just changed.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    public final boolean performClick() {
        boolean performClick = super.performClick();
        if (this.f == null) {
            return performClick;
        }
        // super.performClick plays the sound itself when a listener handled the click, so it plays
        // here only otherwise.
        if (!performClick) {
            playSoundEffect(0);
        }
        this.f.a();
        return true;
    }

    @Override
    public final void setSelected(boolean z) {
        boolean changed = isSelected() != z;
        super.setSelected(z);
        // On old platforms the selected event (4) is sent by hand, and only when becoming
        // selected.
        if (changed && z && Build.VERSION.SDK_INT < 16) {
            sendAccessibilityEvent(4);
        }
        TextView textView = this.a_3;
        if (textView != null) {
            textView.setSelected(z);
        }
        ImageView imageView = this.b;
        if (imageView != null) {
            imageView.setSelected(z);
        }
        View view = this.g;
        if (view != null) {
            view.setSelected(z);
        }
    }
}
