/*
 * Loads one spot's detail whenever the view is created and fills the page, then drives booking of
 * a picked ticket. The ticket is stored, a non-member goes to login first, the ticket's price
 * calendar is fetched, a day is chosen, and order fill-in opens with ticket, calendar and day. The
 * loaded detail, picked product and last calendar are fields shared with the two nested listeners,
 * which read and write them on the fragment they hold. Login and day results come back through
 * onActivityResult, told apart by the request codes.
 */
package com.melritix.scenery.detail.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.DetailInfoBean;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.detail.OnDetailSelectorListenr;
import com.melritix.scenery.detail.adapter.SceneryDetailAdapter;
import com.melritix.scenery.tkpay.SceneryOrderFillinActivity;
import com.melritix.scenery.tkpay.ScenerySelectDayActivity;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Detail page of one scenic spot (touristDetail): its grade, address, hours, summary and notes, and
 * its tickets in the child AttractionPayFragment, which reads them from here. A ticket picked there
 * is booked: a member (the login screen first otherwise) chooses the day on the ticket's price
 * calendar (priceCalendar, ScenerySelectDayActivity), then fills in the order.
 */
public class AttractionDetailFragment extends TTSFragment implements OnDetailSelectorListenr {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the login
     * result from the chosen day.
     */
    static final int REQUEST_LOGIN = 31;
    static final int REQUEST_DAY = 32;

