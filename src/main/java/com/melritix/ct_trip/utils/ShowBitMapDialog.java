/*
 * Shows a modal dialog with a looping pager of code images built from two bitmap lists, tkbitmap
 * and ckbitmap, which the labels call ticket-pickup codes and check-in codes. Each page has a
 * prompt, dot indicators and, for setType "5", a toggle between the two sets. showImageDialog must
 * run first: it builds one page per bitmap of the longer list, attaches MyPageAdapter and the page
 * listener, and adds dots only when a list holds more than one bitmap. onPageSelected and the
 * toggle handler share currentPage, group, pager and the toggle's text, which records which set a
 * page shows.
 */
package com.melritix.ct_trip.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class ShowBitMapDialog {

    /**
     * "2" picks the QR-code label for rulename; "1" picks the wider dialog and keeps the layout's
     * own image size.
     */
    private String ruleclass;
    public Dialog chooseDialog;
    private View imageDialog;

    Activity activity;
    List<Bitmap> tkbitmap;
    List<Bitmap> ckbitmap;
    ArrayList<View> listViews = null;
    CustomViewPager pager;
    ViewGroup group;
    String rulename;
    /**
     * Index into listViews of the page last selected, already reduced modulo the page count.
     */
    int currentPage = 0;
    String setType;
    private int tkCount = 0;
    private int ckCount = 0;

    /**
     * Only stores references; the lists are held as given, so changes to them after construction
     * show up in later page and toggle handling.
     */
    public ShowBitMapDialog(Activity activity, List<Bitmap> tkbitmap, List<Bitmap> ckbitmap, String setType, String ruleclass) {
        this.activity = activity;
        this.tkbitmap = tkbitmap;
        this.ckbitmap = ckbitmap;
        this.setType = setType;
        this.ruleclass = ruleclass;
    }

    public void showImageDialog(OnClickListener zxdisppear) {
        // The dialog, its layout and every page view are rebuilt on each call; chooseDialog is
        // replaced, not reused.
        chooseDialog = new Dialog(activity, R.style.HintDialog);
        imageDialog = LayoutInflater.from(chooseDialog.getContext()).inflate(
                R.layout.activity_zximage, null);
        ImageView zxdisppear2 = (ImageView) imageDialog
                .findViewById(R.id.Zxdisppear);
        chooseDialog.setContentView(imageDialog);
        listViews = new ArrayList<View>();
        pager = (CustomViewPager) imageDialog.findViewById(R.id.viewpager);
        group = (ViewGroup) imageDialog.findViewById(R.id.viewGroup);
        // rulename must be set before initview, because the page labels built there are
        // concatenated from it.
        if ("2".equals(ruleclass)) {
            rulename = "二维码";
        } else {
            rulename = "条形码";
        }
        initview();
        // The adapter receives the already filled listViews, so initview has to run before it.
        adapter = new MyPageAdapter(listViews);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Dots and the start offset are only set up when a list holds more than one bitmap; with
        // one page each, tips stays null and no dots appear.
        if (tkbitmap.size() > 1 || ckbitmap.size() > 1) {
            group.setVisibility(0);
            inittip((tkbitmap.size() >= ckbitmap.size() ? tkbitmap.size()
                    : ckbitmap.size()));
            // Starts far into the adapter's huge count so the user can swipe backwards too; the
            // offset is a multiple of the page count, so it maps to page 0 (3 pages gives item
            // 300, and 300 % 3 = 0).
            pager.setCurrentItem(listViews.size() * 100);
        }

        // A caller-supplied listener replaces the default one, so it must dismiss the dialog
        // itself if that is wanted.
        if (zxdisppear == null) {
            zxdisppear2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    NBSEventTrace.onClickEvent(v);
                    chooseDialog.dismiss();
                }
            });
        } else {
            zxdisppear2.setOnClickListener(zxdisppear);
        }

        //点击弹窗外侧，则不结束对话框
        chooseDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = chooseDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取屏幕宽、高用
        int width = dm.widthPixels;
        // Width is a share of the screen: on a 1080 px screen, ruleclass "1" gives 1080 * 4 / 5 =
        // 864 px, anything else 1080 * 3 / 5 = 648 px.
        if ("1".equals(ruleclass)) {
            params.width = (int) width * 4 / 5;
        } else {
            params.width = (int) width * 3 / 5;
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The size is applied before show so the dialog opens at that width.
        chooseDialog.getWindow().setAttributes(params);
        chooseDialog.show();
    }


    private MyPageAdapter adapter;

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Pager positions run far beyond the page count, so the modulo maps them back to
            // listViews; with 3 pages, position 301 gives page 1 and a prompt ending in 2.
            currentPage = position % listViews.size();
            View v = listViews.get(currentPage);
            TextView choice = (TextView) v.findViewById(R.id.textchoice);
            TextView prompt = (TextView) v.findViewById(R.id.textprompt);
            // For setTypes "2" to "4", numbered prompts appear only here, when there are several
            // pickup bitmaps; single-bitmap labels are set once in initview.
            if ("2".equals(setType)) {
                if (tkbitmap.size() > 1) {
                    prompt.setVisibility(View.VISIBLE);
                    prompt.setText("取票" + rulename + (currentPage + 1));
                }
            } else if ("4".equals(setType)) {
                if (tkbitmap.size() > 1) {
                    prompt.setVisibility(View.VISIBLE);
                    prompt.setText("取票/检票" + rulename + (currentPage + 1));
                }
            } else if ("3".equals(setType)) {
                if (tkbitmap.size() > 1) {
                    prompt.setVisibility(View.VISIBLE);
                    prompt.setText("检票" + rulename + (currentPage + 1));
                }
            } else if ("5".equals(setType)) {
                // For setType "5", the toggle text tells which set the page shows: "view check-in"
                // means pickup codes are showing, "view pickup" means check-in codes are.
                if (("点击查看检票" + rulename).equals(choice.getText()) && tkbitmap.size() == 1) {
                    group.setVisibility(View.GONE);
                    pager.setCanScroll(false);
                } else if (("点击查看取票" + rulename).equals(choice.getText()) && ckbitmap.size() > 1) {
                    prompt.setText("检票" + rulename + (currentPage + 1));
                } else if (("点击查看检票" + rulename).equals(choice.getText()) && tkbitmap.size() > 1) {
                    prompt.setText("取票" + rulename + (currentPage + 1));
                }
            }
            new StringBuilder().append(currentPage);
            // The dots follow the same modulo index as currentPage.
            setImageBackground(position % listViews.size());
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }
    };

    // 设置二维码ImageView对象
    private void initview() {
        //判断 去取票条形码个数跟取票码个数哪个多，用此循环
        int max = (ckbitmap.size() >= tkbitmap.size() ? ckbitmap.size()
                : tkbitmap.size()); // 个数
        // max equals listViews.size(), and inittip gets the same value, so dot count and page
        // count match.
        for (int i = 0; i < max; i++) {
            final View view = View.inflate(imageDialog.getContext(), R.layout.activity_zxviewpager, null);
            final TextView choice = (TextView) view.findViewById(R.id.textchoice);
            final TextView prompt = (TextView) view.findViewById(R.id.textprompt);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // With several pickup bitmaps these setTypes leave the prompt hidden until
            // onPageSelected numbers it.
            if (tkbitmap.size() == 1 && "2".equals(setType)) {
                prompt.setVisibility(View.VISIBLE);
                prompt.setText("取票" + rulename);
            } else if ("3".equals(setType) && tkbitmap.size() == 1) {//只有一个检票码
                prompt.setVisibility(View.VISIBLE);
                prompt.setText("检票" + rulename);
            } else if ("4".equals(setType) && tkbitmap.size() == 1) {//只有一个检票码
                prompt.setVisibility(View.VISIBLE);
                prompt.setText("取票/检票" + rulename);
            } else if ("5".equals(setType)) {
                choice.setVisibility(View.VISIBLE);
                prompt.setVisibility(View.VISIBLE);
                choice.setText("点击查看检票" + rulename);
                prompt.setText("取票" + rulename);
            }

            // 取票码个数大于等于检票码个数
            if (tkbitmap.size() >= ckbitmap.size()) {
                // When tkbitmap is at least as long, i stays below its size; otherwise every page
                // starts on the first pickup bitmap. tkbitmap must hold at least one bitmap here.
                imageView.setImageBitmap(tkbitmap.get(i));
            } else {//只显示第一个取票码
                imageView.setImageBitmap(tkbitmap.get(0));
            }


            //动态设置ImageView（条形码和二维码）的宽高
            int weight = 0;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Non-"1" codes get a square image 2/5 of screen width, e.g. 432 px on a 1080 px
            // screen, which fits in the 648 px dialog.
            if (!"1".equals(ruleclass)) {
                weight = (int) (dm.widthPixels * 2 / 5);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(weight, weight);
                imageView.setLayoutParams(layout);
            }

            // The captured choice, prompt and imageView belong to this page only, so a toggle
            // changes just the page it was tapped on.
            choice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    NBSEventTrace.onClickEvent(v);
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.back_scale);
                    anim.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The swap runs when the shrink animation ends, then the front
                            // animation plays, so the image changes while it is scaled away.
                            if (choice.getText().equals("点击查看检票" + rulename)) {
                                if (ckbitmap.size() == 1) {
                                    group.setVisibility(View.GONE);
                                    pager.setCanScroll(false);
                                    imageView.setImageBitmap(ckbitmap.get(0));
                                    choice.setText("点击查看取票" + rulename);
                                    prompt.setText("检票" + rulename);
                                } else {
                                    group.setVisibility(View.VISIBLE);
                                    pager.setCanScroll(true);
                                    // Switching sets keeps the same index, limited to the last
                                    // index of ckbitmap.
                                    int ckIndex = Math.min(currentPage, ckbitmap.size() - 1);
                                    // Example: on page 2 with two check-in bitmaps, ckIndex is
                                    // min(2, 1) = 1 and the prompt ends in 2.
                                    imageView.setImageBitmap(ckbitmap.get(ckIndex));
                                    choice.setText("点击查看取票" + rulename);
                                    prompt.setText("检票" + rulename + (ckIndex + 1));
                                }
                            } else {
                                // A single target bitmap hides the dots and locks swiping; several
                                // re-enable both, since the other branch may have locked them.
                                if (tkbitmap.size() == 1) {
                                    group.setVisibility(View.GONE);
                                    pager.setCanScroll(false);
                                    imageView.setImageBitmap(tkbitmap.get(0));
                                    choice.setText("点击查看检票" + rulename);
                                    prompt.setText("取票" + rulename);
                                } else {
                                    group.setVisibility(View.VISIBLE);
                                    pager.setCanScroll(true);
                                    // This keeps the same page index as well, limited to the last
                                    // index of tkbitmap.
                                    int tkIndex = Math.min(currentPage, tkbitmap.size() - 1);
                                    // Example: on page 0 with three pickup bitmaps, tkIndex is 0
                                    // and the prompt ends in 1.
                                    imageView.setImageBitmap(tkbitmap.get(tkIndex));
                                    choice.setText("点击查看检票" + rulename);
                                    prompt.setText("取票" + rulename + (tkIndex + 1));
                                }
                            }
                            imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.front));

                        }
                    });
                    // 在这里使用Animation开始一个动画
                    imageView.startAnimation(anim);


                }
            });
            // Page order in listViews is the bitmap index order used by the prompts and dots.
            listViews.add(view);
        }
    }

    private ImageView[] tips;

    /**
     * Builds one dot per page in group; only the first starts focused, to match the starting page
     * 0.
     */
    private void inittip(int totalpager) {
        // 存放圆点视图的数组
        tips = new ImageView[totalpager];

        for (int i = 0; i < tips.length; i++) {
            new StringBuilder("in").append(tips.length);

            ImageView imageView = new ImageView(activity);

            // Dot size and margins are raw pixels, so they do not scale with screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    18, 18);
            params.setMargins(5, 0, 5, 0);

            imageView.setLayoutParams(params);
            tips[i] = imageView;

            if (i == 0) { // 初始值选中第一张图片
                tips[i].setBackgroundResource(R.drawable.focused);
            } else {
                tips[i].setBackgroundResource(R.drawable.unfocused);
            }

            group.addView(imageView);
        }
    }

    /**
     * 设置被选中的引导图片的背景
     *
     * @param selectItems
     */
    final void setImageBackground(int selectItems) {
        // Exactly one dot is focused when selectItems is in range; an out-of-range index would
        // leave all unfocused.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.focused);
            } else {
                tips[i].setBackgroundResource(R.drawable.unfocused);
            }
        }
    }

    /**
     * 填充ViewPager的数据适配器
     */
    class MyPageAdapter extends PagerAdapter {

        /**
         * Holds the same list object the dialog fills and reads, so both see the same pages.
         */
        private ArrayList<View> listViews;

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
        }

        /**
         * With two or more pages the count is effectively endless so swiping wraps around; with
         * zero or one, the real count keeps the pager from looping.
         */
        @Override
        public int getCount() {
            //如果轮带张数小于2张，则不进行无限轮播
            if (listViews.size() < 2) return listViews.size();
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            // Several positions map to one view, so a view may still be attached when asked for
            // again; addView then throws and the catch leaves it in place.
            try {
                new StringBuilder().append(arg1);
                ((ViewPager) arg0).addView(listViews.get(arg1 % listViews.size()), 0);
            } catch (Exception e) {
                new StringBuilder("exception：").append(e.getMessage());
            }
            // Returns the view itself as the key, so isViewFromObject can compare by identity.
            return listViews.get(arg1 % listViews.size());
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        /**
         * With fewer than 4 pages, a position being destroyed can share its view with a page still
         * kept beside the current one, so removing it would blank that page.
         */
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            // 页面少于4个时不移除视图
            if (listViews.size() >= 4) {
                ((ViewPager) arg0).removeView(listViews.get(arg1 % listViews.size()));
            }
        }
    }
}
