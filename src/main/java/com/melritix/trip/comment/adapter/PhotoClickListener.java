/*
 * Opens CommentImageActivity at the tapped photo of a PhotoAdapter, passing the adapter's whole
 * URL list and the position.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.comment.CommentImageActivity;

final class PhotoClickListener implements View.OnClickListener {

    int position;
    PhotoAdapter adapter;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{10036, 10037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View photoView) {
        // 看评价的大图
        Intent intent = new Intent(adapter.context, CommentImageActivity.class);
        intent.putStringArrayListExtra("IMAGE_LIST", adapter.photoUrls);
        intent.putExtra("IMAGE_POSITION", position);
        // Source 2 differs from the 1 that WriteStationCommentActivity sends. This screen is
        // started without a request code, so no changed list comes back.
        intent.putExtra("IMAGE_SOURCE", 2);
        adapter.context.startActivity(intent);
    }

}
