/*
 * Checks that OnMultiClickListener drops a click that follows the last one too fast.
 */
package com.norridor.daidriving.CommonAdapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnMultiClickListenerTest {

    private int clicks;

    @Test
    public void fastSecondClickIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                clicks++;
            }
        });
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        view.performClick();
        assertEquals(1, clicks);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, clicks);
    }
}
