/*
 * Replays a recorded UI session in statistician mode. initialize reads a key file and then two
 * files holding one Base64, AES-wrapped JSON record per line. UI action records are flattened into
 * one sorted event queue, and key/value pairs into per-key string queues that popAction drains.
 * Whenever a page is shown, dispatchPendingAction checks whether the head event belongs to a shown
 * page; if so it shows a hint and posts a PendingPageAction three seconds later. That action
 * replays the event and dispatches again, so events run one at a time in sorted order.
 */
package com.melritix.trip.statistics;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;

import com.ali.fixHelper;
import com.d.a.f;
import com.d.a.h;
import com.melritix.cttrip.aes.AesCipher;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.statistics.bean.CurrentPageCollection;
import com.melritix.trip.statistics.bean.ExtraData;
import com.melritix.trip.statistics.bean.NameValuePair;
import com.melritix.trip.statistics.bean.UIActionRecord;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.handler.AnimationViewEventHandler;
import com.melritix.trip.statistics.handler.ViewEventHandler;
import com.melritix.trip.statistics.handler.ViewEventHandlerA;
import com.melritix.trip.statistics.handler.ViewEventHandlerB;
import com.melritix.trip.statistics.handler.ViewEventHandlerC;
import com.melritix.trip.statistics.handler.ViewEventHandlerE;
import com.melritix.trip.statistics.handler.ViewEventHandlerF;
import com.melritix.trip.statistics.handler.ViewEventHandlerG;
import com.melritix.trip.statistics.handler.ViewEventHandlerH;
import com.melritix.trip.statistics.handler.ViewEventHandlerI;
import com.melritix.trip.statistics.handler.ViewEventHandlerJ;
import com.melritix.trip.statistics.handler.ViewEventHandlerK;
import com.melritix.trip.statistics.handler.ViewEventHandlerL;
import com.melritix.trip.statistics.handler.ViewEventHandlerM;
import com.melritix.trip.statistics.handler.ViewEventHandlerO;
import com.melritix.trip.statistics.handler.ViewEventHandlerP;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.compress.utils.IOUtils;

public class ActionReplayer {

    private static final String tag = ActionReplayer.class.getSimpleName();
    /**
     * 任务队列
     */
    private static LinkedList<ViewEvent> pendingEvents = new LinkedList<ViewEvent>();
    /**
     * Per-key queues of preference values, filled by readPreferences and consumed from the front
     * by popAction.
     */
    private static HashMap<String, LinkedList<String>> pageQueues = new HashMap<String, LinkedList<String>>();
    /**
     * 从文件锁中读取的密钥
     */
    public static String fileLock;
    /**
     * 正在展示的页面，用来判断是否是同一个页面；;
     */
    private static CurrentPageCollection currentPages = new CurrentPageCollection();
    /**
     * 当前动作顺序，用来提示下个动作
     */
    private static AtomicInteger actionCounter;
    /**
     * Event count taken at the end of a successful initialize and used only as the denominator of
     * the hint number. It does not shrink as events are popped.
     */
    private static int totalActions;

