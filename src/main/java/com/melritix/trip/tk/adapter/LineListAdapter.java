package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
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
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.fragment.linessearchresult.LinesSearchContentFragment;

import java.util.List;

/**
 * Suppresses the lint warning for inflating layouts with a null parent.
 */
@SuppressLint("InflateParams")
public class LineListAdapter extends StatisticsListAdapter {

    private static String TAG;

    static {
        // fixfunc runs before initTag, and both run once when the class loads.
        fixHelper.fixfunc(new int[]{12327, 12328, 12329, 12330, 12331, 12332});
        initTag();
        // SDK_INT is at least 1 on any device, so this body never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * TAG becomes the simple class name, "LineListAdapter".
     */
    static void initTag() {
        TAG = LineListAdapter.class.getSimpleName();

    }

    /**
     * Simulates a tap on a row of a ListView. A null container or any other container type is
     * ignored.
     */
    public static void clickListItem(ViewGroup container, int position, int duration) {
        if (container != null && container instanceof ListView) {
            ListView lineList = (ListView) container;
            // The list itself is passed as the clicked view, and duration arrives as the item id.
            // For example, clickListItem(list, 3, 200) gives the item listener position 3 and id
            // 200. Positions count header rows, as ListView does, and nothing happens if no item
            // listener is set.
            lineList.performItemClick(lineList, position, duration);
        }
    }

    public String sortKey;
    public boolean showSpecial;
    public boolean showTicket;
    public boolean showBuy;
    public boolean showPayButton;

    private int[] location;
    private List<LineItemBean> lineItems;
    private CityBean fromCity;
    private CityBean toCity;
    private boolean expanded;
    private boolean compact;
    private boolean showDetail;
    private boolean showFooter;
    private LinesSearchContentFragment fragment;
    private Context context;

    LineItemClickListener listener;

    /**
     * contextObject and itemId are passed to StatisticsListAdapter.
     */
    public LineListAdapter(Object contextObject, String itemId, List<LineItemBean> lineItems,
                           CityBean fromCity, CityBean toCity, boolean compact) {
        super(contextObject, itemId);

    }

    /**
     * Takes a boxed Boolean, so callers can pass null.
     */
    public final native void setSelectAll(Boolean selectAll);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Per-row cache of every view a line row uses: price, ticket, detail, footer, expand, special
     * and pay parts.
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
     * Each callback receives the row position and that row's LineItemBean.
     */
    public interface LineItemClickListener {
        void tkPriceClick(int position, LineItemBean lineItem);
        void listItemClick_buy(int position, LineItemBean lineItem);
        void listItemClick_ticket(int position, LineItemBean lineItem);
        void payButtonClick_special(int position, LineItemBean lineItem);
    }

}
