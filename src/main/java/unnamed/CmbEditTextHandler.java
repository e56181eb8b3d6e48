/*
 * Applies keyboard messages to a CmbEditText. Message 0 inserts one character built from the
 * "KeyCode" int at the selection start. Message 1 replaces the text with the "KeyString" string.
 * Message 2 sends a synthetic tap at "rawX"/"rawY" to the view returned by CmbEditText.e. Messages
 * 0 and 1 first request focus and edit only when CmbEditText.d returns false. Otherwise they clear
 * PBKeyboardActivity.G's v and o, clear the field and call CmbEditText.a with false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import cmb.pb.ui.PBKeyboardActivity;
import cmb.pb.ui.cmbwidget.CmbEditText;

public final class CmbEditTextHandler extends Handler {

    public final CmbEditText textField;

    public CmbEditTextHandler(CmbEditText cmbEditText) {
        this.textField = cmbEditText;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {

        switch (msg.what) {
            // insert a single key code
            case 0:
                // Messages 0 and 1 do nothing when no field was given.
                if (textField == null) {
                    return;
                }
                textField.requestFocus();
                if (!CmbEditText.d(textField)) {
                    Bundle data = msg.getData();
                    int keyCode = data.getInt("KeyCode");
                    // The int is narrowed to a char, so only its low 16 bits count; for example,
                    // 65 inserts 'A' at the cursor.
                    textField.getText().insert(textField.getSelectionStart(),
                        Character.toString((char)keyCode));
                    return;
                }
                // The static G is dereferenced with no null check, so this branch needs an
                // activity instance to be set.
                PBKeyboardActivity keyboardActivity = PBKeyboardActivity.G;
                keyboardActivity.v = null;
                keyboardActivity.o.setText("");
                textField.setText("");
                CmbEditText.a(textField,
                    false);
                return;
            // replace the whole text
            case 1:
                if (textField == null) {
                    return;
                }
                textField.requestFocus();
                if (!CmbEditText.d(textField)) {
                    Bundle valueData = msg.getData();
                    String value = valueData.getString("KeyString");
                    textField.setText(value);
                    // Here a receives the field itself, while the reset branch below passes false.
                    CmbEditText.a(textField,
                        textField);
                    return;
                }
                PBKeyboardActivity activity = PBKeyboardActivity.G;
                activity.v = null;
                activity.o.setText("");
                textField.setText("");
                CmbEditText.a(textField,
                    false);
                return;
            // forward a touch at the given raw position
            case 2:
                // b is called with false before the tap is forwarded, whether or not e returns a
                // view.
                CmbEditText.b(textField,
                    false);
                if (CmbEditText.e(textField) != null) {
                    Bundle touchData = msg.getData();
                    float rawX = touchData.getFloat("rawX");
                    float rawY = touchData.getFloat("rawY");
                    long downTime = SystemClock.uptimeMillis();
                    long downEventTime = SystemClock.uptimeMillis();

                    // fake click .
                    MotionEvent downEvent =
                        MotionEvent.obtain(downTime,
                            downEventTime,
                            0,
                            rawX,
                            rawY,
                            0);

                    // Action 0 is MotionEvent.ACTION_DOWN and the 1 below is ACTION_UP, so the two
                    // dispatches form one tap at the same raw coordinates.
                    CmbEditText.e(textField).dispatchTouchEvent(downEvent);

                    long upDownTime = SystemClock.uptimeMillis();
                    long upEventTime = SystemClock.uptimeMillis();

                    MotionEvent upEvent =
                        MotionEvent.obtain(upDownTime,
                            upEventTime,
                            1,
                            rawX,
                            rawY,
                            0);

                    CmbEditText.e(textField).dispatchTouchEvent(upEvent);

                    return;
                }
                return;
            // Any other message code is ignored.
            default:
        }
    }
}
