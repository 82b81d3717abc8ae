/*
 * A RelativeLayout for one floor of a page: an image loaded from a URL, a title, and the goPage,
 * goPageType and params values that callers store and read back. The constructors inflate the
 * floor layout into the view and cache the title layout and title text view. setTitle and getTitle
 * both go through that cached text view, so swapping it with setTitleView redirects both.
 * setImgSrc finds or creates the image view lazily on its first call and reuses it after that.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

/**
 * 自定义的一个模板View，每个模板有一个图片，一个标题
 */
public class FloorView extends RelativeLayout {


    private String goPageType;

    private String goPage;

    private Map params;

    public LinearLayout titleLayout;

    private ImageView imgView;

    private LinearLayout.LayoutParams imgLayoutParams;

    private int imgWidth;

    private int imgHeight;

    private int titleHeight;

    private boolean hasParams;

    private boolean titleVisible;

    private TextView titleView;

    static {
        fixHelper.fixfunc(new int[]{25046, 25047, 25048, 25049, 25050, 25051, 25052, 25053, 25054, 25055, 25056, 25057,
                25058, 25059, 25060, 25061, 25062});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The constructors add the image and, under it, the title layout (title and the subtitle stubs
     * FloorItemBinder inflates).
     */
    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTitle(context);
    }

    public FloorView(Context context) {
        super(context);
        addTitle(context);
    }

    public FloorView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        addTitle(context);
    }

    /**
     * The inflate attaches floor_view's children directly to this view (attachToRoot is true), so
     * the findViewById calls that follow can find them; a lookup made before the inflate would
     * return null.
     */
    private void addTitle(Context context) {
        LayoutInflater.from(context).inflate(R.layout.floor_view, this, true);
        titleLayout = (LinearLayout) findViewById(R.id.floor_title_layout);
        titleView = (TextView) findViewById(R.id.floor_title);
    }

    public String getGoPageType() {
        return goPageType;
    }

    public void setGoPageType(String goPageType) {
        this.goPageType = goPageType;
    }

    public String getGoPage() {
        return goPage;
    }

    public void setGoPage(String goPage) {
        this.goPage = goPage;
    }

    /**
     * Reads the cached title view, so it needs floor_title to have been found by the constructor
     * or a view supplied through setTitleView.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public Map getParams() {
        return params;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    /**
     * Loads the floor image from url into the view's image: its first ImageView child, or one
     * added on top when it has none.
     */
    public void setImgSrc(String url) {
        // The search runs only until an image view is cached; later calls go straight to loading.
        if (imgView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ImageView) {
                    imgView = (ImageView) getChildAt(i);
                    break;
                }
            }
        }
        if (imgView == null) {
            imgView = new ImageView(getContext());
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Index 0 makes the new image the first child in drawing order, so the inflated title
            // views drawn after it can overlap it.
            addView(imgView, 0, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // A null or empty url still leaves an image view in place but does not change what it
        // shows.
        if (url != null && url.length() > 0) {
            ImageLoader.getInstance().displayImage(url, imgView);
        }
    }

    public int getImgWidth() {
        return this.imgWidth;
    }

    public int getImgHeight() {
        return this.imgHeight;
    }

    /**
     * Replaces the text view that getTitle and setTitle use; the given view is not added to the
     * layout.
     */
    public final void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public final void setTitleLayout(LinearLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    /**
     * Only GONE and VISIBLE are applied; any other value, such as INVISIBLE, is ignored and the
     * current visibility stays.
     */
    public void setTitleLayoutVisible(int visability) {

        if (visability == View.GONE) {
            this.titleLayout.setVisibility(View.GONE);
        } else if (visability == View.VISIBLE) {
            this.titleLayout.setVisibility(View.VISIBLE);
        }

    }

}
