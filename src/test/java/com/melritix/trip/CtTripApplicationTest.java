package com.melritix.trip;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CtTripApplicationTest {

    /** Robolectric creates the Application the manifest names; its onCreate runs through to the end. */
    @Test
    public void applicationFromManifestStarts() {
        assertSame(RuntimeEnvironment.getApplication(), CtTripApplication.getInstance());
    }
}