    /**
     * The spot's ticket groups; null until the detail is loaded.
     */
    private List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> ticketList;
    private String touristId;
    private DetailInfoBean.DetailEntity detail;
    /**
     * Kept across the login and day screens, whose results return through onActivityResult; the
     * calendar request reads its id.
     */
    private DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity product;
    private ArrayList<OnePriceCalendar> priceCalendar;
    /**
     * True while a calendar request is in flight, so repeated picks, or a pick plus a login
     * return, start only one request; CalendarListener clears it.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(false);
    private View rootView;

    public AttractionDetailFragment() {
    }

    public List<DetailInfoBean.DetailEntity.DpTouristProductListEntity> getTicketList() {
        return ticketList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touristId = getArguments() == null ? null : getArguments().getString(AttractionDetailActivity.EXTRA_TOURIST_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_attraction_detail, container, false);
        // Sent every time the view is created; the reply reaches DetailListener, which calls
        // showDetail.
        CttripNetExcutor.executor(getActivity(), SceneryConstant.GET_TOURIST_DETAIL, new DetailListener(this));
        return rootView;
    }

    /**
     * Hides the view when the text is null or empty. Callers pass null for an empty field, so a
     * missing address shows neither value nor label.
     */
    private void text(int id, String text) {
        TextView view = (TextView) rootView.findViewById(id);
        view.setText(text == null ? "" : text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The spot's texts, its tickets and its notes page.
     */
    private void showDetail(DetailInfoBean.DetailEntity detail) {
        this.detail = detail;
        // A missing list becomes an empty one, so after loading getTicketList does not return null
        // to the child ticket fragment that reads it.
        ticketList = detail.getTouristProductList() == null
                ? new ArrayList<DetailInfoBean.DetailEntity.DpTouristProductListEntity>() : detail.getTouristProductList();
        rootView.findViewById(R.id.tv_attraction_loading).setVisibility(View.GONE);
        rootView.findViewById(R.id.layout_attraction_content).setVisibility(View.VISIBLE);
        text(R.id.tv_attraction_name, detail.getTouristName());
        String grade = SceneryDetailAdapter.getSceneryGrace(detail.getTouristGrade());
        text(R.id.tv_attraction_grade, TextUtils.isEmpty(grade) ? null : grade + "景区");
        text(R.id.tv_attraction_price, TextUtils.isEmpty(detail.getMinPrice()) ? null : "¥" + detail.getMinPrice() + "起");
        text(R.id.tv_attraction_address, TextUtils.isEmpty(detail.getTouristAddress()) ? null : "地址：" + detail.getTouristAddress());
        text(R.id.tv_attraction_hour, TextUtils.isEmpty(detail.getBusinessHour()) ? null : "开放时间：" + detail.getBusinessHour());
        text(R.id.tv_attraction_summary, detail.getTouristSummary());
        text(R.id.tv_attraction_reminder, TextUtils.isEmpty(detail.getReminder()) ? null : "温馨提示：" + detail.getReminder());
        // The ticket fragment is added only when there are tickets; replace keeps a single
        // instance if showDetail runs again. commitAllowingStateLoss lets the transaction run even
        // when the reply arrives after the activity saved its state.
        if (!ticketList.isEmpty()) {
            getChildFragmentManager().beginTransaction().replace(R.id.layout_attraction_tickets, new AttractionPayFragment())
                    .commitAllowingStateLoss();
        }
        SceneryInstrutFragment notes = new SceneryInstrutFragment();
        Bundle args = new Bundle();
        args.putString("touristId", touristId);
        args.putString("type", "1");
        notes.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(R.id.layout_attraction_notes, notes).commitAllowingStateLoss();
    }

    /**
     * A ticket row of the list: id is the row (a ticket group); its first ticket unless one is
     * given.
     */
    @Override
    public void onContinueBooking(DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity product,
            long id, String idType, String playDate) {
        // With no product given, id is used as the index of a ticket group and that group's first
        // ticket is booked. An out-of-range index or a group without tickets ends the pick
        // silently. Example: with three groups, id 2 books group 2's first ticket and id 3 does
        // nothing. idType is not read.
        if (product == null) {
            if (ticketList == null || id < 0 || id >= ticketList.size()
                    || ticketList.get((int) id).getTouristProductList() == null
                    || ticketList.get((int) id).getTouristProductList().isEmpty()) {
                return;
            }
            product = ticketList.get((int) id).getTouristProductList().get(0);
        }
        // Stored before the login check so the login result can continue with the same ticket.
        this.product = product;
        if (!UserInfoManger.isLogin()) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
            return;
        }
        loadPriceCalendar();
    }

    private void loadPriceCalendar() {
        if (isRunning.compareAndSet(false, true)) {
            showLoadingDialog();
            CttripNetExcutor.executor(getActivity(), SceneryConstant.GET_PRICE_CALENDAR, new CalendarListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login or day choice leaves the page unchanged, with the product still
        // stored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // After login the stored ticket goes on to its calendar; the login state is checked again
        // rather than trusted from the result code.
        if (requestCode == REQUEST_LOGIN && UserInfoManger.isLogin() && product != null) {
            loadPriceCalendar();
        } else if (requestCode == REQUEST_DAY && data != null) {
            // The day screen returns only the date; the spot name, ticket and calendar come from
            // this fragment's fields.
            Intent intent = new Intent(getActivity(), SceneryOrderFillinActivity.class);
            intent.putExtra(SceneryOrderFillinActivity.EXTRA_TOURIST_NAME, detail.getTouristName());
            intent.putExtra(SceneryOrderFillinActivity.EXTRA_PRODUCT, product);
            intent.putExtra(ScenerySelectDayActivity.EXTRA_PRICE_CALENDAR, priceCalendar);
            intent.putExtra(ScenerySelectDayActivity.EXTRA_SELECT_DATE,
                    data.getStringExtra(ScenerySelectDayActivity.EXTRA_SELECT_DATE));
            startActivity(intent);
        }
    }

    /**
     * The ticket's open days and prices: the day is chosen on them.
     */
    private void showPriceCalendar(List<OnePriceCalendar> days) {
        // A missing or empty calendar stops booking with a tip rather than opening an empty day
        // screen.
        if (days == null || days.isEmpty()) {
            tip("该门票暂无可预订日期");
            return;
        }
        // Copied into an ArrayList, which is Serializable as the intent extra needs, and kept for
        // the fill-in step.
        priceCalendar = new ArrayList<OnePriceCalendar>(days);
        Intent intent = new Intent(getActivity(), ScenerySelectDayActivity.class);
        intent.putExtra(ScenerySelectDayActivity.EXTRA_PRICE_CALENDAR, priceCalendar);
        startActivityForResult(intent, REQUEST_DAY);
    }

    /**
     * The spot's detail (touristDetail).
     */
    static class DetailListener extends CttripUISceneryListener<DetailInfoBean> {
        AttractionDetailFragment fragment;

        DetailListener(AttractionDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setTouristId(fragment.touristId);
            return params;
        }

        @Override
        public void onComplete(DetailInfoBean bean, NetUtils.NetRequestStatus status) {
            // A reply that arrives after the view is gone or the fragment is detached is dropped,
            // because its views no longer belong to a screen.
            if (fragment.rootView == null || !fragment.isAdded()) {
                return;
            }
            // Success needs the transport status, result "0" and a detail body. Otherwise the
            // loading text shows the server's note, or the status note when no body came.
            if (status == NetUtils.NetRequestStatus.SUCCESS && bean != null && "0".equals(bean.getResult())
                    && bean.getDetail() != null) {
                fragment.showDetail(bean.getDetail());
            } else {
                ((TextView) fragment.rootView.findViewById(R.id.tv_attraction_loading))
                        .setText(bean == null ? status.getNote() : bean.getResultNote());
            }
        }
    }

    /**
     * The price calendar of the picked ticket (priceCalendar).
     */
    static class CalendarListener extends CttripUISceneryListener<CalendarListener.PriceCalendarResponseBean> {
        AttractionDetailFragment fragment;

        CalendarListener(AttractionDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public CommonParamsBean submitNetParams() {
            CommonParamsBean params = new CommonParamsBean();
            params.setPkTouristProductId(fragment.product.getPkTouristProductId());
            return params;
        }

        @Override
        public void onComplete(PriceCalendarResponseBean bean, NetUtils.NetRequestStatus status) {
            // The guard and dialog are reset before the isAdded check, so a detached fragment
            // still frees the guard and closes its dialog.
            fragment.isRunning.set(false);
            fragment.cancelLoadingDialog();
            if (!fragment.isAdded()) {
                return;
            }
            if (status == NetUtils.NetRequestStatus.SUCCESS && bean != null && "0".equals(bean.getResult())) {
                fragment.showPriceCalendar(bean.getDetail());
            } else {
                fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
            }
        }

        /**
         * The ticket's days with their prices.
         */
        static class PriceCalendarResponseBean extends com.melritix.trip.utils.BaseResponseBean implements Serializable {
            private List<OnePriceCalendar> detail;

            public List<OnePriceCalendar> getDetail() {
                return detail;
            }
        }
    }
}
