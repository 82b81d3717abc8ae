package com.melritix.scenery.tkpay.listeners;

/*
 * 描述：适配器里的监听类
 * */
public interface PickupClickListener {
    /*联系人被点击了*/
    void contactClick(int position);
    /*监听邮箱变化*/
    void emailContentChange(int position,String str);
    /*监听手机号变化*/
    void phoneContentChange(int position,String str);
}
