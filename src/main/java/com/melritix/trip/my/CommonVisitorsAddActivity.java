/*
 * Adds a passenger with a name and an ID card, or changes one when opened with ischange. onClick
 * checks the name, the ID number and duplicates among the passengers passed in. For a logged-in
 * member, submitVisitor sends the passenger through CommonVisitorsAddActivity$3; otherwise it goes
 * straight back to the caller without a contact id. When editing, the stored card is shown masked
 * and the masked text stands for the unchanged number; focus on the field swaps in the full
 * number.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.fillin.PassengerListBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.IDCardUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.io.Serializable;

@PageTitle(titleResId = R.string.add_passenger_page)
public class CommonVisitorsAddActivity extends TTSActivity {

    /**
     * Set by submitVisitor with compareAndSet and cleared by CommonVisitorsAddActivity$3, so a
     * second submit while saving does nothing.
     */
    public AtomicBoolean submitting;

    /**
     * Passengers handed in as existpassengers; null when none were passed, which skips the
     * duplicate check.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorList;

    /**
     * The passenger opened for change; its card code replaces a number that is still masked.
     */
    private ResponseCommonVisitorsBean.VisitorsListItem originalVisitor;

    private ResponseCommonVisitorsBean.VisitorsListItem visitor;

    private boolean isEdit;

    private EditText surnameEdit;
    private EditText nameEdit;
    private TextView titleText;
    private EditText cardNumberEdit;
    private Button submitButton;


    private String surname;
    private String givenName;
    /**
     * Contact id of the passenger being changed; null when adding, so any card match counts as a
     * duplicate.
     */
    private String passengerId;
    private int cardTypeIndex;
    /**
     * Whether all three fields hold more than blanks; recomputed on each text change.
     */
    private boolean isValid;

    private PassengerListBean passengerList;

    private boolean isChild;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{7, 8, 9, 10, 11, 12, 13, 14});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CommonVisitorsAddActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_visitors_add);
        initTitleBarBackBtn(new CommonVisitorsAddActivity$2(this, this, "ACTIVITY"));
        titleText = (TextView) findViewById(R.id.tv_TitleBarText);
        submitting = new AtomicBoolean(false);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        titleText.setText(TextUtils.isEmpty(title) ? getString(R.string.visitors_add_title) : title);
        // the passengers already chosen (fill-in): a card number may not come twice
        Serializable chosen = intent.getSerializableExtra("existpassengers");
        // Anything other than a PassengerListBean is ignored and leaves visitorList null.
        if (chosen instanceof PassengerListBean) {
            passengerList = (PassengerListBean) chosen;
            visitorList = passengerList.getPassengers();
        }
        isChild = intent.getBooleanExtra("isChild", false);
        isEdit = intent.getBooleanExtra("ischange", false);
        // With ischange set, the visitorslistitem extra must be present, because its id is read at
        // once.
        if (isEdit) {
            visitor = (ResponseCommonVisitorsBean.VisitorsListItem) intent.getSerializableExtra("visitorslistitem");
            originalVisitor = visitor;
            passengerId = visitor.getPkmemberContactId();
        }
        initView();
    }

    private void initView() {
        surnameEdit = (EditText) findViewById(R.id.visitor_add_surname);
        nameEdit = (EditText) findViewById(R.id.visitor_add_name);
        cardNumberEdit = (EditText) findViewById(R.id.visitor_add_card);
        submitButton = (Button) findViewById(R.id.visitor_add_submit);
        cardTypeIndex = 0;
        // A missing or empty name leaves the fields blank and skips the mask and the focus
        // listener.
        if (isEdit && visitor.getName() != null && visitor.getName().length() > 0) {
            // the first character is taken as the surname
            surnameEdit.setText(visitor.getName().substring(0, 1));
            nameEdit.setText(visitor.getName().substring(1));
            cardNumberEdit.setText(MaskUtil.maskIdCard(visitor.getCardCode()));
            // Only a masked number needs the focus swap, and a masked number is shown only in this
            // branch.
            cardNumberEdit.setOnFocusChangeListener(this);
        }
        addTextChangedListener(surnameEdit);
        addTextChangedListener(nameEdit);
        addTextChangedListener(cardNumberEdit);
        submitButton.setOnClickListener(new CommonVisitorsAddActivity$1(this, this, "ACTIVITY"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // initView set its text before the watchers were added, so the button state is computed
        // here.
        afterTextChanged(0, null);
    }


    private void submitVisitor(String surname, String givenName, String cardNumber, String passengerId) {
        if (!submitting.compareAndSet(false, true)) {
            return;
        }
        // The dialog shows only when this call won the flag; CommonVisitorsAddActivity$3 closes
        // it.
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.EDIT_AND_ADD_VISITOR,
                new CommonVisitorsAddActivity$3(this, surname, givenName, cardNumber, passengerId));
    }


    @Override
    public void afterTextChanged(int viewId, Editable s) {
        isValid = surnameEdit.getText().toString().trim().length() > 0 && nameEdit.getText().toString().trim().length() > 0
                && cardNumberEdit.getText().toString().trim().length() > 0;
        submitButton.setEnabled(isValid);
    }




    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.visitor_add_submit) {
            return;
        }
        surname = surnameEdit.getText().toString().trim();
        givenName = nameEdit.getText().toString().trim();
        // Lowercased for the checks below and uppercased again when sent or returned, so an ending
        // x comes out as X.
        String card = cardNumberEdit.getText().toString().trim().toLowerCase();
        if (isEdit && MaskUtil.containsMask(card)) {
            // never touched: the number stays as it was
            card = originalVisitor.getCardCode().toLowerCase();
        }
        if (!CheckInput.isCardName(surname + givenName)) {
            tip(R.string.visitor_name_invalid);
            return;
        }
        if (!IDCardUtil.IDCardValidate(card)) {
            tip(R.string.visitor_card_invalid);
            return;
        }
        if (visitorList != null) {
            for (ResponseCommonVisitorsBean.VisitorsListItem item : visitorList) {
                // Matches ignore case. The passenger being edited may keep its own number, but for
                // a new passenger any match is refused.
                if (card.equalsIgnoreCase(item.getCardCode()) && (passengerId == null || !passengerId.equals(item.getPkmemberContactId()))) {
                    tip(R.string.visitor_card_repeat);
                    return;
                }
            }
        }
        if (UserInfoManger.isLogin()) {
            submitVisitor(surname, givenName, card.toUpperCase(), passengerId);
            return;
        }
        // Without a member the passenger only goes back to the screen that asked.
        ResponseCommonVisitorsBean.VisitorsListItem item = new ResponseCommonVisitorsBean.VisitorsListItem();
        item.setName(surname + givenName);
        // The returned item has a name and card but no contact id.
        item.setCardCode(card.toUpperCase());
        Intent data = new Intent();
        data.putExtra("data", item);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        // the masked number is shown in full once the field is to be edited
        if (hasFocus && isEdit && MaskUtil.containsMask(cardNumberEdit.getText().toString())) {
            cardNumberEdit.setText(originalVisitor.getCardCode());
        }
    }


}
