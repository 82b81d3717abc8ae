/*
 * Timing record for one view: start and end times, duration, load, pause and resume marks, and the
 * view and parent names. markComplete and the zero-start fallback in serialization use whole
 * seconds of wall-clock time, so other setters should use that unit too. asJson and asJsonArray
 * write the same five-element array: start, end, name, load time capped at duration, and parent
 * name. A record is valid only when start and end are positive and start is not after end;
 * setLoadTime and ViewEventStore both depend on this.
 */
package com.networkbench.agent.impl.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;

public class ViewTimingData extends HarvestableArray {

    private String viewName;
    private String parentViewName;
    private Long startTime;
    private Long endTime;
    private Long duration;
    private Long loadTime;
    private Long pauseTime;
    private Long resumeTime;

    static {
        fixHelper.fixfunc(new int[]{14006, 14007, 14008, 14009, 14010, 14011, 14012, 14013, 14014, 14015, 14016, 14017,
                14018, 14019, 14020, 14021, 14022, 14023, 14024, 14025, 14026, 14027, 14028, 14029, 14030, 14031, 14032,
                14033, 14034, 14035, 14036, 14037, 14038, 14039, 14040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Times start at zero, not null, so the unboxing in isValid, getLoadedTime and toString does
     * not throw; the parent name stays null.
     */
    public ViewTimingData(String vName) {
        startTime = Long.valueOf(0);
        endTime = Long.valueOf(0);

        duration = Long.valueOf(0);
        pauseTime = Long.valueOf(0);
        resumeTime = Long.valueOf(0);

        loadTime = Long.valueOf(0);

        viewName = vName;
    }

    public ViewTimingData(String vName, String pvName) {
        startTime = Long.valueOf(0);
        endTime = Long.valueOf(0);
        duration = Long.valueOf(0);
        loadTime = Long.valueOf(0);
        pauseTime = Long.valueOf(0);
        resumeTime = Long.valueOf(0);


        viewName = vName;
        parentViewName = pvName;
    }

    /**
     * Copies references; Long and String are immutable, so later setters on either object leave
     * the other unchanged.
     */
    public ViewTimingData(ViewTimingData timingData) {
        copyFrom(timingData);
    }

    /**
     * Clears times only and keeps the view and parent names.
     */
    public void reset() {
        startTime = Long.valueOf(0);
        endTime = Long.valueOf(0);
        duration = Long.valueOf(0);
        loadTime = Long.valueOf(0);
        pauseTime = Long.valueOf(0);
        resumeTime = Long.valueOf(0);
    }

    public void setStartTime(long startTime) {
        setStartTime(Long.valueOf(startTime));
    }

    public void copyFrom(ViewTimingData timingData) {
        this.viewName = timingData.viewName;
        this.parentViewName = timingData.parentViewName;
        startTime = timingData.startTime;
        endTime = timingData.endTime;
        duration = timingData.duration;
        loadTime = timingData.loadTime;
        pauseTime = timingData.pauseTime;
        resumeTime = timingData.resumeTime;
    }

    /**
     * Accepts null, after which isValid, markComplete and serialization throw NullPointerException
     * when they unbox it.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setParentViewName(String pViewName) {
        this.parentViewName = pViewName;
    }

    /**
     * Writes start, end, name, capped load time and parent name, in that order.
     */
    @Override
    public JsonElement asJson() {
        JsonArray array = new JsonArray();
        // Replaces a zero start with the current time in seconds and keeps it, so serializing
        // changes the record; at 1,234,567,890,123 ms the start becomes 1,234,567,890.
        if (startTime.longValue() == 0)
            startTime = System.currentTimeMillis() / 1000;
        array.add(Long.valueOf(startTime));
        array.add(Long.valueOf(endTime));
        array.add(getViewName());
        array.add(Long.valueOf(getLoadedTime()));
        array.add(getParentViewName());
        return array;
    }

    /**
     * Gives the same array as asJson, including the start-time substitution.
     */
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        if (startTime.longValue() == 0)
            startTime = System.currentTimeMillis() / 1000;
        array.add(Long.valueOf(startTime));
        array.add(Long.valueOf(endTime));
        array.add(getViewName());
        array.add(Long.valueOf(getLoadedTime()));
        array.add(getParentViewName());
        return array;
    }


    public Long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        setEndTime(Long.valueOf(endTime));
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setDuration(long duration) {
        setDuration(Long.valueOf(duration));
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getDuration() {
        return duration;
    }

    public void setLoadTime(Long lt) {

        // Ignored unless the record is already valid, so start and end must be set first;
        // setLoadTime2 writes without this check.
        if (isValid()) loadTime = lt;
    }

    public String getViewName() {
        return viewName;
    }

    public void setPauseTime(Long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public String getParentViewName() {
        return parentViewName;
    }

    public void setResumeTime(Long resumeTime) {
        this.resumeTime = resumeTime;
    }

    /**
     * Returns text such as "250", and "null" when loadTime is null.
     */
    public String getLoadTime() {
        return String.valueOf(loadTime);
    }

    public void setLoadTime2(Long loadTime) {
        this.loadTime = loadTime;
    }

    public Long getPauseTime() {
        return pauseTime;
    }

    public void setResumeTime2(Long resumeTime) {
        this.resumeTime = resumeTime;
    }


    public Long getResumeTime() {
        return resumeTime;
    }


    /**
     * Caps load time at duration: load 7 with duration 5 gives 5. With the initial duration of 0,
     * any positive load gives 0 until markComplete sets a duration.
     */
    public Long getLoadedTime() {
        return loadTime > duration ? duration : loadTime;
    }

    /**
     * Ends at the current wall-clock second and derives duration from startTime, which must also
     * be in seconds: start 1000 with now 1012 gives 12. A zero start makes the duration equal to
     * the current epoch second.
     */
    public void markComplete() {
        endTime = System.currentTimeMillis() / 1000;
        duration = endTime - startTime;
    }

    /**
     * Zero means unset for the load, pause and resume times.
     */
    public boolean isLoaded() {
        return loadTime.longValue() != 0;
    }

    public boolean isPaused() {
        return pauseTime.longValue() != 0;
    }

    public boolean isResumed() {
        return resumeTime.longValue() != 0;
    }


    /**
     * Start 5 and end 5 is valid; a start or end of 0 is not.
     */
    public boolean isValid() {
        return startTime > 0 && endTime > 0
                && startTime <= endTime;
    }


    /**
     * Start, end and load are unboxed here, so a null among them throws; the other boxed times
     * print "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("start=" + startTime.longValue());
        sb.append(" ");
        sb.append("end=" + endTime.longValue());
        sb.append(" ");
        sb.append("name=");
        sb.append(viewName);
        sb.append(" ");
        sb.append("loadTime=" + loadTime.longValue());
        sb.append(" ");
        sb.append("duration=");
        sb.append(duration);
        sb.append(" ");
        sb.append("pauseTime=");
        sb.append(pauseTime);
        sb.append(" ");
        sb.append("resumeTime=");
        sb.append(resumeTime);
        sb.append(" ");
        sb.append("parentViewName=");
        sb.append(parentViewName);
        return sb.toString();
    }
}
