/*
 * Robolectric tests check the splash screen: a full-screen image with the system bars hidden, an
 * optional bottom text line picked from the package name, the manifest's version identity, and a
 * delayed hand-off to UnityPlayerActivity. The Channel subclass fakes the package name through a
 * static field that a test sets before building each activity. The timing test works because
 * Robolectric's main looper only moves forward when the test idles it.
 */
package com.ym.crackgame;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.BuildConfig;
import com.game.test.R;

import gu.android.AppVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Returns whatever package name the static field holds, so the splash code picks its text line
     * as if it were installed under that package; every instance shares the field, so set it
     * before each build.
     */
    public static class Channel extends SplashActivity {
        static String name;

        @Override
        public String getPackageName() {
            return name;
        }
    }

    private static PackageManager packageManager() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    private static ViewGroup content(SplashActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void launchShowsSpFullScreenWithBarsHiddenAndNoLineForThisBuild() {
        // The launcher intent must resolve to the splash class, which checks the manifest's
        // launcher entry.
        Intent launch = packageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        View root = content(activity).getChildAt(0);
        assertEquals(R.drawable.sp, shadowOf(root.getBackground()).getCreatedFromResId());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().height);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                activity.getWindow().getDecorView().getSystemUiVisibility());
        // A single child means no text line is added for this build's own package name.
        assertEquals(1, content(activity).getChildCount());
    }

    @Test
    public void copyrightLineFollowsThePackageChannel() {
        // Each pair is a package name and the ending its text line must have; two different
        // package names share the first ending.
        String[][] channels = {{"com.deyue.bbdmx.nearme.gamecenter", "2025SA0005388"}, {"x.huawei", "2025SA0005388"},
                {"com.cxxc.xbbdld.nearme.gamecenter", "2025SA0005899"}};
        for (String[] channel : channels) {
            Channel.name = channel[0];
            TextView line = (TextView) content(Robolectric.buildActivity(Channel.class).setup().get()).getChildAt(1);
            assertTrue(channel[0], line.getText().toString().endsWith(channel[1]));
            assertEquals(Color.BLACK, line.getCurrentTextColor());
            // The size is 17 scaled pixels, so with a scaledDensity of 2 the expected size is 34
            // pixels, within 0.01.
            assertEquals(17f * line.getResources().getDisplayMetrics().scaledDensity, line.getTextSize(), 0.01f);
            assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) line.getLayoutParams()).gravity);
        }
    }

    @Test
    public void manifestCarriesTheBuildIdentity() throws Exception {
        PackageInfo info = packageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        // AppVersion must agree with the manifest as well as with BuildConfig.
        assertEquals(AppVersion.versionCode, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(AppVersion.versionName, info.versionName);
    }

    @Test
    public void opensUnityPlayerAfter3000msAndFinishesUnlessLeftFirst() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        // One millisecond short of the delay nothing has started; the extra millisecond brings the
        // clock to exactly 3000.
        ShadowLooper.idleMainLooper(2999, MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A second splash is destroyed before its delay ends, and the test expects no start even
        // after a full 3000 ms.
        Robolectric.buildActivity(SplashActivity.class).create().destroy();
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
