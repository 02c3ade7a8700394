/*
 * Runs SecondInvitationAdapter inside a real RecyclerView under Robolectric, fed the entries that
 * Gson parses from REPLY. It checks each field's text per row, and whether Glide was asked to load
 * the avatar. It also checks that a long press is consumed only once a listener is set, and that
 * rebinding to an entry without an image clears the avatar.
 */
package com.valdebex.nofriends.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valdebex.nofriends.R;
import com.valdebex.nofriends.RecyclerViews;
import com.valdebex.nofriends.entity.SecindInvitationentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondInvitationAdapterTest {

    /**
     * Public because ApiRetrofitTest serves the same body. The second entry has an empty nickname
     * and no headTmg or invitePayment, to cover empty and missing fields.
     */
    public static final String REPLY = "{\"info\":{\"result\":["
            + "{\"headTmg\":\"http://127.0.0.1:9/head.png\",\"nickname\":\"Tom\",\"invitePayment\":\"9.9\","
            + "\"phone\":\"138****0000\",\"regTime\":\"2026-01-02\"},"
            + "{\"nickname\":\"\",\"phone\":\"139****1111\",\"regTime\":\"2026-03-04\"}]}}";

    @Test
    public void showsEachEntryAndReportsALongPress() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        SecondInvitationAdapter adapter = new SecondInvitationAdapter(context);
        rv.setAdapter(adapter);
        List<SecindInvitationentity.InfoBean.ResultBean> results =
                new Gson().fromJson(REPLY, SecindInvitationentity.class).getInfo().getResult();
        adapter.setDatas(results);

        // For the second entry, an empty nickname is expected to show as three asterisks and a
        // missing invitePayment as the literal text null.
        assertEquals(Arrays.asList("Tom", "***"), RecyclerViews.texts(rv, R.id.name));
        assertEquals(Arrays.asList("9.9", "null"), RecyclerViews.texts(rv, R.id.paymentid));
        assertEquals(Arrays.asList("138****0000", "139****1111"), RecyclerViews.texts(rv, R.id.phonenumber));
        assertEquals(Arrays.asList("2026-01-02", "2026-03-04"), RecyclerViews.texts(rv, R.id.time));
        // Glide records a pending load under this view tag, so a non-null tag means an image
        // request was started for that row.
        int glideTag = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        assertNotNull(RecyclerViews.row(rv, 0).findViewById(R.id.imagemyheard).getTag(glideTag));
        assertNull(RecyclerViews.row(rv, 1).findViewById(R.id.imagemyheard).getTag(glideTag));

        // Returns false while no listener is set, meaning the press is not consumed.
        assertFalse(RecyclerViews.row(rv, 1).performLongClick());
        // A one-slot array lets the anonymous listener write back a value the test can read.
        final int[] pressed = {-1};
        adapter.setOnItemClickListener(new SecondInvitationAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int postion, int b, String name) {
            }

            @Override
            public void onClicknumberphone(View view, String phonenumber, String status) {
            }

            @Override
            public void onLongClick(View view, int postion) {
                pressed[0] = postion;
            }
        });
        assertTrue(RecyclerViews.row(rv, 1).performLongClick());
        assertEquals(1, pressed[0]);

        // A recycled row whose entry has no head image drops the avatar it showed before.
        ImageView avatar = RecyclerViews.row(rv, 0).findViewById(R.id.imagemyheard);
        // Set by hand so the later null check shows that the bind itself cleared the image, not
        // merely that Glide never loaded one.
        avatar.setImageDrawable(new ColorDrawable(Color.RED));
        // Leaves only the entry without headTmg, so row 0 is rebound to it while RecyclerView
        // reuses the same holder, as assertSame checks.
        adapter.setDatas(results.subList(1, 2));
        assertSame(avatar, RecyclerViews.row(rv, 0).findViewById(R.id.imagemyheard));
        assertNull(avatar.getTag(glideTag));
        assertNull(avatar.getDrawable());
    }
}
