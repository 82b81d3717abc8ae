package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import java.util.Date;
import java.util.List;

/**
 * 代表一个签到日历视图
 */
public final class SignInCalendarView extends View {
    //单元格宽度、高度
    float cellWidth, cellHeight;
    //标题文字大小
    private float textSize;
    //文字垂直位置，标题文字水平位置
    private float titleX, titleHeight, weekHeight;
    //左边距，顶部距
    private float paddingLeft, paddingTop;
    private String monthTitle;
    private String[] weekLabels;
    private Paint labelPaint, todayPaint, dayPaint, textPaint, signPaint;

    /**
     * 被选中的位置，选中项会被高亮等
     */
    private int selectedIndex;

    //当前月份的第一天是星期几（1至7），今天是哪天，年，月
    int firstWeekday, todayIndex, year, month;
    private Date currentDate;
    //所有已经签到的日子
    private List<SignInDay> signedDays;
    //当前月所有日子
    List<SignInDay> days;
    /**
     * Stays null until setCurrentDaySignInListener is called.
     */
    OnSignInListener signInListener;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26322, 26323, 26324, 26325, 26326, 26327});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 每天的信息，某日是否已签到，对应的分数等
     */
    public static final class SignInDay {
        int day;
        float score;
        //底部文字
        String text;
        //是否已签到
        boolean signed;
        SignInCalendarView parent;

        static {
            // binds the natively implemented method bodies
            fixHelper.fixfunc(new int[]{24892, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Every day built here starts marked as signed.
         */
        public SignInDay(int day, int score, String text) {
            this.day = day;
            signed = true;
        }
    }

    public interface OnSignInListener {
        /**
         * Note the argument order: month, then year, then day.
         */
        void onSignIn(int month, int year, int day);
    }

    public final native void setCurrentDaySignInListener(OnSignInListener listener);

    /**
     * Uses the moment of construction as the current date.
     */
    public SignInCalendarView(Context context, Date signedDate) {
        this(context, signedDate, new Date());
    }

    public SignInCalendarView(Context context, Date signedDate, Date currentDate) {
        super(context);
        // initDate runs only after the View has been set up, with currentDate as the reference
        // day.
        initDate(currentDate);
    }

    private native void initDate(Date currentDate);

    @Override
   	protected final native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    protected final native void onDraw(Canvas canvas);
}
