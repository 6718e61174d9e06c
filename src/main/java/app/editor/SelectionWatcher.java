/*
 * Text watcher that moves the cursor of an InputTextView's inner EditText to the end of the text
 * after each edit. The before-change and on-change callbacks do nothing.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import dan.prod.image.ui.view.InputTextView;

public final class SelectionWatcher implements TextWatcher {

   public final InputTextView editText;

   public final void afterTextChanged(Editable editable) {
      int length;
      // A null editable counts as empty, which puts the cursor at 0.
      if (editable != null) {
         length = editable.length();
      } else {
         length = 0;
      }

      EditText textView = this.editText.editText;
      textView.setSelection(length);
   }

   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }

   public SelectionWatcher(InputTextView editText) {
      this.editText = editText;
   }
}
