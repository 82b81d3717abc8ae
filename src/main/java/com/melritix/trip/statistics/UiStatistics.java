/*
 * Keeps one UIActionRecord per screen in a static sorted map, keyed by the unique id a
 * UniqueIdProvider reports. Lifecycle calls create a record on onCreate and forward start, resume,
 * pause and stop to it. The record* methods look up the record through the listener's own id
 * provider, build a ViewEvent from the view and listener, and append it to that record's action
 * list. commit and commitAll serialize records to JSON and hand them to
 * StatisticsSender.appendToFile under "UI_ACTION", then drop them from the map. Creating, updating
 * and committing records happens only while Constant.statisticianMode is ENABLED, and events for
 * an id with no created record are discarded.
 */
package com.melritix.trip.statistics;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.statistics.annotation.ResourceUtil;
import com.melritix.trip.statistics.bean.ExtraData;
import com.melritix.trip.statistics.bean.UIActionRecord;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.BaseRecordListener;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;
import com.melritix.trip.statistics.listener.DefaultRecordListener;
import com.melritix.trip.statistics.listener.GenericRecordListener;
import com.melritix.trip.statistics.listener.GroupCollapseRecordListener;
import com.melritix.trip.statistics.listener.GroupExpandRecordListener;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;
import com.melritix.trip.statistics.listener.LoginRecordListener;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.OnFocusRecordListener;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;
import com.melritix.trip.statistics.listener.RadioGroupCheckedRecordListener;
import com.melritix.trip.statistics.listener.ScrollRecordListener;
import com.melritix.trip.statistics.listener.SimpleRecordListener;
import com.melritix.trip.statistics.listener.TextWatcherRecordListener;
import com.melritix.trip.statistics.view.StatisticsPassEditText;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.MD5;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Every member is static, so the map below acts as one registry shared by all screens and
 * listeners.
 */
public class UiStatistics {

    /**
     * Public, static and backed by an unsynchronized TreeMap, so any access from several threads
     * needs outside synchronization; iteration runs in ascending string order of the ids.
     */
    public static TreeMap<String, UIActionRecord> records;
    private static String tag;

    static {
        // Runs once when the class loads, so records is non-null before any static method can use
        // it.
        UiStatistics.init();
    }

    /**
     * Package-private and callable again: each call replaces the map with a new empty one,
     * dropping pending records without writing them anywhere.
     */
    static void init(){

        tag = UiStatistics.class.getSimpleName();



        records = new TreeMap<String, UIActionRecord>(new RecordComparator());

        records.clear();
    }

    /**
     * Unlike commitAll, this discards every pending record without serializing it.
     */
    public static void clearRecords(){
        records.clear();
    }

    /**
     * A second onCreate for the same id replaces the earlier record, losing actions that were
     * never committed.
     */
    public static void onCreate(final UniqueIdProvider uniqueIdProvider) {
        if (Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null) {
            UIActionRecord record = new UIActionRecord(uniqueIdProvider);
            record.onCreate();
            records.put(uniqueIdProvider.getUniqueId(), record);
        }
    }

    /**
     * Lifecycle forwarding only touches an existing record, so calls before onCreate or after
     * commit for the same id do nothing.
     */
    public static void onStart(final UniqueIdProvider uniqueIdProvider) {
        if (Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null) {
            UIActionRecord record = records.get(uniqueIdProvider.getUniqueId());
            if (record != null) {
                record.onStart();
            }
        }
    }

    public static void onResume(final UniqueIdProvider uniqueIdProvider) {

        if (Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null) {

            UIActionRecord record = records.get(uniqueIdProvider.getUniqueId());
            if (record != null) {
                // Unlike the other lifecycle calls, the record receives the provider itself here.
                record.onResume(uniqueIdProvider);
            }
        }
    }

    public static void onPause(final UniqueIdProvider uniqueIdProvider) {

        if (Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null) {

            UIActionRecord record = records.get(uniqueIdProvider.getUniqueId());
            if (record != null) {
                record.onPause();
            }
        }
    }

    public static void onStop(final UniqueIdProvider uniqueIdProvider) {

        if (Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null) {

            UIActionRecord record = records.get(uniqueIdProvider.getUniqueId());
            if (record != null) {
                record.onStop();
            }
        }
    }

