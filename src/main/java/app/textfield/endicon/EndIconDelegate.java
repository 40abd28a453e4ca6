/*
 * Gives each end icon mode's delegate the layout, its context and its end icon button, all read
 * once at construction. Subclasses do their wiring in setUp, which the caller invokes after
 * construction.
 */
package app.textfield.endicon;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the delegates that set up a TextInputLayout's end icon for one end icon mode.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout layout;
    public final Context context;
    public final CheckableImageButton endIconButton;

    public EndIconDelegate(@NonNull TextInputLayout layout) {
        this.layout = layout;
        this.context = layout.getContext();
        // The button is read here, so the layout's end icon view must already exist when a
        // delegate is made.
        this.endIconButton = layout.endIconView;
    }

    /** Sets up the layout's end icon for this delegate's mode. */
    public abstract void setUp();
}