    static {
        fixHelper.fixfunc(new int[]{14473, 1});
        // Sets the same starting state that initialize sets: empty queues and hint numbering at 1.
        pendingEvents.clear();
        pageQueues.clear();
        currentPages.clear();
        actionCounter = new AtomicInteger(1);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 取出指定key对应队列中的下一个值
     *
     * @param page 队列的key
     */
    public static String popAction(String page) {
        // Returns null for an empty page key, an unknown key or an exhausted queue. A popped value
        // is removed, so later calls get the next one.
        if (TextUtils.isEmpty(page) || pageQueues.isEmpty())
            return null;
        LinkedList<String> queue = pageQueues.get(page);
        if (queue == null || queue.isEmpty())
            return null;
        return queue.pop();
    }

    /**
     * 初始化CacheDir中的ao信息
     */
    public static void initialize() {
        try {
            // Without an application context nothing is cleared or loaded, so any earlier queues
            // stay as they were.
            if (CtTripApplication.getAppContext() == null) {
                return;
            }
            String folderRoot = FileUtils.getCacheAbsolutePath();
            if (TextUtils.isEmpty(folderRoot)) {
                return;
            }
            // Folder <cache root>/CttripStatistics/CollectionFolder, which holds the FILE_LOCK,
            // UI_ACTION and PREFERENCES files.
            File parent = new File(folderRoot + File.separator + "CttripStatistics", "CollectionFolder");
            //初始化
            pendingEvents.clear();
            // Clearing first makes a second call replace the loaded data rather than add to it.
            pageQueues.clear();
            currentPages.clear();

            // Both data files are decrypted with this key, so both are skipped when it is missing.
            // In that case the queues are already empty, but totalActions and actionCounter keep
            // their previous values.
            fileLock = readFileLock(new File(parent, "FILE_LOCK"));
            StatisticsKeys.fileLock = fileLock;
            if (TextUtils.isEmpty(fileLock))
                return;
            // Both readers decrypt with the static fileLock set just above, so this assignment
            // must come first.
            LinkedList<UIActionRecord> pendingActions = readActionRecords(new File(parent, "UI_ACTION"));
            pageQueues.putAll(readPreferences(new File(parent, "PREFERENCES")));
            if (!pendingActions.isEmpty()) {
                //根据UIActionRecord对数据进行排序
                for (UIActionRecord record : pendingActions) {
                    List<ViewEvent> actions = record.getActions();
                    if (actions == null || actions.isEmpty())
                        continue;
                    else {
                        for (ViewEvent event : actions) {
                            // Each event is stamped with its record's page and activity, which
                            // dispatchPendingAction later uses to find the page the event belongs
                            // to.
                            event.setParrentUI(record.getPage());
                            event.setParentActivityName(record.getParentActivity());
                        }
                    }
                    pendingEvents.addAll(actions);
                }
                // Sorting uses ViewEvent's natural order, so events from different records
                // interleave by that order rather than by file position.
                Collections.sort(pendingEvents);
            }
            totalActions = pendingEvents.size();
            // Numbering restarts at 1 after each load; for example, 4 events give hints 1/4 up to
            // 4/4.
            actionCounter.set(1);
        } catch (Exception e) {
            // 初始化失败时忽略
        }
    }

    /**
     * 读取秘钥文件
     */
    private static String readFileLock(File fileKey) {
        // Returns null when the file is missing, empty or fails to read or decrypt.
        String encodeContent = null;
        if (fileKey.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(fileKey);
                // The buffer is sized from available() and filled by one read call; the content is
                // decrypted as a single block.
                byte[] content = new byte[inputStream.available()];
                inputStream.read(content);
                if (content.length > 0)
                    encodeContent = new String(AesCipher.decrypt(content, ""));
            } catch (Exception e) {
                // 读取失败时返回已有结果
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
        }
        return encodeContent;
    }

    /**
     * 提示下一个动作
     */
    private static void showAction(Object parent, ViewEvent action) {
        if (parent == null || action == null)
            return;
        Activity activity = null;
        // A fragment is shown through its hosting activity, and an activity embedded in a parent
        // uses the parent. A detached fragment or any other page type shows nothing, and the
        // action number then stays unchanged.
        if (parent instanceof Fragment) {
            activity = ((Fragment) parent).getActivity();
        } else if (parent instanceof Activity) {
            activity = (Activity) parent;
            if (activity.getParent() != null)
                activity = activity.getParent();
        }
        if (activity == null)
            return;
        // The label is the control name followed by the extra data's title, each added only if
        // non-empty; if both are absent the label is empty.
        String text = "";
        String cttag = action.getCtName();
        if (!TextUtils.isEmpty(cttag)) {
            text += cttag;
        }
        ExtraData extraData = action.getExtraData();
        if (extraData != null) {
            String ctTitle = extraData.getCtTitle();
            if (!TextUtils.isEmpty(ctTitle)) {
                text += ctTitle;
            }
        }
        //新增tip，提示下一个动作
        f params = f.a(CtTripApplication.getAppContext());
        params.a = com.d.a.a.a_2.b;
        // The action number is read and advanced here. For example, a counter at 2 with 5 events
        // gives "下一个动作 编号:2/5", then the action name and the label.
        params.c = "下一个动作 编号:" + actionCounter.getAndIncrement() + "/" + totalActions + "" + ViewEvent.getActionName(action.getAction()) + text + "";
        if (params.d != null) {
            params.d.setText(params.c);
        }
        params.b = f.a_2.a;
        params.e = false;
        params.f_3 = false;
        h.a(params, activity);
    }

    /**
     * 若下一个动作所在的页面已展示，则提示并延迟执行该动作
     */
    public static void dispatchPendingAction(Object page) {
        // Does nothing outside statistician mode or when the page is null.
        if (Constant.statisticianMode != StatisticianMode.mode || page == null)
            return;
        try {
            if (pendingEvents.isEmpty())
                return;
            String currentPage = page.getClass().getName();
            String activityName = CurrentPageCollection.getActivityName(page);
            // The page being shown is recorded first, so the head event can match it in this same
            // call.
            currentPages.comparePageAndSet(page);
            // The head event is matched by the page name stamped in initialize. page is reassigned
            // to the matched shown page, which may differ from the argument.
            if ((page = currentPages.getPage(pendingEvents.getFirst().getParrentUI())) != null) {
                // The running flag stops a second dispatch from scheduling while a replay is
                // pending. The head is popped only when it is scheduled, so a head whose page
                // never appears holds back every later event.
                if (!PendingPageAction.running.get()) {
                    showAction(page, pendingEvents.getFirst());
                    CtTripApplication.getInstance().postDelayedToHandler(new PendingPageAction(page, pendingEvents.pop()), 3000L);
                    // The flag is set after posting; PendingPageAction.run clears it when the
                    // replay finishes.
                    PendingPageAction.running.set(true);
                }
            }
        } catch (Exception e) {
            // 执行失败时忽略
        }
    }

    /**
     * 根据动作类型获取执行间隔（毫秒）
     */
    static int getActionDelay(ViewEvent event) {
        // Input actions get 1000 ms; any other action, a null event or an empty action gets 3000
        // ms.
        int delay = 3000;
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            switch (event.getAction()) {
                case "input":
                    delay = 1000;
                    break;
                default:
                    break;
            }
        }
        return delay;
    }

