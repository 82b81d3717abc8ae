/*
 * Text watcher that redoes a button's lit or greyed look after every edit of its field. It calls
 * ButtonStateHelper.updateButtonState with the context, field and button captured when it was
 * bound.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.trip.common.TextWatcherAdapter;

final class ButtonStateHelper$1 extends TextWatcherAdapter {
    Context val$context;
    
    EditText val$editText;
    
    Button val$button;
    
    static {
        fixHelper.fixfunc(new int[]{9877, 9878});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    ButtonStateHelper$1(Context context, EditText editText, Button button) {
        val$context = context;
        val$editText = editText;
        val$button = button;
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after each change, so clearing the field greys the button again at once.
        ButtonStateHelper.updateButtonState(val$context, val$editText, val$button);
    }
}
