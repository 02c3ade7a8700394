/*
 * Launches HalffriendnameActivity under Robolectric after storing a names list under
 * "halffriendlist", in the {"list":[...]} form that Groupnameentity uses. It checks that the grid
 * shows the names in stored order, that clearname writes an empty list and finishes, and that
 * imgclose finishes.
 */
package com.valdebex.nofriends.view.accessibility.senior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valdebex.nofriends.R;
import com.valdebex.nofriends.RecyclerViews;
import com.weixin.tool.util.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HalffriendnameActivityTest {

    @Test
    public void showsStoredNamesAndClearnameStoresAnEmptyList() {
        SharedUtil.putString("halffriendlist", "{\"list\":[\"Alice\",\"Bob\",\"Carol\"]}");
        HalffriendnameActivity activity = Robolectric.buildActivity(HalffriendnameActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);

        assertEquals(Arrays.asList("Alice", "Bob", "Carol"), RecyclerViews.texts(rv, R.id.name));

        activity.findViewById(R.id.clearname).performClick();
        assertEquals("{\"list\":[]}", SharedUtil.getString("halffriendlist"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoredStringGridKeepsItsNamesAndImgcloseCloses() {
        SharedUtil.putString("halffriendlist", "{\"list\":[\"Alice\",\"Bob\"]}");
        ActivityController<HalffriendnameActivity> controller =
                Robolectric.buildActivity(HalffriendnameActivity.class).setup();
        // A null value removes the key, so the resume below runs with nothing stored.
        SharedUtil.putString("halffriendlist", null);
        // The grid is expected to keep the names from launch when the key is missing on resume.
        controller.pause().resume();
        HalffriendnameActivity activity = controller.get();

        assertEquals(Arrays.asList("Alice", "Bob"), RecyclerViews.texts(activity.findViewById(R.id.rv), R.id.name));

        activity.findViewById(R.id.imgclose).performClick();
        assertTrue(activity.isFinishing());
    }
}
