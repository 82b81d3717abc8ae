/*
 * Shows the reminder text under a finished order, an optional notice that an offline ticket price
 * changed, and a promotions list that stays hidden until bindIcon is called with data. onCreate
 * takes up to two order legs and a fallback text from the arguments, and the reminder kind from
 * the fragment's tag. onCreateView picks the reminder text in three steps, each able to overwrite
 * the one before: the first leg's notes, else the given text, then a fixed success reminder when
 * the tag asks for it. The price-change notice comes from the first leg that has one.
 */
package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.orders.bean.PromotionOrderFinishIconBean;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.tk.adapter.PromotionOrderAdapter;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinBean;
import java.util.ArrayList;
import java.util.List;

public class ReminderFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{17033, 17034, 17035, 17036, 17037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ReminderFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Arguments (all optional): "orderdetail" and "orderdetail2" the legs, "remind" a text of its
     * own. The tag picks the fixed reminder of a success.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields stay null and the title keeps its layout text.
        if (getArguments() != null) {
            detailOne = (NewOrderDetailBean.DetailEntity) getArguments().getSerializable("orderdetail");
            detailTwo = (NewOrderDetailBean.DetailEntity) getArguments().getSerializable("orderdetail2");
            reminderContent = getArguments().getString("remind");
        }
        // A null tag matches neither success case, so the text chosen before those checks stays.
        reminderTitle = getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderpayfinish_reminder, container, false);
        titleText = (TextView) view.findViewById(R.id.tv_TitleBarRightText);
        tipText = (TextView) view.findViewById(R.id.tv_offline_ticket_price_change);
        reminderLayout = (LinearLayout) view.findViewById(R.id.layout_promotion);
        reminderList = (ListView) view.findViewById(R.id.lv_promotions);
        // The order's own notes (one a line), else the text given.
        if (detailOne != null && detailOne.getOrderKeyMap() != null && detailOne.getOrderKeyMap().getTypeTwoList() != null) {
            StringBuilder notes = new StringBuilder();
            for (NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity item : detailOne.getOrderKeyMap()
                    .getTypeTwoList()) {
                // Each note is followed by a newline, so the text ends with one; the notes "a" and
                // "b" give "a\nb\n".
                notes.append(item.getSHOWVALUE()).append("\n");
            }
            titleText.setText(notes.toString());
        } else if (reminderContent != null) {
            titleText.setText(reminderContent);
        }
        // Runs after the note and argument text, so for these two tags the fixed reminder replaces
        // them.
        if ("tag_success".equals(reminderTitle)) {
            titleText.setText("温馨提示：取票信息己发至您的手机，请妥善保管，如有疑问，请致电24小时客服热线400-000-0000");
        } else if ("tag_substitute_success".equals(reminderTitle)) {
            titleText.setText("温馨提示：我们将第一时间短信通知您，请及时查收，如有疑问可拨打客服热线：400-000-0000。");
        }
        // Each leg is checked through its request detail; a missing link gives null and counts as
        // no message.
        String changeOne = detailOne == null || detailOne.getRequestDetail() == null ? null
                : detailOne.getRequestDetail().getOfflineTicketChangeMsg();
        String changeTwo = detailTwo == null || detailTwo.getRequestDetail() == null ? null
                : detailTwo.getRequestDetail().getOfflineTicketChangeMsg();
        // The first leg's message takes priority, and the second's shows only when the first is
        // empty.
        if (!TextUtils.isEmpty(changeOne)) {
            tipText.setText(changeOne);
            tipText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(changeTwo)) {
            tipText.setText(changeTwo);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
        // Hidden until bindIcon fills the list.
        reminderLayout.setVisibility(View.GONE);
        return view;
    }

    private String reminderTitle;
    private String reminderContent;

    private LinearLayout reminderLayout;

    private ListView reminderList;

    /**
     * Fills and shows the promotion list from server data. Each promotion's icon id is parsed as
     * an int to pick a drawable, and its explain text becomes the row's text. Must run after
     * onCreateView, because it uses reminderLayout and reminderList. An empty list hides the
     * section.
     */
    public final void bindIcon(PromotionOrderFinishIconBean data) {
        // Indexed by the promotion's icon id.
        int[] icons = {R.drawable.icon_duohui, R.drawable.icon_jian, R.drawable.icon_fan, R.drawable.icon_zhe,
                R.drawable.icon_hui};
        List<PromotionOrderFinishIconBean.PromotionBean> promotions = data.getDetail();
        if (promotions.size() <= 0) {
            reminderLayout.setVisibility(View.GONE);
            return;
        }
        ArrayList<PromotionOrderFillinBean> rows = new ArrayList<PromotionOrderFillinBean>();
        for (PromotionOrderFinishIconBean.PromotionBean promotion : promotions) {
            PromotionOrderFillinBean row = new PromotionOrderFillinBean();
            // For example, an icon id of "2" selects the third drawable, icon_fan.
            row.setDrawableSrc(icons[Integer.parseInt(promotion.getFkIconId())]);
            row.setContent(promotion.getExplainText());
            rows.add(row);
        }
        // Zero divider height, so the rows sit flush.
        reminderList.setDividerHeight(0);
        reminderList.setAdapter(new PromotionOrderAdapter(getActivity(), rows));
        reminderLayout.setVisibility(View.VISIBLE);
    }

    TextView titleText;

    TextView tipText;

    /**
     * First leg: both its notes and its price-change message are used.
     */
    NewOrderDetailBean.DetailEntity detailOne;

    /**
     * Second leg: only its price-change message is used, as a fallback.
     */
    NewOrderDetailBean.DetailEntity detailTwo;
}
