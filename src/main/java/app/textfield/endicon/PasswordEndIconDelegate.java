package app.textfield.endicon;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.dallemex.led.colorflash.R;

/**
 * Delegate to handle specific behavior for the PASSWORD_TOGGLE endIconMode.
 */
public class PasswordEndIconDelegate extends EndIconDelegate {

  /**
   * Keeps the toggle's checked state in line with the password visibility while the text changes.
   */
  public final TextWatcher passwordWatcher = new TextWatcherAdapter() {
    @Override
    public void beforeTextChanged(CharSequence s , int start , int count , int after) {
      // Checked means the text is shown, with no password transformation masking it.
      endIconButton.setChecked(!hasPasswordTransformation(PasswordEndIconDelegate.this));
    }
  };

  /** Called when an edit text is attached to the layout. */
  public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
    @Override
    public void onEditTextAttached(@NonNull TextInputLayout layout) {
      EditText editText = layout.getEditText();
      layout.setEndIconVisible(true);
      layout.setEndIconCheckable(true);
      endIconButton.setChecked(!hasPasswordTransformation(PasswordEndIconDelegate.this));
      // Removing before adding keeps a re-attached edit text from getting the same watcher twice.
      editText.removeTextChangedListener(passwordWatcher);
      editText.addTextChangedListener(passwordWatcher);
    }
  };

  /** Called when the end icon mode changes. */
  public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {
    @Override
    public void onEndIconChanged(@NonNull TextInputLayout inputLayout, int previousIcon) {
      final EditText editText = inputLayout.getEditText();
      // Does nothing without an edit text, and acts only when the previous mode was
      // END_ICON_PASSWORD_TOGGLE.
      if (editText == null || previousIcon != TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
        return;
      }
      // Leaving the password toggle mode: hide the text again.
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

      // Remove the password watcher once the input is hidden.
      editText.post(() -> editText.removeTextChangedListener(passwordWatcher));
    }
  };

  public PasswordEndIconDelegate(
      @NonNull TextInputLayout endIconLayout) {
    super(endIconLayout);
  }

  @Override
  public void setUp() {
    layout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
    layout.setEndIconContentDescription(
            layout.getResources().getText(R.string.password_toggle_content_description));
    layout.setEndIconOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                EditText editText = layout.getEditText();
                if (editText == null) {
                  return;
                }
                // Capture the cursor position set before the input type changes so that the
                // cursor position can be restored to the original value after the transformation
                // method is changed.
                int cursorPosition = editText.getSelectionEnd();
                // Swaps the mask. Masked text gets no transformation, and shown text gets the
                // password transformation back.
                if (hasPasswordTransformation(PasswordEndIconDelegate.this)) {
                  editText.setTransformationMethod(null);
                } else {
                  editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Set the cursor position after the change so that the user's place in a long string
                // is not lost.
                if (cursorPosition >= 0) {
                  editText.setSelection(cursorPosition);
                }
                // Redraws the checkable icon so its checked look follows the new masking.
                layout.refreshEndIconDrawableState();
              }
            });
    layout.addOnEditTextAttachedListener(onEditTextAttachedListener);
    // Added straight to the layout's listener set.
    layout.endIconChangedListeners.add(onEndIconChangedListener);

    // Hide the text right away when the field has a password input type.
    final EditText editText = layout.getEditText();
    // Compares the whole input type value against these four constants, so only exact matches mask
    // the text here.
    if (editText != null
            && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  /**
   * True only when an edit text exists and uses a PasswordTransformationMethod, meaning the
   * characters are masked. False when there is no edit text.
   */
  public static boolean hasPasswordTransformation(@NonNull PasswordEndIconDelegate delegate) {
    EditText editText = delegate.layout.getEditText();
    return editText != null
            && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
  }
}
