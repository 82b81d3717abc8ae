/*
 * Changes a saved passenger passed as visitor_bean: an adult with an ID card, or a child whose
 * card code is the birthday. onCreate reads the passenger and picks the card type, and initView
 * splits the name and masks an adult's card. onClick checks the input, and saveVisitor sends it
 * through CommonVisitorsEditActivity$1, which returns the updated passenger. A masked number left
 * as shown stands for the stored one.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.util.concurrent.atomic.AtomicBoolean;
import com.melritix.hybird.R;
import com.melritix.trip.my.adapter.VisitorsAdapter;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.IDCardUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@SuppressLint("DefaultLocale")
public class CommonVisitorsEditActivity extends TTSActivity {

    /**
     * Set by saveVisitor with compareAndSet and cleared by CommonVisitorsEditActivity$1, so a
     * repeat submit while saving does nothing.
     */
    public AtomicBoolean submitting;


    private EditText surnameEdit;
    private EditText nameEdit;
    private EditText cardNumberEdit;
    private Button submitButton;

    /**
     * 1 for an ID card and 2 for a child; sent as text.
     */
    private int cardType;
    /**
     * The stored card code; a field that is still masked is replaced by it on submit.
     */
    private String cardNumber;

    private String visitorId;

    private boolean isChild;
    private TextView cardTypeText;
    private ResponseCommonVisitorsBean.VisitorsListItem visitor;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18610, 18611, 18612, 18613, 18614, 18615, 18616, 18617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CommonVisitorsEditActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_visitors_edit);
        initTitleBarBack();
        setTitleBarText(R.string.visitors_edit_title);
        submitting = new AtomicBoolean(false);
        // The visitor_bean extra must be present, because its id and card are read at once.
        visitor = (ResponseCommonVisitorsBean.VisitorsListItem) getIntent().getSerializableExtra("visitor_bean");
        visitorId = visitor.getPkmemberContactId();
        cardNumber = visitor.getCardCode();
        isChild = VisitorsAdapter.isChild(visitor);
        cardType = isChild ? 2 : 1;
        initView();
    }


    private void initView() {
        surnameEdit = (EditText) findViewById(R.id.visitor_edit_surname);
        nameEdit = (EditText) findViewById(R.id.visitor_edit_name);
        cardNumberEdit = (EditText) findViewById(R.id.visitor_edit_card);
        cardTypeText = (TextView) findViewById(R.id.visitor_edit_card_type);
        submitButton = (Button) findViewById(R.id.visitor_edit_submit);
        String name = visitor.getName() == null ? "" : visitor.getName();
        // the first character is taken as the surname
        surnameEdit.setText(name.length() > 0 ? name.substring(0, 1) : "");
        // A one-character name leaves the given name empty, so the button stays off until one is
        // typed.
        nameEdit.setText(name.length() > 1 ? name.substring(1) : "");
        cardTypeText.setText(isChild ? R.string.visitor_card_birthday : R.string.visitor_card_id);
        // A child's birthday is shown as it is; only an ID number is masked.
        cardNumberEdit.setText(isChild ? cardNumber : MaskUtil.maskIdCard(cardNumber));
        cardNumberEdit.setOnFocusChangeListener(this);
        addTextChangedListener(surnameEdit);
        addTextChangedListener(nameEdit);
        addTextChangedListener(cardNumberEdit);
        submitButton.setOnClickListener(this);
    }



    @Override
    public void afterTextChanged(int viewId, Editable s) {
        submitButton.setEnabled(surnameEdit.getText().toString().trim().length() > 0
                && nameEdit.getText().toString().trim().length() > 0 && cardNumberEdit.getText().toString().trim().length() > 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // initView set its text before the watchers were added, so the button state is computed
        // here.
        afterTextChanged(0, null);
    }



    private void saveVisitor(String name, String surname, String cardNumber, String visitorId, String cardType) {
        // The dialog and the request start only when the flag was clear.
        if (!submitting.compareAndSet(false, true)) {
            return;
        }
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.EDIT_AND_ADD_VISITOR,
                new CommonVisitorsEditActivity$1(this, name, surname, cardNumber, visitorId, cardType));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.visitor_edit_submit) {
            return;
        }
        String surname = surnameEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String card = cardNumberEdit.getText().toString().trim();
        if (MaskUtil.containsMask(card)) {
            // never touched: the number stays as it was
            card = cardNumber;
        }
        if (!CheckInput.isCardName(surname + name)) {
            tip(R.string.visitor_name_invalid);
            return;
        }
        // Only an ID number is validated, lowercased for the check; a child's birthday goes
        // through unchecked.
        if (cardType == 1 && !IDCardUtil.IDCardValidate(card.toLowerCase())) {
            tip(R.string.visitor_card_invalid);
            return;
        }
        // The given name comes first, then the surname, as saveVisitor and
        // CommonVisitorsEditActivity$1 expect; the card is uppercased, so an ending x is sent as
        // X.
        saveVisitor(name, surname, card.toUpperCase(), visitorId, String.valueOf(cardType));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        // the masked number is shown in full once the field is to be edited
        if (hasFocus && v == cardNumberEdit && MaskUtil.containsMask(cardNumberEdit.getText().toString())) {
            cardNumberEdit.setText(cardNumber);
        }
    }


}
