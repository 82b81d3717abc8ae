package com.melritix.hotel.widgetForHotel.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

import java.util.Timer;

/**
 * Picture carousel of the hotel screens. Callers schedule AdGallery$2 on timer every interval ms;
 * while the run flag is set each tick moves to the next picture, wrapping to the first.
 */
@SuppressWarnings("deprecation")
public class AdGallery extends Gallery implements AdapterView.OnItemSelectedListener, Handler.Callback {

    public Timer timer = new Timer();
    public int interval = 4000;

    private boolean runFlag;
    private AdPanel.OnAdSelectedListener adSelectedListener;
    private final Handler handler = new Handler(Looper.getMainLooper(), this);

    public AdGallery(Context context) {
        super(context);
    }

    public AdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows ads, one picture each; listener (may be null) hears of every selected position.
     */
    public void init(AdInfo[] ads, AdPanel.OnAdSelectedListener listener) {
        this.adSelectedListener = listener;
        setSpacing(0);
        setAdapter(new AdImageAdapter(getContext(), ads));
        setOnItemSelectedListener(this);
    }

    public void setRunFlag(boolean runFlag) {
        this.runFlag = runFlag;
    }

    /**
     * Timer tick (AdGallery$2): hands the move over to the main thread.
     */
    void scrollToNext() {
        if (runFlag) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int count = getCount();
        if (count > 1) {
            setSelection((getSelectedItemPosition() + 1) % count, true);
        }
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (adSelectedListener != null) {
            adSelectedListener.onAdSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
