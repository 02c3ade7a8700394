/*
 * Shows a two-column grid of names kept as JSON under the "halffriendlist" preference key and lets
 * the user wipe that list. onCreate builds the layout, the close and clear buttons and the
 * adapter. onResume then reads the stored JSON each time the screen comes forward and hands the
 * decoded list to the adapter. Clearing stores an entity holding an empty list, not a removed key,
 * then closes the screen.
 */
package com.valdebex.nofriends.view.accessibility.senior;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.weixin.tool.entitys.Groupnameentity;
import com.weixin.tool.util.SharedUtil;
import com.valdebex.nofriends.R;
import com.valdebex.nofriends.adapter.HalffriendnameAdapter;

import java.util.ArrayList;
import java.util.List;

public class HalffriendnameActivity extends AppCompatActivity {
    /**
     * Starts empty and is replaced by the decoded list on each resume that finds stored data.
     */
    private List<String> nameslist=new ArrayList<>();
    private RecyclerView recyclerView;
    private HalffriendnameAdapter Adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halffriendname);
        // The light status bar flag exists only from API 23 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.clearname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Groupnameentity groupnameentity=new Groupnameentity();
                groupnameentity.setList(new ArrayList<String>());
                // Writing valid JSON with an empty list keeps the key readable, so a later read
                // decodes to an empty list instead of finding null.
                SharedUtil.putString("halffriendlist",new Gson().toJson(groupnameentity));
                finish();
            }
        });

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL));
        // The adapter must exist here because onResume, which runs after onCreate, passes data to
        // it.
        Adapter=new HalffriendnameAdapter(this);
        recyclerView.setAdapter(Adapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        String str=SharedUtil.getString("halffriendlist");
        // If the key was never written the adapter keeps whatever it showed before, empty on first
        // start.
        if(str!=null){
             nameslist=new Gson().fromJson(str,Groupnameentity.class).getList();
            Adapter.setDatas(nameslist);
        }
    }
}
