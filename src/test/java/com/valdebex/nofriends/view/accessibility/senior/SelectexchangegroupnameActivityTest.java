/*
 * Launches SelectexchangegroupnameActivity with group names stored under "groupnamechatlist". It
 * checks the order the names are shown in, that each tap stores the current pick list under
 * "groupnamechatlistsendmessage", and what a resume does to that key. The last test checks
 * OnMultiClickListener by itself against Robolectric's clock.
 */
package com.valdebex.nofriends.view.accessibility.senior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdebex.nofriends.R;
import com.valdebex.nofriends.RecyclerViews;
import com.valdebex.nofriends.util.OnMultiClickListener;
import com.weixin.tool.util.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectexchangegroupnameActivityTest {

    private static int background(RecyclerView rv, int position) {
        // A color resource set as a background reads back as a ColorDrawable, so its color tells
        // picked rows from unpicked ones.
        return ((ColorDrawable) RecyclerViews.row(rv, position).findViewById(R.id.name).getBackground()).getColor();
    }

    @Test
    public void sortsNamesAndStoresTheSelectionOnEveryToggle() {
        SharedUtil.putString("groupnamechatlist", "{\"list\":[\"Team(30)\",\"Team(12)\",\"Club(5)\"]}");
        ActivityController<SelectexchangegroupnameActivity> controller =
                Robolectric.buildActivity(SelectexchangegroupnameActivity.class).setup();
        SelectexchangegroupnameActivity activity = controller.get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The stored order differs from this one, so the activity is expected to sort the names
        // before showing them.
        assertEquals(Arrays.asList("Club(5)", "Team(12)", "Team(30)"), RecyclerViews.texts(rv, R.id.name));
        // Read before any tap, so this is the unpicked color.
        int unselected = background(rv, 1);

        RecyclerViews.row(rv, 1).performClick();
        assertEquals("{\"list\":[\"Team(12)\"]}", SharedUtil.getString("groupnamechatlistsendmessage"));
        assertNotEquals(unselected, background(rv, 1));
        // After picks made in this activity, a resume leaves the stored list as it was.
        controller.pause().resume();
        assertEquals("{\"list\":[\"Team(12)\"]}", SharedUtil.getString("groupnamechatlistsendmessage"));

        RecyclerViews.row(rv, 1).performClick();
        // A second tap on the same row unpicks it and stores an empty list rather than removing
        // the key.
        assertEquals("{\"list\":[]}", SharedUtil.getString("groupnamechatlistsendmessage"));
        assertEquals(unselected, background(rv, 1));

        activity.findViewById(R.id.gotowechat).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nameWithoutNumberStillShowsAndResumeWithoutPicksClearsTheSelection() {
        SharedUtil.putString("groupnamechatlist", "{\"list\":[\"Team(2)\",\"Friends\",\"Team(1)\"]}");
        ActivityController<SelectexchangegroupnameActivity> controller =
                Robolectric.buildActivity(SelectexchangegroupnameActivity.class).setup();
        List<String> shown = RecyclerViews.texts(controller.get().findViewById(R.id.rv), R.id.name);
        // With a name that has no number in brackets, only the count and membership are checked,
        // not the order.
        assertEquals(3, shown.size());
        assertTrue(shown.containsAll(Arrays.asList("Team(2)", "Friends", "Team(1)")));

        SharedUtil.putString("groupnamechatlistsendmessage", "{\"list\":[\"Friends\"]}");
        controller.pause().resume();
        // A resume with no picks made in the activity removes the key.
        assertNull(SharedUtil.getString("groupnamechatlistsendmessage"));

        controller.get().findViewById(R.id.imgclose).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void onMultiClickIgnoresATapSoonAfterTheLastAccepted() {
        final int[] clicks = {0};
        OnMultiClickListener listener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                clicks[0]++;
            }
        };
        // Both taps read the same clock. The first passes because now minus the starting -1000 is
        // at least 1000; the second gives a gap of 0 and is dropped.
        listener.onClick(null);
        listener.onClick(null);
        assertEquals(1, clicks[0]);

        // Advances the clock by exactly the 1000 ms minimum gap, so the third tap passes the >=
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        listener.onClick(null);
        assertEquals(2, clicks[0]);
    }
}
