package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Material's TextInputLayout, with the members the end-icon delegates call: a row
 * holding an EditText and an end icon button.
 */
public class TextInputLayout extends LinearLayout {
    public static final int END_ICON_PASSWORD_TOGGLE = 1;

    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout textInputLayout);
    }

    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon);
    }

    public final Set<OnEndIconChangedListener> endIconChangedListeners = new LinkedHashSet<>();
    private final Set<OnEditTextAttachedListener> editTextAttachedListeners = new LinkedHashSet<>();
    public final CheckableImageButton endIconView;
    private EditText editText;
    private int endIconMode;

    public TextInputLayout(Context context) {
        super(context);
        endIconView = new CheckableImageButton(context);
        addView(endIconView);
    }

    /** An EditText goes before the end icon, and the attached listeners hear of it. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            editText = (EditText) child;
            // Always placed first with width weight 1; Material's layout puts it in an inner frame
            // and throws on a second EditText, where this stub silently replaces the first.
            super.addView(child, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            for (OnEditTextAttachedListener listener : editTextAttachedListeners) {
                listener.onEditTextAttached(this);
            }
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        editTextAttachedListeners.add(listener);
        if (editText != null) {
            listener.onEditTextAttached(this);
        }
    }

    /** Tells the end-icon listeners the mode that was in force before. */
    public void setEndIconMode(int mode) {
        int previous = endIconMode;
        // Only the listeners hear of the change; Material's layout also shows or hides the icon
        // and sets up that mode's drawable.
        endIconMode = mode;
        for (OnEndIconChangedListener listener : endIconChangedListeners) {
            listener.onEndIconChanged(this, previous);
        }
    }

    public void setEndIconDrawable(Drawable drawable) {
        endIconView.setImageDrawable(drawable);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconOnClickListener(OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        endIconView.setCheckable(checkable);
    }

    public void refreshEndIconDrawableState() {
        endIconView.refreshDrawableState();
    }
}