    public static final class PendingPageAction implements Runnable {
        /**
         * Shared by all instances: true from scheduling until a replay finishes.
         */
        public static AtomicBoolean running = new AtomicBoolean(false);
        private Object page;
        private ViewEvent event;

        static {
            fixHelper.fixfunc(new int[]{9843, 9844, 9845});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private PendingPageAction() {
        }

        public PendingPageAction(Object page, ViewEvent toShow) {
            this.page = page;
            this.event = toShow;
        }

        /**
         * Marks the action's view, replays the action on the page, then offers the page the next one.
         */
        @Override
        public final void run() {
            // The flag is cleared in finally, before the next dispatch, so that call can schedule
            // the following event even if this replay threw.
            running.set(true);
            try {
                // The animation handler runs for every event; a type-specific handler runs after
                // it only when one exists.
                new AnimationViewEventHandler(event).handle(page);
                ViewEventHandler handler = handlerFor(event);
                if (handler != null) {
                    handler.handle(page);
                }
            } catch (Exception e) {
                // 回放失败时跳过该动作
            } finally {
                running.set(false);
            }
            dispatchPendingAction(page);
        }

        /**
         * One handler per recorded action type.
         */
        private static ViewEventHandler handlerFor(ViewEvent event) {
            // A null event or action, or an unknown action string, yields no handler, so such an
            // event is only animated.
            String action = event != null ? event.getAction() : null;
            if (action == null) {
                return null;
            }
            switch (action) {
                case ViewEvent.ON_SNS_LOGIN:
                    return new ViewEventHandlerA(event);
                case ViewEvent.CLICK_ACTION:
                    return new ViewEventHandlerB(event);
                case ViewEvent.ITEM_CLICK_ACTION:
                    return new ViewEventHandlerC(event);
                case ViewEvent.TEXT_INPUT_ACTION:
                    return new ViewEventHandlerE(event);
                case ViewEvent.ON_BACK_PRESSED:
                    return new ViewEventHandlerF(event);
                case ViewEvent.ON_CHECK:
                    return new ViewEventHandlerG(event);
                case ViewEvent.ON_RADIO_CHECK:
                    return new ViewEventHandlerH(event);
                case ViewEvent.ON_GROUP_EXPAND:
                    return new ViewEventHandlerI(event);
                case ViewEvent.ON_GROUP_COLLAPSE:
                    return new ViewEventHandlerJ(event);
                case ViewEvent.ON_FOCUS_CHANGE:
                    return new ViewEventHandlerK(event);
                case ViewEvent.PAGE_CHANGE:
                    return new ViewEventHandlerL(event);
                case ViewEvent.EXIT_APP:
                    return new ViewEventHandlerM(event);
                case ViewEvent.PAY_FINISH:
                    return new ViewEventHandlerO(event);
                case ViewEvent.ON_LIST_SCROLL:
                    return new ViewEventHandlerP(event);
                default:
                    return null;
            }
        }
    }

