/*
 * Draws one month as a sign-in calendar and reports taps on days from today on. The constructor
 * builds the month's state from the current date: year, month, the weekday of day 1, one SignInDay
 * per day and today's grid index, which starts as the selection. onMeasure derives the cell size
 * from the width and the height from the number of week rows. onDraw and onTouchEvent both use
 * those sizes and map day d to grid index firstWeekday - 1 + d - 1.
 */
package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Calendar;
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
    /**
     * labelPaint also draws past days grey; todayPaint fills the selection disc; signPaint draws
     * the mark under signed days.
     */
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

        public SignInDay(int day, int score, String text) {
            this.day = day;
            // The day starts signed; initDate clears the flag for every day it makes.
            signed = true;
        }
    }

    /**
     * Arguments are month (1-12), year and day, in that order.
     */
    public interface OnSignInListener {
        void onSignIn(int month, int year, int day);
    }

    public final void setCurrentDaySignInListener(OnSignInListener listener) {
        this.signInListener = listener;
    }

    public SignInCalendarView(Context context, Date signedDate) {
        // The current date defaults to the device clock at construction.
        this(context, signedDate, new Date());
    }

    public SignInCalendarView(Context context, Date signedDate, Date currentDate) {
        super(context);
        initDate(currentDate);
    }

    private void initDate(Date currentDate) {
        // The month of currentDate: one SignInDay per day, none signed yet; today is selected.
        this.currentDate = currentDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 1 for Sunday, matching the Sunday-first week labels.
        firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        days = new ArrayList<SignInDay>();
        for (int day = 1; day <= count; day++) {
            SignInDay signInDay = new SignInDay(day, 0, null);
            signInDay.signed = false;
            signInDay.parent = this;
            days.add(signInDay);
        }
        signedDays = new ArrayList<SignInDay>();
        // With day 1 on a Tuesday (3) and today the 10th, index is 2 + 9 = 11: row 1, column 4.
        todayIndex = firstWeekday - 1 + today - 1;
        selectedIndex = todayIndex;
        monthTitle = year + "年" + month + "月";
        weekLabels = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        // Sizes are dp times density, so 15 dp text is 30 px at density 2.
        float density = getResources().getDisplayMetrics().density;
        textSize = 15 * density;
        titleHeight = 44 * density;
        weekHeight = 32 * density;
        paddingLeft = 10 * density;
        paddingTop = 0;
        textPaint = newPaint(0xFF272727, 17 * density);
        labelPaint = newPaint(0xFF909090, 13 * density);
        dayPaint = newPaint(0xFF323232, textSize);
        todayPaint = newPaint(0xFFF68100, textSize);
        signPaint = newPaint(0xFFF68100, 10 * density);
    }

    @Override
   	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
   		int width = MeasureSpec.getSize(widthMeasureSpec);
   		// An unspecified width falls back to seven 44 dp cells plus side padding: 616 + 40 = 656
   		// px at density 2.
   		if (width == 0) {
   		    width = (int) (7 * 44 * getResources().getDisplayMetrics().density + 2 * paddingLeft);
   		}
   		cellWidth = (width - 2 * paddingLeft) / 7f;
   		cellHeight = cellWidth * 0.9f;
   		titleX = width / 2f;
   		// Rows rounded up: day 1 on a Saturday (7) in a 31-day month needs (6 + 31 + 6) / 7 = 6
   		// rows.
   		int rows = (firstWeekday - 1 + days.size() + 6) / 7;
   		setMeasuredDimension(width, (int) (paddingTop + titleHeight + weekHeight + rows * cellHeight));
   	}

    /**
     * A tap on today or a later day selects it and tells the listener (month, year, day).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event is what makes the up event arrive here.
            return true;
        }
        // Before the first measure cellWidth is 0 and the tap is left to View.
        if (event.getAction() != MotionEvent.ACTION_UP || cellWidth <= 0) {
            return super.onTouchEvent(event);
        }
        float y = event.getY() - paddingTop - titleHeight - weekHeight;
        float x = event.getX() - paddingLeft;
        // Taps on the title, week labels or side padding are consumed with no effect.
        if (x < 0 || y < 0 || x >= cellWidth * 7) {
            return true;
        }
        // A tap 1.5 cells across and 2.3 rows down gives index 2 * 7 + 1 = 15.
        int index = (int) (y / cellHeight) * 7 + (int) (x / cellWidth);
        int day = index - (firstWeekday - 1) + 1;
        // Empty cells, rows past the month and days before today are ignored; within one month
        // comparing indexes equals comparing days.
        if (day >= 1 && day <= days.size() && index >= todayIndex) {
            selectedIndex = index;
            invalidate();
            if (signInListener != null) {
                signInListener.onSignIn(month, year, day);
            }
        }
        return true;
    }

    private static Paint newPaint(int color, float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private Paint textPaintFor(int color) {
        // A copy of dayPaint, so the white text keeps its size and centring.
        Paint paint = new Paint(dayPaint);
        paint.setColor(color);
        return paint;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Month title, week day labels, then the days; the selected day on an orange disc, past days
        // grey, signed days marked below their number.
        super.onDraw(canvas);
        // Adding a third of the text size lowers the baseline so the text sits roughly centred on
        // that y.
        canvas.drawText(monthTitle, titleX, paddingTop + titleHeight / 2 + textPaint.getTextSize() / 3, textPaint);
        float top = paddingTop + titleHeight;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekLabels[i], paddingLeft + cellWidth * i + cellWidth / 2,
                    top + weekHeight / 2 + labelPaint.getTextSize() / 3, labelPaint);
        }
        top += weekHeight;
        for (SignInDay day : days) {
            int index = firstWeekday - 1 + day.day - 1;
            float centerX = paddingLeft + cellWidth * (index % 7) + cellWidth / 2;
            float centerY = top + cellHeight * (index / 7) + cellHeight / 2;
            // Days before today use the grey label paint; the selection overrides it with white on
            // the disc.
            Paint paint = index < todayIndex ? labelPaint : dayPaint;
            if (index == selectedIndex) {
                // Radius is 40% of the smaller cell side.
                canvas.drawCircle(centerX, centerY, Math.min(cellWidth, cellHeight) * 0.4f, todayPaint);
                paint = textPaintFor(Color.WHITE);
            }
            canvas.drawText(String.valueOf(day.day), centerX, centerY + paint.getTextSize() / 3, paint);
            if (day.signed) {
                // The mark sits 2 px above the cell's bottom edge; a null text draws a fixed mark.
                canvas.drawText(day.text == null ? "已签" : day.text, centerX, centerY + cellHeight / 2 - 2, signPaint);
            }
        }
    }
}
