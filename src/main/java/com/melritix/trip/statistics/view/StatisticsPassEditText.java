package com.melritix.trip.statistics.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Password EditText for the statistics: it carries an encrypted text, a salt and a mode (2: the
 * record holds the MD5 of text + salt) next to the visible text.
 */
public class StatisticsPassEditText extends EditText {

    private String encryptedText;

    private String salt;

    private int encryptMode;

    public StatisticsPassEditText(Context context) {
        super(context);
    }

    public StatisticsPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatisticsPassEditText(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * TextView's constructor calls setText, so this also runs inside super(...). At that point
     * salt and encryptedText are still null and encryptMode is 0.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // New text makes an earlier encrypted form stale.
        encryptedText = null;
        super.setText(text, type);
    }

    public void setEncryptedText(String encryptedText) {
        this.encryptedText = encryptedText;
    }

    public String getEncryptedText() {
        return encryptedText;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSalt() {
        return salt;
    }

    static {
        fixHelper.fixfunc(new int[]{21329, 21330, 21331, 21332, 21333, 21334, 21335, 21336, 21337, 21338});
        // SDK_INT is at least 1 on any device, so this body never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getEncryptMode() {
        return encryptMode;
    }

    /**
     * The mode is 0 until set, because the field has no initializer.
     */
    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }

}