    /**
     * 从配置文件当中读取数据
     */
    private static LinkedList<UIActionRecord> readActionRecords(File actionFile) {
        // Each non-empty line is decoded from URL-safe Base64, decrypted with fileLock, and parsed
        // as a UIActionRecord; lines that parse to null are skipped.
        LinkedList<UIActionRecord> records = new LinkedList<UIActionRecord>();
        BufferedReader reader = null;
        try {
            if (actionFile.exists()) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(actionFile)));
                String tmp;
                while ((tmp = reader.readLine()) != null) {
                    if (!TextUtils.isEmpty(tmp)) {
                        // An exception on any line ends the loop, but records parsed before it are
                        // still returned.
                        tmp = new String(AesCipher.decrypt(Base64.decode(tmp.getBytes("utf-8"), Base64.URL_SAFE | Base64.NO_WRAP), fileLock), "utf-8");
                        UIActionRecord record = GsonUtil.fromJsonStringToObejct(tmp, UIActionRecord.class);
                        if (record != null)
                            records.add(record);
                    }
                }
            }
        } catch (Exception e) {
            // 读取失败时返回已读取的数据
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return records;
    }

    /**
     * 从配置文件当中读取数据
     */
    private static HashMap<String, LinkedList<String>> readPreferences(File preferencesFile) {
        // Returns key to values in file order; the same failure rule as readActionRecords applies.
        HashMap<String, LinkedList<String>> preferences = new HashMap<String, LinkedList<String>>();
        BufferedReader reader = null;
        try {
            if (preferencesFile.exists()) {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(preferencesFile)));
                String tmp;
                while ((tmp = reader.readLine()) != null) {
                    if (!TextUtils.isEmpty(tmp)) {
                        tmp = new String(AesCipher.decrypt(Base64.decode(tmp.getBytes("utf-8"), Base64.URL_SAFE | Base64.NO_WRAP), fileLock), "utf-8");
                        NameValuePair record = GsonUtil.fromJsonStringToObejct(tmp, NameValuePair.class);
                        if (record == null)
                            continue;
                        String key = record.getKey();
                        if (TextUtils.isEmpty(key))
                            continue;
                        // Values that share a key are appended in file order, so popAction returns
                        // them first in, first out. For example, lines (k,a) then (k,b) give k →
                        // [a, b].
                        LinkedList<String> values = preferences.get(key);
                        if (values != null) {
                            values.add(record.getValue());
                        } else {
                            values = new LinkedList<String>();
                            values.add(record.getValue());
                            preferences.put(key, values);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 读取失败时返回已读取的数据
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return preferences;
    }
}
