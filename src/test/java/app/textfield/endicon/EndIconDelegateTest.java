/*
 * Robolectric tests that build a real TextInputLayout and run a delegate's setUp. They then check
 * the end icon button's drawable, listener and description, and for the password toggle the
 * EditText's transformation method. JUnit makes a new test instance for each test, so each test
 * gets a fresh layout.
 */
package app.textfield.endicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndIconDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextInputLayout layout = new TextInputLayout(context);

    @Test
    public void passwordToggleShowsAndMasksThePasswordKeepingTheCursor() {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setText("secret");
        editText.setSelection(3);
        layout.addView(editText);
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        new PasswordEndIconDelegate(layout).setUp();
        assertNotNull(layout.endIconView.getDrawable());
        assertTrue(masked(editText));

        layout.endIconView.performClick();
        assertFalse(masked(editText));
        // The cursor set at 3 before toggling must still be at 3 after the text is unmasked.
        assertEquals(3, editText.getSelectionEnd());
        layout.endIconView.performClick();
        assertTrue(masked(editText));

        // The text is unmasked again before the mode change, so the next assertion shows that
        // leaving the mode masks the password.
        layout.endIconView.performClick();
        layout.setEndIconMode(0);
        assertTrue(masked(editText));
    }

    @Test
    public void clearLeavesNoIconListenerOrDescription() {
        // Setting an icon, a description and a listener first makes the test prove that setUp
        // removes each of them.
        layout.setEndIconDrawable(new ColorDrawable());
        layout.setEndIconContentDescription("icon");
        layout.setEndIconOnClickListener(view -> { });
        new ClearEndIconDelegate(layout).setUp();
        assertNull(layout.endIconView.getDrawable());
        assertNull(layout.endIconView.getContentDescription());
        assertFalse(layout.endIconView.hasOnClickListeners());
    }

    /**
     * Masked means the EditText uses a PasswordTransformationMethod; unmasked text has any other
     * method or none.
     */
    private static boolean masked(EditText editText) {
        return editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
