/*
 * Formats a phone field as the user types. beforeTextChanged records the last two characters into
 * one-element arrays shared with the caller. onTextChanged inserts or removes mask characters
 * based on them, and afterTextChanged resets state when the field empties. Edits made inside these
 * callbacks re-enter the watcher, so one keystroke can run the callbacks several times.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.brinelio.burulas.utils.MaskPhoneFormatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneMaskWatcher implements TextWatcher {
  public final MaskPhoneFormatEditText editText;
  public final String[] lastChar;
  public final String[] secondLastChar;

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(s, "s");
    int length = String.valueOf(this.editText.getText()).length();
    if (length > 1) {
      String[] lastChar = this.lastChar;
      String last = String.valueOf(this.editText.getText()).substring(length - 1);
      Intrinsics.checkNotNullExpressionValue(last, "this as java.lang.String).substring(startIndex)");
      lastChar[0] = last;
    }
    if (length > 1) {
      String[] secondLastChar = this.secondLastChar;
      String last = String.valueOf(this.editText.getText()).substring(length - 2, length - 1);
      Intrinsics.checkNotNullExpressionValue(last, "this as java.lang.String…ing(startIndex, endIndex)");
      secondLastChar[0] = last;
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(s, "s");
    int length = String.valueOf(this.editText.getText()).length();
    // On deletion, if the text ended in ')' or ' ' before the edit, one more character is removed
    // from the end, so separators are not left dangling.
    if (before > 0) {
      if (Intrinsics.areEqual(this.lastChar[0], ")")) {
        Editable text = this.editText.getText();
        Intrinsics.checkNotNull(text);
        text.delete(length - 1, length);
      }
      if (Intrinsics.areEqual(this.lastChar[0], " ")) {
        Editable text = this.editText.getText();
        Intrinsics.checkNotNull(text);
        text.delete(length - 1, length);
      }
    } else {
      // Several characters inserted at once without both parentheses clear the field.
      if ((!s.toString().contains("(") || !s.toString().contains(")"))
      && count > 1) {
        Editable text = this.editText.getText();
        Intrinsics.checkNotNull(text);
        text.clear();
        return;
      }
      // The first typed digit gets '(' put before it; afterTextChanged clears secondLastChar on an
      // empty field so that this fires again.
      if (length == 1 && !Intrinsics.areEqual(this.secondLastChar[0], "(")) {
        Editable text = this.editText.getText();
        Intrinsics.checkNotNull(text);
        text.insert(0, "(");
      }
      if (length == 4 && !Intrinsics.areEqual(this.lastChar[0], ")"))
        this.editText.append(")");

      // Typing digits gives (555) 123 45 67. At length 4 ')' is appended, which re-enters at
      // length 5 and appends ' '; further spaces follow at lengths 9 and 12.
      if (!Intrinsics.areEqual(this.lastChar[0], " ") && (length == 5 || length == 9 || length == 12))
        this.editText.append(" ");
    }
  }

  @Override
  public final void afterTextChanged(Editable s) {
    Intrinsics.checkNotNullParameter(s, "s");
    if (s.length() == 0)
      this.secondLastChar[0] = "";
  }

  public PhoneMaskWatcher(MaskPhoneFormatEditText editText, String[] lastChar, String[] secondLastChar) {
    this.editText = editText;
    this.lastChar = lastChar;
    this.secondLastChar = secondLastChar;
  }
}
