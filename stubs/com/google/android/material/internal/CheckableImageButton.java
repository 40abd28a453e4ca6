package com.google.android.material.internal;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageButton;

/** Stand-in for Material's CheckableImageButton: an image button with a checked state. */
public class CheckableImageButton extends ImageButton implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;
    private boolean checkable = true;

    public CheckableImageButton(Context context) {
        // Material's button also sets an accessibility delegate announcing its checked state here;
        // this stub sets none.
        super(context);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, CHECKED_STATE) : state;
    }
}
