/*
 * Checks the rows WithdrawalAdapter builds from withdrawal records: the amount, time and
 * serial-number texts, the status icon, and which callback fires for a tap and for a long press.
 * bind parses the JSON into records and hands them to the adapter inside a RecyclerView with a
 * linear layout.
 */
package com.valdebex.nofriends.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdebex.nofriends.R;
import com.valdebex.nofriends.RecyclerViews;
import com.valdebex.nofriends.entity.WithdrawRecordentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalAdapterTest {

    private static RecyclerView bind(WithdrawalAdapter adapter, String records) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // The TypeToken subclass keeps the generic list type that erasure would drop, so Gson
        // builds ResultBean elements rather than maps.
        List<WithdrawRecordentity.InfoBean.ResultBean> datas = new Gson().fromJson(records,
                new TypeToken<List<WithdrawRecordentity.InfoBean.ResultBean>>() {}.getType());
        adapter.setDatas(datas);
        return rv;
    }

    private static int icon(RecyclerView rv, int position) {
        // Robolectric's shadow of the drawable reports the resource id it was created from, so the
        // icon is compared by id rather than by pixels.
        return shadowOf(RecyclerViews.row(rv, position).findViewById(R.id.bclogo).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsEachRecordWithItsStatusIconAndReportsATap() {
        WithdrawalAdapter adapter = new WithdrawalAdapter(RuntimeEnvironment.getApplication());
        RecyclerView rv = bind(adapter, "[{\"amount\":\"10.00\",\"addtime\":\"2026-05-01 10:00\",\"odd\":\"W001\",\"status\":\"1\"},"
                + "{\"amount\":\"5.50\",\"addtime\":\"2026-05-02 11:00\",\"odd\":\"W002\",\"status\":\"2\"}]");

        // Amounts are expected with a leading plus sign, and the time and serial lines with a
        // fixed prefix before the raw value.
        assertEquals(Arrays.asList("+10.00", "+5.50"), RecyclerViews.texts(rv, R.id.profitnumber));
        assertEquals(Arrays.asList("提现发起时间：2026-05-01 10:00", "提现发起时间：2026-05-02 11:00"),
                RecyclerViews.texts(rv, R.id.withdrawaltime));
        assertEquals(Arrays.asList("提现流水号：W001", "提现流水号：W002"), RecyclerViews.texts(rv, R.id.withdrawalodd));
        // Status "1" is expected to map to icon_pendingapproval and "2" to icon_withdrawns.
        assertEquals(R.drawable.icon_pendingapproval, icon(rv, 0));
        assertEquals(R.drawable.icon_withdrawns, icon(rv, 1));

        // Separate slots for tap and long press show which callback fired for which row; -1 means
        // it was not called.
        final int[] reported = {-1, -1};
        adapter.setOnItemClickListener(new WithdrawalAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int postion) {
                reported[0] = postion;
            }

            @Override
            public void onLongClick(View view, int postion) {
                reported[1] = postion;
            }
        });
        RecyclerViews.row(rv, 1).performClick();
        RecyclerViews.row(rv, 0).performLongClick();
        assertEquals(1, reported[0]);
        assertEquals(0, reported[1]);
    }

    @Test
    public void nullStatusLeavesTheIconUnset() {
        // The record has no status key, so Gson leaves status null and no icon is expected.
        RecyclerView rv = bind(new WithdrawalAdapter(RuntimeEnvironment.getApplication()),
                "[{\"amount\":\"1\",\"addtime\":\"t\",\"odd\":\"W3\"}]");
        assertNull(RecyclerViews.row(rv, 0).findViewById(R.id.bclogo).getBackground());
    }
}
