package app.textfield.endicon;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Delegate that removes the end icon, its click listener and its content description.
 */
public class ClearEndIconDelegate extends EndIconDelegate {
    public ClearEndIconDelegate(
            @NonNull TextInputLayout endIconLayout) {
        super(endIconLayout);
    }

    @Override
    public void setUp() {
        // Clears the click listener, drawable and description together so no click action or
        // spoken label is left once the icon is gone.
        layout.setEndIconOnClickListener(null);
        layout.setEndIconDrawable(null);
        layout.setEndIconContentDescription(null);
    }
}
