/*
 * Opens the station picture screen on a path with no file behind it and checks that submit answers
 * with the toast asking for a picture.
 */
package com.melritix.hybird.model.pic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melritix.hybird.R;
import com.melritix.hybird.TTSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The station picture screen, opened on a picture path that names no picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TTSApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoTest {

    @Test
    public void aMissingPictureOpensTheScreenAndSubmitAsksForOne() {
        Intent intent = new Intent().putExtra("pkStationId", "1").putExtra("userId", "1")
                .putExtra("picturePath", "/no/such/picture.png");
        // setup() takes the screen through create, start and resume, so the submit button is live
        // when clicked.
        Act011_editPhoto activity = Robolectric.buildActivity(Act011_editPhoto.class, intent).setup().get();
        activity.findViewById(R.id.editPhoto_submit).performClick();
        assertEquals("请先选择一张图片", ShadowToast.getTextOfLatestToast());
    }
}
