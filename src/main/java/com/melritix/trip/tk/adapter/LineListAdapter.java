/*
 * Lists the bus lines found by a search, one LineItemBean per row, and wires each row's controls
 * to the screen through LineItemClickListener. The constructor works out a Context, and the
 * LinesSearchContentFragment when it is given one, from the container object, then takes the
 * listener from that context. getView fills a recycled row from the item, the public show flags
 * and sortKey, and the private expanded and compact flags. It then attaches a new
 * LineButtonClickListener and LineSwipeListener; a LineLayoutListener is added only when the row
 * is first inflated. The flags are read at bind time, so a change shows once the list redraws, as
 * setSelectAll triggers with notifyDataSetChanged.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.fragment.linessearchresult.LinesSearchContentFragment;

import java.util.List;

@SuppressLint("InflateParams")
public class LineListAdapter extends StatisticsListAdapter {

    /**
     * Set once from the class's simple name when the class loads; it is used as the record item id
     * of every row click listener.
     */
    private static String TAG;

    static {
        fixHelper.fixfunc(new int[]{12327, 12328, 12329, 12330, 12331, 12332});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initTag() {
        TAG = LineListAdapter.class.getSimpleName();

    }

    /**
     * Fires a row's item click on the list from outside the adapter; duration is passed to
     * performItemClick as its id argument. The call does nothing unless the container is a
     * ListView.
     */
    public static void clickListItem(ViewGroup container, int position, int duration) {
        if (container != null && container instanceof ListView) {
            ListView lineList = (ListView) container;
            lineList.performItemClick(lineList, position, duration);
        }
    }

    /**
     * When "1", an available line's button takes the first of its two labels whatever the line's
     * book flag is.
     */
    public String sortKey;
    /**
     * Gates the member price; the item must also have a discount flag of "1" and a non-empty other
     * price.
     */
    public boolean showSpecial;
    /**
     * Gates the ticket button; the item's route detail flag must also be "1".
     */
    public boolean showTicket;
    /**
     * When false, the buy button is hidden and the seat text takes a fixed wording, whatever the
     * line's sale state.
     */
    public boolean showBuy;
    /**
     * Gates the pay bar, which also needs a promotion bean; unlike the promotion block it ignores
     * compact.
     */
    public boolean showPayButton;

    private int[] location;
    private List<LineItemBean> lineItems;
    private CityBean fromCity;
    private CityBean toCity;
    /**
     * Set only through setSelectAll; when true, every bind opens the detail block of a row that
     * has route details.
     */
    private boolean expanded;
    /**
     * When true, the promotion block stays hidden even for lines that have a promotion.
     */
    private boolean compact;
    private boolean showDetail;
    private boolean showFooter;
    /**
     * Non-null only when the container object is the search fragment; it is then preferred as the
     * UniqueIdProvider for row clicks.
     */
    private LinesSearchContentFragment fragment;
    private Context context;

    /**
     * Package-private so LineButtonClickListener can read it at click time; it stays null when the
     * context does not implement LineItemClickListener, and clicks then report nothing.
     */
    LineItemClickListener listener;

    public LineListAdapter(Object contextObject, String itemId, List<LineItemBean> lineItems,
                           CityBean fromCity, CityBean toCity, boolean compact) {
        super(contextObject, itemId);

        this.lineItems = lineItems;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.compact = compact;
        this.location = new int[2];
        // The container must be the fragment or a Context, because getView inflates with this
        // context; with a fragment, the context is its current activity.
        if (contextObject instanceof LinesSearchContentFragment) {
            fragment = (LinesSearchContentFragment) contextObject;
            context = fragment.getActivity();
        } else if (contextObject instanceof Context) {
            context = (Context) contextObject;
        }
        // The screen that holds the list answers the row buttons.
        if (context instanceof LineItemClickListener) {
            listener = (LineItemClickListener) context;
        }
    }

    public final void setSelectAll(Boolean selectAll) {
        // A null Boolean counts as false; notifyDataSetChanged rebinds the rows so the detail
        // blocks follow the new value.
        expanded = selectAll != null && selectAll;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lineItems == null ? 0 : lineItems.size();
    }

    @Override
    public Object getItem(int position) {
        return lineItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One line: departure time, start and stop stations, price, seats left and the buy button; the
     * line's promotion when it has one, and its route below.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LineViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the list's layout params are not used while
            // inflating; the class-level lint suppression covers this call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lines_list, null);
            holder = new LineViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.layout_line_root);
            holder.priceLayout = (LinearLayout) convertView.findViewById(R.id.layout_line_price);
            holder.ticketLayout = (LinearLayout) convertView.findViewById(R.id.layout_line_ticket);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.layout_line_detail);
            holder.priceContainer = (FrameLayout) convertView.findViewById(R.id.frame_line_price);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_line_time);
            holder.durationText = (TextView) convertView.findViewById(R.id.tv_line_duration);
            holder.stopText = (TextView) convertView.findViewById(R.id.tv_line_stop);
            holder.discountText = (TextView) convertView.findViewById(R.id.tv_line_discount);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_line_price);
            holder.originalPriceText = (TextView) convertView.findViewById(R.id.tv_line_original_price);
            holder.tagText = (TextView) convertView.findViewById(R.id.tv_line_bustype);
            holder.seatText = (TextView) convertView.findViewById(R.id.tv_line_seats);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.iv_line_logo);
            holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.layout_line_footer);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_line_arrow);
            holder.footerText = (TextView) convertView.findViewById(R.id.tv_line_carry);
            holder.ticketContainer = (FrameLayout) convertView.findViewById(R.id.frame_line_ticket);
            holder.buyButton = (Button) convertView.findViewById(R.id.btn_line_buy);
            holder.ticketButton = (Button) convertView.findViewById(R.id.btn_line_ticket);
            holder.remarkText = (TextView) convertView.findViewById(R.id.tv_line_remark);
            holder.tipIcon = (ImageView) convertView.findViewById(R.id.iv_line_tip);
            holder.expandText = (TextView) convertView.findViewById(R.id.tv_line_route);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_line_expand);
            holder.specialLayout = (RelativeLayout) convertView.findViewById(R.id.layout_line_special);
            holder.specialIcon = (ImageView) convertView.findViewById(R.id.iv_line_special);
            holder.payLayout = (LinearLayout) convertView.findViewById(R.id.layout_line_pay);
            holder.specialText = (TextView) convertView.findViewById(R.id.tv_line_special);
            holder.specialPrice = (TextView) convertView.findViewById(R.id.tv_line_special_price);
            // Added only at inflation, so each row view keeps exactly one layout listener; binding
            // a recycled row adds none.
            holder.remarkText.getViewTreeObserver().addOnGlobalLayoutListener(new LineLayoutListener(this, holder));
            convertView.setTag(holder);
        } else {
            holder = (LineViewHolder) convertView.getTag();
        }
        LineItemBean item = lineItems.get(position);
        holder.timeText.setText(item.getDrvTime());
        holder.footerText.setText(item.getCarryStaName());
        // An empty or null stop name falls back to the destination city's name when a city was
        // given; otherwise the stop name is shown as it is.
        holder.stopText.setText(TextUtils.isEmpty(item.getStopName()) && toCity != null ? toCity.getCityName()
                : item.getStopName());
        holder.durationText.setText(item.getRunTime());
        holder.tagText.setText(item.getBusTypeName());
        holder.priceText.setText("\u00a5" + item.getFullPrice());
        // The original price shows only when the item has transport data with a non-empty original
        // price; otherwise it is hidden, so a recycled row does not keep an old value.
        if (item.getTransPort() != null && !TextUtils.isEmpty(item.getTransPort().getOriginalPrice())) {
            holder.originalPriceText.setText("\u00a5" + item.getTransPort().getOriginalPrice());
            holder.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.originalPriceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getOtherInfoDesc())) {
            holder.remarkText.setText(item.getOtherInfoDesc());
            holder.remarkText.setVisibility(View.VISIBLE);
        } else {
            holder.remarkText.setVisibility(View.GONE);
        }
        // A line with no seats left offers the SMS subscription in place of booking
        boolean soldOut = "0".equals(item.getSeats());
        // Enabled and visible are reset first because only some branches below change them, and a
        // recycled row may still be disabled or hidden.
        holder.buyButton.setEnabled(true);
        holder.buyButton.setVisibility(View.VISIBLE);
        // The branches are tested in order: not sold online, then a show end flag of "0", then no
        // seats, then an available line, and the first match wins. Example: showBuy true, a flag
        // of "1" and seats "0" reach the sold-out branch.
        if (!showBuy) {
            holder.seatText.setText("\u7ad9\u5185\u552e\u7968");
            holder.buyButton.setVisibility(View.GONE);
        } else if ("0".equals(item.getShowEndFlag())) {
            holder.seatText.setText("\u505c\u552e");
            holder.buyButton.setText("\u505c\u552e");
            holder.buyButton.setEnabled(false);
        } else if (soldOut) {
            holder.seatText.setText("\u5df2\u552e\u5b8c");
            holder.buyButton.setText("\u8ba2\u9605");
        } else {
            // The seat count sits between a fixed prefix and suffix; the button takes its first
            // label when the book flag or sortKey is "1", and the second otherwise.
            holder.seatText.setText("\u4f59" + item.getSeats() + "\u5f20");
            holder.buyButton.setText("1".equals(item.getBookFlag()) || "1".equals(sortKey) ? "\u9884\u7ea6"
                    : "\u9884\u8ba2");
        }
        // The line's promotion (querySchPlanIcons) shows its tip and price
        if (item.getSchPromotionBean() != null && !compact) {
            holder.specialText.setText(item.getSchPromotionBean().getPcTips());
            holder.specialPrice.setText("\u00a5" + item.getSchPromotionBean().getShowMoney());
            holder.specialLayout.setVisibility(View.VISIBLE);
        } else {
            holder.specialLayout.setVisibility(View.GONE);
        }
        holder.payLayout.setVisibility(showPayButton && item.getSchPromotionBean() != null ? View.VISIBLE : View.GONE);
        holder.ticketButton.setVisibility(showTicket && "1".equals(item.getRouteDetailFlag()) ? View.VISIBLE
                : View.GONE);
        // The member price (getDiscount) of a signed-in user
        if (showSpecial && "1".equals(item.getDiscountFlag()) && !TextUtils.isEmpty(item.getOtherPrice())) {
            holder.discountText.setText("\u4f1a\u5458\u4ef7\u00a5" + item.getOtherPrice());
            holder.discountText.setVisibility(View.VISIBLE);
        } else {
            holder.discountText.setVisibility(View.GONE);
        }
        holder.expandText.setText(item.getRouteDetails());
        // Every bind resets the detail block from expanded, so an open or closed state set by a
        // swipe in LineSwipeListener lasts only until the row is rebound.
        holder.detailLayout.setVisibility(expanded && !TextUtils.isEmpty(item.getRouteDetails()) ? View.VISIBLE
                : View.GONE);

        // Prefers the fragment, then the context if it implements UniqueIdProvider; otherwise the
        // listener gets null.
        UniqueIdProvider idProvider = fragment != null ? fragment
                : context instanceof UniqueIdProvider ? (UniqueIdProvider) context : null;
        // one listener for the row's buttons: it tells them apart by id
        LineButtonClickListener click = new LineButtonClickListener(this, idProvider, TAG, holder, item, position, parent);
        holder.buyButton.setOnClickListener(click);
        holder.priceLayout.setOnClickListener(click);
        holder.rootLayout.setOnClickListener(click);
        holder.ticketButton.setOnClickListener(click);
        holder.payLayout.setOnClickListener(click);
        // Replaces the row's touch listener on each bind with one bound to the current item, so a
        // swipe toggles this line's route.
        holder.rootLayout.setOnTouchListener(new LineSwipeListener(this, holder, item, parent, position));
        return convertView;
    }

    /**
     * Caches a line row's child views; it is stored as the row view's tag and shared with the
     * row's layout, click and swipe listeners.
     */
    final static class LineViewHolder {
        public LinearLayout rootLayout;
        public LinearLayout priceLayout;
        public LinearLayout ticketLayout;
        public LinearLayout detailLayout;
        public FrameLayout priceContainer;
        public TextView timeText;
        public TextView durationText;
        public TextView stopText;
        public TextView discountText;
        public TextView priceText;
        public TextView originalPriceText;
        public TextView tagText;
        public TextView seatText;
        public ImageView logoImage;
        public LinearLayout footerLayout;
        public ImageView arrowImage;
        public TextView footerText;
        public FrameLayout ticketContainer;
        public Button buyButton;
        public Button ticketButton;
        public TextView remarkText;
        public ImageView tipIcon;
        public TextView expandText;
        public ImageView expandIcon;
        public RelativeLayout specialLayout;
        public ImageView specialIcon;
        public LinearLayout payLayout;
        public TextView specialText;
        public TextView specialPrice;

        static {
            fixHelper.fixfunc(new int[]{22755, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Implemented by the screen holding the list; each method receives the row position and its
     * item, and LineButtonClickListener.click decides which view calls which method.
     */
    public interface LineItemClickListener {
        void tkPriceClick(int position, LineItemBean lineItem);
        void listItemClick_buy(int position, LineItemBean lineItem);
        void listItemClick_ticket(int position, LineItemBean lineItem);
        void payButtonClick_special(int position, LineItemBean lineItem);
    }

}
