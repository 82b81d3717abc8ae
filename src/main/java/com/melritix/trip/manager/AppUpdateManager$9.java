/*
 * Listener for the getVersionInfo request sent by checkUpdate. It posts empty parameters, expects
 * a ResponseUpdateBean and decides which dialog, if any, the user sees. Its hint dialogs use the
 * AppUpdateManager$9$ click listeners, which reach the manager through this object.
 */
package com.melritix.trip.manager;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.ResponseUpdateBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class AppUpdateManager$9 extends CttripUIListener {
    AppUpdateManager manager;

    static {
        fixHelper.fixfunc(new int[]{9758, 9759, 9760});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateManager$9(AppUpdateManager manager) {
        this.manager = manager;
    }

    /**
     * A newer version shows the update prompt; "no update" and a failed check are shown only when
     * the user asked.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Read from the manager's forceUpdate, which checkUpdate set before the request.
        boolean manual = manager.isManualCheck();
        // The instanceof check sends a null or wrongly typed response down the failure branch.
        if (status == NetUtils.NetRequestStatus.SUCCESS && response instanceof ResponseUpdateBean
                && "0".equals(((ResponseUpdateBean) response).getResult())) {
            // Stored before hasNewVersion is called, because hasNewVersion reads it through
            // latestItem.
            manager.updateBean = (ResponseUpdateBean) response;
            if (manager.hasNewVersion()) {
                manager.showUpdateDialog();
            } else if (manual) {
                manager.showHintDialog("当前已是最新版本", "确定",
                        new AppUpdateManager$9$1(this, manager.getActivity(), "DIALOG"), null, null);
            }
        } else if (manual) {
            manager.showHintDialog("检查更新失败，请稍后重试", "重试",
                    new AppUpdateManager$9$3(this, manager.getActivity(), "DIALOG"), "取消",
                    new AppUpdateManager$9$2(this, manager.getActivity(), "DIALOG"));
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        commonParamsBean = new CommonParamsBean();
        return commonParamsBean;
    }

    @Override
    public final Type getType() {
        return ResponseUpdateBean.class;
    }
}