    /**
     * Serializes the record and then removes its entry, so later events for this id are dropped
     * until onCreate creates a new record.
     */
    public static void commit(final UniqueIdProvider uniqueIdProvider) {

        if (Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null) {

            UIActionRecord record = records.get(uniqueIdProvider.getUniqueId());

            if (record != null) {

                List<ViewEvent> actions = record.getActions();

                // Only more than 30 actions are split; exactly 30 go out as one append. With 65
                // actions the chunks hold 30, 30 and 5, giving three appends of the same record
                // object, each carrying one slice as its action list.
                if(actions != null && actions.size() > 30){
                    List<List<ViewEvent>> splitedActionList = splitActions(actions);

                    for (List<ViewEvent> viewEvents: splitedActionList) {
                        record.setActions(viewEvents);
                        StatisticsSender.appendToFile("UI_ACTION", GsonUtil.fromObjectToJsonString(record));
                    }
                } else {
                    StatisticsSender.appendToFile("UI_ACTION", GsonUtil.fromObjectToJsonString(record));
                }

                // Runs after all chunks are written, so the record leaves the map only once the
                // last append has been made.
                records.remove(uniqueIdProvider.getUniqueId());
            }
        }
    }

    //对一次UI事件的操作记录进行划分，以生取多条事件，30 条为一组
    private static <T> List<List<T>> splitActions(List<T> actions) {
        // Chunks come from subList, so they are views backed by the caller's list and reflect or
        // break on later structural changes to it.
        List<List<T>> splitedActionList = new ArrayList<List<T>>();
        // Null or empty input yields an empty result; commit never reaches this case because it
        // splits only above 30 actions.
        if(actions == null || actions.isEmpty()) return splitedActionList;

        int fromIndex = 0;
        int toIndex = 30;
        for(;;){
            // Trace for 65 items: 30 < 65 adds [0,30); 60 < 65 adds [30,60); 90 is not below 65,
            // so [60,65) is added and the loop ends. For 60 items the second pass adds [30,60) as
            // the last chunk, so no empty chunk appears.
            if(toIndex < actions.size()){
                splitedActionList.add(actions.subList(fromIndex, toIndex));
                fromIndex = toIndex;
                toIndex = toIndex + 30;
            }else{
                splitedActionList.add(actions.subList(fromIndex, actions.size()));
                break;
            }
        }

        return splitedActionList;
    }

    public static void commitAll(final UniqueIdProvider uniqueIdProvider) {

        if(uniqueIdProvider == null) return;
        
        if (Constant.statisticianMode == StatisticianMode.ENABLED) {

            // The provider's own record is taken out first so that it is written after every other
            // record.
            UIActionRecord remove = records.get(uniqueIdProvider.getUniqueId());

            records.remove(uniqueIdProvider.getUniqueId());

            // Remaining records are written in ascending id order and, unlike commit, are not
            // split into groups of 30.
            for (UIActionRecord uiActionRecord : records.values()) {
                StatisticsSender.appendToFile("UI_ACTION", GsonUtil.fromObjectToJsonString(uiActionRecord));
            }

            records.clear();

            StatisticsSender.appendToFile("UI_ACTION", GsonUtil.fromObjectToJsonString(remove));

        }
    }

    public static void recordClick(View view, OnClickRecordListener recordListener) {

        // findRecord returns null when statistics are disabled, the listener is null, the listener
        // has no own id provider, or no record exists for that id; in each of those cases the
        // event is silently dropped.
        UIActionRecord record = findRecord(recordListener);

        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);

