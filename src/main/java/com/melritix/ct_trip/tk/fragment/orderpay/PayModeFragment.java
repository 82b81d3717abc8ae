/*
 * Shows an order's pay modes as a list with check flags, and reports the mode the adapter holds as
 * selected. onCreate reads the arguments and sets each model's checked flag. onCreateView then
 * builds the adapter over that same list, so the list opens with the preselected mode ticked.
 * getSelectedPayModel works only after the view exists.
 */
package com.melritix.ct_trip.tk.fragment.orderpay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melritix.ct_trip.tk.adapter.PayModeAdapter;
import com.melritix.ct_trip.tk.bean.pay.OrderPayInfoBean;
import com.melritix.ct_trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 支付方式选择Fragment
 *
 */
public class PayModeFragment extends Fragment{
    
   private ListViewInScroll listView;
   private OrderPayInfoBean payInfo;
   LinearLayout moreModeLayout;
   /**
    * onCreate overwrites this with the "selected" argument, and Bundle.getInt yields 0, not -1,
    * when that key is absent.
    */
   private int selectedPayModelId = -1;
   LinearLayout otherModeLayout;
   List<PayModelDetailBean> payModels;
   PayModeAdapter adapter;
   
   private void initViews(View view){
       moreModeLayout = (LinearLayout) view.findViewById(R.id.moremode);
       otherModeLayout = (LinearLayout) view.findViewById(R.id.othermode);
       moreModeLayout.setOnClickListener(new MoreModeClickListener(this));
       listView = (ListViewInScroll) view.findViewById(R.id.listViewInScroll1);
       // The adapter shares the list whose checked flags onCreate has already set.
       adapter = new PayModeAdapter(getActivity(), payModels);
       listView.setAdapter(adapter);
       listView.setOnItemClickListener(new PayModeItemClickListener(this));
   }
   
   /**
    * 取得选中的支付方式
    */
   public PayModelDetailBean getSelectedPayModel(){
     // adapter is null until onCreateView runs, so calling this earlier throws a
     // NullPointerException.
     return adapter.getSelectedModel();  
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       selectedPayModelId = getArguments().getInt("selected");
       payInfo = (OrderPayInfoBean) getArguments().getSerializable("orderpayinfo");
       payModels = payInfo.getDetail().getPayModelList();
       
       // A model is checked when its pay-model id or its numeric show-type id equals the selected
       // id; e.g. selected 3 ticks a model with id 1 and show type "3". Several models can be
       // checked, and a non-numeric show type throws NumberFormatException.
       for (int i = 0; i < payModels.size(); i++) {
           if(selectedPayModelId == payModels.get(i).getPayModelId()){
               payModels.get(i).setChecked(true);
           }else if(payModels.get(i).getShowTypeId() !=null&&selectedPayModelId == Integer.parseInt(payModels.get(i).getShowTypeId())){
               payModels.get(i).setChecked(true);
           }else{
               payModels.get(i).setChecked(false);
           }
       }
   }
   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderpay_paymode, container,false);
        initViews(view);
        return view;
    }
}
