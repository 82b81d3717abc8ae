/*
 * Holds one recorded UI event: the control's id and name, a type, an action code, a time string,
 * its source (viewFrom), a FindPathBean path list, and details that only some actions fill, such
 * as input text, check or focus state, positions and third-party login results. Every value is
 * kept as a String. The int getters parse digit-only strings and fall back to 0, and the boolean
 * getters use Boolean.valueOf. Events are made through the nested Builder, whose build() passes it
 * to the private constructor that copies each field, so options must be set before build().
 */
package com.melritix.trip.statistics.bean;

import android.text.TextUtils;

import com.melritix.trip.utils.StringUtil;

import java.io.Serializable;
import java.util.LinkedList;

public class ViewEvent implements Serializable, Comparable<ViewEvent> {
    /**
     * Action codes kept in action; getActionName maps each one to a display label.
     */
    public static final String ON_SNS_LOGIN = "snsLogin";
    public static final String CLICK_ACTION = "click";
    public static final String ITEM_CLICK_ACTION = "item_click";
    public static final String TEXT_INPUT_ACTION = "input";
    public static final String ON_BACK_PRESSED = "back";
    public static final String ON_CHECK = "check";
    public static final String ON_RADIO_CHECK = "radioCheck";
    public static final String ON_GROUP_EXPAND = "groupExpand";
    public static final String ON_GROUP_COLLAPSE = "groupCollapse";
    public static final String ON_FOCUS_CHANGE = "focusChange";
    public static final String PAGE_CHANGE = "pageChange";
    public static final String EXIT_APP = "exitApp";
    public static final String PAY_FINISH = "payFinish";

    /**
     * Values for viewFrom, naming the kind of UI an event came from; FROM_ACTIVITY is the field's
     * initial value.
     */
    public static final String FROM_ACTIVITY = "ACTIVITY";
    public static final String FROM_DIALOG = "DIALOG";
    public static final String FROM_POPWINDOW = "POPWINDOW";
    public static final String FROM_FRAGMENT = "FRAGMENT";
    /**
     * Though placed among the FROM_ values, this is an action code, and getActionName handles it.
     */
    public static final String ON_LIST_SCROLL = "listScroll";
    /**
     * Filled only from the Builder; the event itself has no setters for these.
     */
    private String snsLoginError, snsLoginType, snsUserInfo;

    public String getSnsLoginType() {
        return snsLoginType;
    }

    public String getSnsUserInfo() {
        return snsUserInfo;
    }