            record.getActions().add(eventBuilder.build());
        }
    }
    

    public static void recordSnsLoginError(String errorCode, LoginRecordListener recordListener) {
        UIActionRecord record = findRecord(recordListener);

        if (record != null) {

            // There is no view, so buildEvent fills the view fields from the listener type.
            ViewEvent.Builder eventBuilder = buildEvent(null, recordListener);

            record.getActions().add(eventBuilder.setSnsLoginError(errorCode).build());
        }
    }

    public static void recordSnsLogin(UserInfo userInfo, LoginRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);

        // A null userInfo drops the event; otherwise the login type code and the whole user info,
        // serialized as JSON, are attached.
        if (record != null && userInfo != null) {

            ViewEvent.Builder eventBuilder = buildEvent(null, recordListener);
            eventBuilder.setSnsLoginType(userInfo.getOpenType().code);
            eventBuilder.setSnsUserInfo(GsonUtil.fromObjectToJsonString(userInfo));

            record.getActions().add(eventBuilder.build());
        }
    }

    /**
     * Resolves the record through the listener's own UniqueIdProvider rather than through a
     * provider passed by the caller.
     */
    private static UIActionRecord findRecord(BaseRecordListener recordListener){
        if (Constant.statisticianMode == StatisticianMode.ENABLED && recordListener != null) {

            UniqueIdProvider ownUniqueId = recordListener.getOwnUniqueId();
            if (ownUniqueId != null) {
                return records.get(ownUniqueId.getUniqueId());
            }
        }
        return null;
    }

    public static void recordPageChange(View view, int position, OnPageChangeRecordListener recordListener) {
        final UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            // The page position goes into the same item-position field that recordItemClick uses.
            eventBuilder.setItemPostion(position);

            record.getActions().add(eventBuilder.build());
        }
    }

    public static void recordFocus(View view, boolean focused, OnFocusRecordListener recordListener) {
        UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            eventBuilder.setFocus(focused);
            record.getActions().add(eventBuilder.build());
        }
    }

    public static void recordCheck(View view, boolean checked, CompoundCheckedRecordListener recordListener) {
        UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            eventBuilder.setCheck(checked);
            record.getActions().add(eventBuilder.build());
        }
    }

    /**
     * Records only the view and listener data; no checked id or state is attached.
     */
    public static void recordViewEvent(View view, RadioGroupCheckedRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);

            record.getActions().add(eventBuilder.build());
        }
    }


    public static void recordExpand(View view, int groupPosition, GroupExpandRecordListener recordListener) {
        UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            eventBuilder.setExpandPosition(groupPosition);
            record.getActions().add(eventBuilder.build());
        }
    }

    public static void recordCollapse(View view, int groupPosition, GroupCollapseRecordListener recordListener) {
        UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            eventBuilder.setCollapsePosition(groupPosition);
            record.getActions().add(eventBuilder.build());
        }
    }

    public static void recordInput(View view, String content, TextWatcherRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);
        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);

            // The count is taken from the raw input before any masking, so "abc" records "3" even
            // though its text is later replaced.
            eventBuilder.setInputCount(content != null ? String.valueOf(content.length()) : null);

            // 判断是否是密码框
            if (view instanceof StatisticsPassEditText) {
                StatisticsPassEditText passEditText = (StatisticsPassEditText) view;
                // Only encrypt mode 2 changes the recorded text; password fields in other modes,
                // and ordinary views, record the content unchanged.
                boolean needMD5 = passEditText.getEncryptMode() == 2;

                if (needMD5 && !TextUtils.isEmpty(content)) {
                    String pass;

                    // Input shorter than 6 characters is replaced with a fixed six-asterisk mask
                    // instead of a hash, so "abc" is recorded as "******".
                    if (content.length() < 6) {
                        pass = "******";
                    }else{
                        try {
                            String inputSalt = passEditText.getSalt();

                            // The salt is appended only when it is non-empty; if hashing throws,
                            // the fixed mask is recorded instead.
                            pass = MD5.getMD5(!TextUtils.isEmpty(inputSalt) ? content + inputSalt : content);
                        } catch (Exception igonre) {
                            pass = "******";
                        }
                    }
                    content = pass;
                }
            }

            eventBuilder.setInputText(content);

            record.getActions().add(eventBuilder.build());
        }
    }

    public static void recordItemClick(View view, int postion, ItemClickRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);

        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            eventBuilder.setItemPostion(postion);

            record.getActions().add(eventBuilder.build());
        }
    }

    public static void recordBareEvent(DefaultRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);

        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(null, recordListener);

            record.getActions().add(eventBuilder.build());
        }
    }

    /**
     * view must be non-null here, because its positions are read directly.
     */
    public static void recordScroll(AbsListView view, ScrollRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);

        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(view, recordListener);
            eventBuilder.setFirstVisibleItem(view.getFirstVisiblePosition());
            // Counts the visible rows inclusively: first 4 and last 9 give 6.
            eventBuilder.setVisibleItemCount(view.getLastVisiblePosition() - view.getFirstVisiblePosition() + 1);
            record.getActions().add(eventBuilder.build());
        }
    }
    
    public static void recordGeneric(GenericRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);

        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(null, recordListener);
            record.getActions().add(eventBuilder.build());
        }
    }

    /**
     * Record action without activity/fragment; if no record exists yet, it creates one and commits it right away
     */
    public static void recordWithPage(SimpleRecordListener recordListener) {

        UIActionRecord record = findRecord(recordListener);

        if (record != null) {
            ViewEvent.Builder eventBuilder = buildEvent(null, recordListener);
            record.getActions().add(eventBuilder.build());

        } else {
            // Reached when no record exists for the listener's id, including when statistics are
            // disabled.
            UniqueIdProvider ownUniqueId = recordListener.getOwnUniqueId();
            if (ownUniqueId == null) {
                return;
            }

            // The id is refreshed before onCreate, and each later call reads getUniqueId again, so
            // create, lookup, stop and commit all use the refreshed id.
            ownUniqueId.updateUniqueId();

            onCreate(ownUniqueId);
            onStart(ownUniqueId);

            // Null when statistics are disabled, because onCreate then stores nothing; in that
            // case nothing is written.
            record = records.get(ownUniqueId.getUniqueId());
            if (record != null) {
                ViewEvent.Builder eventBuilder = buildEvent(null, recordListener);
                record.getActions().add(eventBuilder.build());
                // Create, start, one event, stop and commit all happen in this single call, so
                // this record never stays in the map afterwards.
                onStop(ownUniqueId);

                commit(ownUniqueId);
            }
        }
    }

    /**
     * recordListener must be non-null, since both branches read its type, origin and find path.
     */
    private static ViewEvent.Builder buildEvent(View view, BaseRecordListener recordListener){
        ViewEvent.Builder builder;
        if(view != null)
        {
            String contentDescription = null;
            if (view.getContentDescription() != null) {
                contentDescription = view.getContentDescription().toString();
            }
            // Arguments are the view id's resource name, the content description, the view class
            // name, the listener type, a timestamp from StatisticsSender, the listener's view
            // origin and its find path.
            builder = new ViewEvent.Builder(ResourceUtil.getResourceName(view.getId()),
                    contentDescription, view.getClass().getName(),
                    recordListener.getListenerType(),
                    StatisticsSender.getTimestamp(), 
                    recordListener.getViewFrom(), 
                    recordListener.getFindPath());


            ExtraData extraDataInfo = new ExtraData();

            // The title comes from the first available source: the R.id.ct_title tag, then the
            // content description, then the text of a TextView.
            Object ctTitle = view.getTag(R.id.ct_title);
            if (ctTitle != null) {
                extraDataInfo.setCtTitle(ctTitle.toString());
            }
            if (TextUtils.isEmpty(extraDataInfo.getCtTitle())) {
                CharSequence contentDescription1 = view.getContentDescription();
                if (!TextUtils.isEmpty(contentDescription1)) {
                    extraDataInfo.setCtTitle(contentDescription1.toString());
                } else if (view instanceof TextView
                        && !(view instanceof EditText)) {
                    extraDataInfo.setCtTitle(((TextView) view).getText().toString());
                }
            }
            builder.setExtraData(extraDataInfo);
        }else{
            // without a view, the listener type stands in for the view id and class
            builder = new ViewEvent.Builder(
                    recordListener.getListenerType(), 
                    null, 
                    recordListener.getListenerType(),
                    recordListener.getListenerType(), 
                    StatisticsSender.getTimestamp(), 
                    recordListener.getViewFrom(), 
                    recordListener.getFindPath());
        }
        return builder;
    }
    
    /**
     * Returns false when statistics are disabled or the provider is null, even if an entry for
     * that id is still in the map.
     */
    public static boolean hasRecord(UniqueIdProvider uniqueIdProvider){
        boolean ret = false;
        if(Constant.statisticianMode == StatisticianMode.ENABLED && uniqueIdProvider != null){
            ret = records.containsKey(uniqueIdProvider.getUniqueId());
        }
        return ret;
    }

    /**
     * System.nanoTime has an arbitrary origin, so the string is only meaningful when compared with
     * other values taken in the same process.
     */
    public static String nanoTimeString(){
        return String.valueOf(System.nanoTime());
    }

}
