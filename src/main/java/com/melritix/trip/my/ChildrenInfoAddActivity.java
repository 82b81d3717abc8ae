/*
 * Adds or changes a child traveller whose card code is its birthday. onClick checks the name and a
 * strict yyyy-MM-dd birthday that is not in the future. It then sets requesting, stores the values
 * and asks PassengerLoader for the member's passengers with children. The answer reaches
 * ChildrenInfoAddActivity$1 through the handler, which rejects a duplicate or calls
 * submitChildInfo; its listener ($3 to add, $4 to change) closes the screen with the result.
 * requesting must be cleared on every way out of that chain, or later submits stay blocked. The
 * access$ methods let those helper classes reach the private state.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChildrenInfoAddActivity extends TTSActivity {

    /**
     * The child opened for change, read from the bundle; null when adding. The handler and both
     * save listeners read it through access$4000.
     */
    private ResponseCommonVisitorsBean.VisitorsListItem visitor;
    private EditText nameEdit;
    private EditText birthdayEdit;
    private Button submitButton;


    /**
     * The last passenger list loaded, written by access$3200 just before the duplicate search.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorList;
    /**
     * Holds the birthday, since a child's card code is its birthday; set together with cardType in
     * onClick.
     */
    private String cardNumber;
    private String cardType;

    /**
     * Contact id of the child opened for change; stays null when adding.
     */
    private String visitorId;
    private String childName;
    private String childBirthday;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> contactList;
    private ResponseCommonVisitorsBean.VisitorsListItem editingVisitor;
    private ResponseCommonVisitorsBean.ChildInfo childInfo;
    /**
     * Set by onClick with compareAndSet, so taps during a request do nothing. It is cleared by the
     * handler on failure or duplicate, and by the save listeners when their answer arrives.
     */
    public AtomicBoolean requesting;
    private PassengerLoader presenter;
    /**
     * Receives the loader's answers; it is created before the PassengerLoader, which is given it.
     */
    private Handler handler;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{10938, 10939, 10940, 10941, 10942, 10943});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static PassengerLoader access$3000(ChildrenInfoAddActivity activity) {
        return activity.presenter;
    }

    /**
     * Stores the loaded list and returns the same list, so the handler can keep and search it in
     * one expression.
     */
    static List access$3200(ChildrenInfoAddActivity activity, List list) {
        activity.visitorList = list;
        return list;
    }

    static void access$3300(ChildrenInfoAddActivity activity, String visitorId, String name, String birthday,
            String cardType, String cardNumber) {
        activity.submitChildInfo(visitorId, name, birthday, cardType, cardNumber);
    }

    static List access$3400(ChildrenInfoAddActivity activity) {
        return activity.visitorList;
    }

    static ResponseCommonVisitorsBean.ChildInfo access$3500(ChildrenInfoAddActivity activity) {
        return activity.childInfo;
    }

    static String access$3600(ChildrenInfoAddActivity activity) {
        return activity.cardNumber;
    }

    static String access$3700(ChildrenInfoAddActivity activity) {
        return activity.childBirthday;
    }

    static String access$3800(ChildrenInfoAddActivity activity) {
        return activity.cardType;
    }

    static String access$3900(ChildrenInfoAddActivity activity) {
        return activity.childName;
    }

    static ResponseCommonVisitorsBean.VisitorsListItem access$4000(ChildrenInfoAddActivity activity) {
        return activity.visitor;
    }

    public ChildrenInfoAddActivity() {
    }

    @Override
    public void afterTextChanged(int viewId, Editable s) {
        // Enabled only when both fields hold more than blanks; the format checks wait for onClick.
        submitButton.setEnabled(nameEdit.getText().toString().trim().length() > 0
                && birthdayEdit.getText().toString().trim().length() > 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_info_add);
        initTitleBarBack();
        requesting = new AtomicBoolean(false);
        handler = new ChildrenInfoAddActivity$1(this);
        presenter = new PassengerLoader(handler, this);
        // a child to change comes in the bundle (isChange Y, childSelected)
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Only isChange equal to "Y" opens a child for change; a missing bundle or any other value
        // means adding. With "Y", childSelected must be present, because its id is read at once.
        if (bundle != null && "Y".equals(bundle.getString("isChange"))) {
            visitor = (ResponseCommonVisitorsBean.VisitorsListItem) bundle.getSerializable("childSelected");
            editingVisitor = visitor;
            visitorId = visitor.getPkmemberContactId();
        }
        setTitleBarText(visitor == null ? R.string.child_add_title : R.string.child_edit_title);
        initView();
    }

    private void initView() {
        nameEdit = (EditText) findViewById(R.id.child_name);
        birthdayEdit = (EditText) findViewById(R.id.child_birthday);
        submitButton = (Button) findViewById(R.id.child_submit);
        if (editingVisitor != null) {
            nameEdit.setText(editingVisitor.getName());
            // The stored card code is the birthday, so it fills the birthday field.
            birthdayEdit.setText(editingVisitor.getCardCode());
        }
        addTextChangedListener(nameEdit);
        addTextChangedListener(birthdayEdit);
        submitButton.setOnClickListener(new ChildrenInfoAddActivity$2(this, this, "ACTIVITY"));
        // Sets the button state for the text filled in above, since no text change has been seen
        // yet.
        afterTextChanged(0, null);
    }

    private void submitChildInfo(String visitorId, String name, String birthday, String cardType, String cardNumber) {
        // An empty or null id means a new child ($3); otherwise the change ($4) carries the id.
        if (TextUtils.isEmpty(visitorId)) {
            CttripNetExcutor.executor(this, CommonRequestConstants.EDIT_AND_ADD_VISITOR,
                    new ChildrenInfoAddActivity$3(this, name, birthday, cardType, cardNumber));
        } else {
            CttripNetExcutor.executor(this, CommonRequestConstants.EDIT_AND_ADD_VISITOR,
                    new ChildrenInfoAddActivity$4(this, visitorId, name, birthday, cardType, cardNumber));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() != R.id.child_submit) {
            return;
        }
        String name = nameEdit.getText().toString().trim();
        String birthday = birthdayEdit.getText().toString().trim();
        if (!CheckInput.isCardName(name)) {
            tip(R.string.visitor_name_invalid);
            return;
        }
        // With lenient parsing off, a month 13 or a day 32 throws instead of rolling over into the
        // next month or year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            // parse accepts a valid start and ignores trailing text. The exact length of ten
            // therefore also refuses extra characters and one-digit months or days. A birthday
            // later than now is refused as well.
            if (birthday.length() != 10 || format.parse(birthday).after(new Date())) {
                tip(R.string.child_birthday_invalid);
                return;
            }
        } catch (ParseException e) {
            tip(R.string.child_birthday_invalid);
            return;
        }
        // A second tap while the list load or the save is running is dropped.
        if (!requesting.compareAndSet(false, true)) {
            return;
        }
        // Stored on the activity because the handler reads them back through the access methods
        // once the list arrives.
        childName = name;
        childBirthday = birthday;
        // A child is kept with its birthday in place of an ID number.
        cardType = "2";
        cardNumber = birthday;
        childInfo = new ResponseCommonVisitorsBean.ChildInfo(name, birthday);
        // The dialog stays up until the handler or a save listener cancels it.
        showLoadingDialog();
        // the member's children first: the same child may not come twice
        presenter.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS_WITHCHILD);
    }
}