    public String getSnsLoginError() {
        return snsLoginError;
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    /**
     * Returns a fixed label for each action constant; null, empty or unmatched codes get the
     * default label assigned first. The emptiness check must come before the switch, since
     * switching on a null String throws NullPointerException. Example: "item_click" gives the
     * list-click label, while a FROM_ value such as "FRAGMENT" falls to default and returns the
     * initial label.
     */
    public static String getActionName(String action) {
        String actionStr = "未定义";
        if (TextUtils.isEmpty(action)) {
            return actionStr;
        }
        switch (action) {
            case ON_SNS_LOGIN:
                actionStr = "第三方登录";
                break;
            case CLICK_ACTION:
                actionStr = "点击";
                break;
            case ITEM_CLICK_ACTION:
                actionStr = "列表点击";
                break;
            case TEXT_INPUT_ACTION:
                actionStr = "字符输入";
                break;
            case ON_BACK_PRESSED:
                actionStr = "页面返回";
                break;
            case ON_CHECK:
                actionStr = "复选框变更";
                break;
            case ON_RADIO_CHECK:
                actionStr = "单选框变更";
                break;
            case ON_GROUP_EXPAND:
                actionStr = "列表扩展";
                break;
            case ON_GROUP_COLLAPSE:
                actionStr = "列表闭合";
                break;
            case ON_FOCUS_CHANGE:
                actionStr = "控件焦点改变";
                break;
            case PAGE_CHANGE:
                actionStr = "页面变更";
                break;
            case ON_LIST_SCROLL:
                actionStr = "列表滑动";
                break;
            case EXIT_APP:
                actionStr = "退出应用";
                break;
            case PAY_FINISH:
                actionStr = "支付完成";
                break;
            default:
                break;

        }
        return actionStr;
    }


    /**
     * Parses the stored count only when it is non-empty and all digits, else returns 0.
     * isDigitsOnly rejects a minus sign, so setVisibleItemCount(-2), stored as "-2", reads back as
     * 0, while 7, stored as "7", reads back as 7.
     */
    public int getVisibleItemCount() {
        if (!TextUtils.isEmpty(visibleItemCount) && TextUtils.isDigitsOnly(visibleItemCount)) {
            return Integer.valueOf(visibleItemCount);
        }
        return 0;
    }

    private String ctId;
    private String ctName;
    private String type;
    private String action;
    private String time;

    public LinkedList<FindPathBean> getFindPathBeen() {
        return findPathBeen;
    }

    public void setFindPathBeen(LinkedList<FindPathBean> findPathBeen) {
        this.findPathBeen = findPathBeen;
    }

    /**
     * Holds the builder's own list reference, not a copy; it is the one core field with a public
     * setter.
     */
    private LinkedList<FindPathBean> findPathBeen;

    private String inputText;
    private String isCheck;

    private String isFocus;
    private String position;

    private String expandPosition, collapsePostion;
    private String inputCount;
    private ExtraData extraData;
    private String parentActivityName;
    /**
     * This initial value survives only the no-argument constructor; the builder path overwrites it
     * with whatever viewFrom the Builder was given, null included.
     */
    private String viewFrom = FROM_ACTIVITY;
    private String firstVisibleItem;
    private String visibleItemCount;

    /**
     * Same digit-only parse as getVisibleItemCount: null, empty or negative values read as 0.
     */
    public int getFirstVisibleItem() {
        if (!TextUtils.isEmpty(firstVisibleItem) && TextUtils.isDigitsOnly(firstVisibleItem))
            return Integer.valueOf(firstVisibleItem);
        return 0;
    }

    public int getExpandPosition() {
        if (!TextUtils.isEmpty(expandPosition) && TextUtils.isDigitsOnly(expandPosition))
            return Integer.valueOf(expandPosition);
        return 0;
    }

    public int getCollapsePostion() {
        if (!TextUtils.isEmpty(collapsePostion) && TextUtils.isDigitsOnly(collapsePostion))
            return Integer.valueOf(collapsePostion);
        return 0;
    }


    /**
     * inputCount is the one number the Builder takes as a String, so text such as "12a" fails
     * isDigitsOnly and reads back as 0.
     */
    public int getInputCount() {
        if (!TextUtils.isEmpty(inputCount) && TextUtils.isDigitsOnly(inputCount))
            return Integer.valueOf(inputCount);
        return 0;
    }

    public String getViewFrom() {
        return viewFrom;
    }

    public void setViewFrom(String viewFrom) {
        this.viewFrom = viewFrom;
    }

    private String parrentUI;

    public String getParrentUI() {
        return parrentUI;
    }

    public void setParrentUI(String parrentUI) {
        this.parrentUI = parrentUI;
    }

    public void setParentActivityName(String parentActivityName) {
        this.parentActivityName = parentActivityName;
    }

    /**
     * Boolean.valueOf is true only for "true", ignoring case; a null field, as when setCheck was
     * never called on the Builder, gives false.
     */
    public boolean isCheck() {
        return Boolean.valueOf(isCheck);
    }


    public boolean isFocus() {
        return Boolean.valueOf(isFocus);
    }

    public void setFocus(boolean focus) {
        isFocus = String.valueOf(focus);
    }

    /**
     * Example: setPosition(3) stores "3" and returns 3; setPosition(-1) stores "-1", which fails
     * isDigitsOnly and returns 0, the same as an unset position.
     */
    public int getPosition() {
        if (!TextUtils.isEmpty(position) && TextUtils.isDigitsOnly(position)) {
            return Integer.valueOf(position);
        }
        return 0;
    }

    public void setPosition(int position) {
        this.position = String.valueOf(position);
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getCtId() {
        return ctId;
    }

    public String getCtName() {
        return ctName;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getTime() {
        return time;
    }

    /**
     * The local time is the other event's, and this.time is this event's. Both must pass
     * StringUtil.isNumeric, and the single & evaluates both checks, before Long parsing; otherwise
     * 0 is returned, so an event with a non-numeric time ties with every other. Reducing the long
     * difference to its sign keeps a gap such as 5000000000 from being cut by an int cast.
     * Example: "1500" against "1200" gives 300, so 1.
     */
    @Override
    public int compareTo(ViewEvent other) {
        String time = other.getTime();
        boolean isNumeric = StringUtil.isNumeric(this.time) & StringUtil.isNumeric(time);
        if (isNumeric) {
            long timeValue = Long.valueOf(this.time) - Long.valueOf(time);
            if (timeValue>0) {
                return 1;
            } else if (timeValue<0) {
                return -1;
            }
        }
        return 0;
    }


    /**
     * Lists every field except the three third-party login fields.
     */
    @Override
    public String toString() {
        return "ViewEvent{" +
                "ctId='" + ctId + '\'' +
                ", ctName='" + ctName + '\'' +
                ", type='" + type + '\'' +
                ", action='" + action + '\'' +
                ", time='" + time + '\'' +
                ", inputText='" + inputText + '\'' +
                ", isCheck='" + isCheck + '\'' +
                ", isFocus='" + isFocus + '\'' +
                ", position='" + position + '\'' +
                ", expandPosition='" + expandPosition + '\'' +
                ", collapsePostion='" + collapsePostion + '\'' +
                ", inputCount='" + inputCount + '\'' +
                ", extraData=" + extraData +
                ", parentActivityName='" + parentActivityName + '\'' +
                ", viewFrom='" + viewFrom + '\'' +
                ", findPathBeen=" + findPathBeen +
                ", parrentUI='" + parrentUI + '\'' +
                ", firstVisibleItem='" + firstVisibleItem + '\'' +
                ", visibleItemCount='" + visibleItemCount + '\'' +
                '}';
    }

    /**
     * Takes the seven core fields up front; the rest are optional. Setters that return Builder can
     * be chained, but setExtraData, setExpandPosition, setCollapsePosition and setInputCount
     * return void and must be called as separate statements before build(). Int and boolean
     * options are turned into strings here, the form the event stores.
     */
    public static class Builder {
        private String ctId;
        private String ctName;
        private String type;
        private String action;
        private String time;
        private String inputText;
        private String isCheck;
        private String isFocus;
        private String itemPosition;
        private String expandPosition, collapsePosition;
        private ExtraData extraData;
        private String viewFrom;
        private String inputCount;
        private LinkedList<FindPathBean> findPathBeen;
        private String firstVisibleItem;
        private String visibleItemCount;

        private String snsLoginError, snsLoginType, snsUserInfo;

        public Builder setSnsLoginError(String error) {
            snsLoginError = error;
            return this;
        }

        public Builder setSnsLoginType(String loginType) {
            snsLoginType = loginType;
            return this;
        }

        public Builder setSnsUserInfo(String userInfo) {
            snsUserInfo = userInfo;
            return this;
        }

        public Builder(String ctId, String ctName, String type, String action, String time, String viewFrom, LinkedList<FindPathBean> findPathBeen) {
            this.ctId = ctId;
            this.ctName = ctName;
            this.type = type;
            this.action = action;
            this.time = time;
            this.viewFrom = viewFrom;
            this.findPathBeen = findPathBeen;
        }

        public Builder setInputText(String inputText) {
            this.inputText = inputText;
            return this;
        }

        public Builder setCheck(boolean isCheck) {
            this.isCheck = String.valueOf(isCheck);
            return this;
        }

        public Builder setFocus(boolean isFocus) {
            this.isFocus = String.valueOf(isFocus);
            return this;
        }

        public Builder setItemPostion(int position) {
            this.itemPosition = String.valueOf(position);
            return this;
        }


        public Builder setVisibleItemCount(int visibleItemCount) {
            this.visibleItemCount = String.valueOf(visibleItemCount);
            return this;
        }

        public void setExtraData(ExtraData extraData) {
            this.extraData = extraData;
        }

        public void setExpandPosition(int expandPosition) {
            this.expandPosition = String.valueOf(expandPosition);
        }

        public void setCollapsePosition(int collapsePosition) {
            this.collapsePosition = String.valueOf(collapsePosition);
        }

        public void setInputCount(String inputCount) {
            this.inputCount = inputCount;
        }

        public Builder setFirstVisibleItem(int firstVisibleItem) {
            this.firstVisibleItem = String.valueOf(firstVisibleItem);
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values, so a builder can be
         * changed and built again, though all its events share the same findPathBeen list.
         */
        public ViewEvent build() {
            return new ViewEvent(this);
        }
    }


    /**
     * Leaves every field at its default: null, except viewFrom, which is FROM_ACTIVITY.
     */
    private ViewEvent() {

    }

    /**
     * Copies each builder field; itemPosition becomes position and collapsePosition becomes
     * collapsePostion. parentActivityName and parrentUI have no builder field and stay null until
     * their setters run.
     */
    private ViewEvent(Builder builder) {
        ctId = builder.ctId;
        ctName = builder.ctName;
        type = builder.type;
        action = builder.action;
        time = builder.time;
        viewFrom = builder.viewFrom;
        this.findPathBeen = builder.findPathBeen;
        inputText = builder.inputText;
        position = builder.itemPosition;
        isCheck = builder.isCheck;
        isFocus = builder.isFocus;
        expandPosition = builder.expandPosition;
        collapsePostion = builder.collapsePosition;
        inputCount = builder.inputCount;
        extraData = builder.extraData;
        firstVisibleItem = builder.firstVisibleItem;
        visibleItemCount = builder.visibleItemCount;
        snsLoginError = builder.snsLoginError;
        snsLoginType = builder.snsLoginType;
        snsUserInfo = builder.snsUserInfo;
    }
}
