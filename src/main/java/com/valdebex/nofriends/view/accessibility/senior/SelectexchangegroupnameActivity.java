/*
 * Lets the user pick group names from a two-column grid and saves the picks under the
 * "groupnamechatlistsendmessage" key on every toggle. The names come from the "groupnamechatlist"
 * key on each resume, ordered by the number in their trailing parentheses. The list field holds
 * the picks across toggles and is the only source written to storage. The "gotowechat" button only
 * closes the screen, since the selection is already saved by then.
 */
package com.valdebex.nofriends.view.accessibility.senior;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.weixin.tool.entitys.Groupnameentity;
import com.weixin.tool.util.SharedUtil;
import com.valdebex.nofriends.R;
import com.valdebex.nofriends.adapter.GroupnameAdapter;
import com.valdebex.nofriends.util.OnMultiClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectexchangegroupnameActivity extends AppCompatActivity {
    /**
     * Current picks; the contains checks below keep each name in it at most once.
     */
    private List<String> list=new ArrayList<>();
    private RecyclerView recyclerView;
    private GroupnameAdapter groupnameAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectexchangegroupname);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL));
        groupnameAdapter=new GroupnameAdapter(this);
        recyclerView.setAdapter(groupnameAdapter);
        groupnameAdapter.setOnItemClickListener(new GroupnameAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String name,boolean state) {
                if(state){
                    // Selecting the same name twice, e.g. "Team(3)", still leaves a single entry.
                    if(!list.contains(name)){
                        list.add(name);
                    }
                }else{
                    if(list.contains(name)){
                        // This resolves to remove(Object), so the name itself is removed, not an
                        // index.
                        list.remove(name);
                    }
                }
                // The whole list is rewritten after each toggle, so storage mirrors the field;
                // deselecting everything stores an empty list, not null.
                Groupnameentity groupnameentity=new Groupnameentity();
                groupnameentity.setList(list);
                SharedUtil.putString("groupnamechatlistsendmessage",new Gson().toJson(groupnameentity));
                Log.d("print", getClass().getSimpleName()+">>>>-------xx------>"+list.size()+list.toString());
            }
        });

        findViewById(R.id.gotowechat).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                // Nothing more to save here; the last toggle already wrote the selection.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String str=SharedUtil.getString("groupnamechatlist");
        if(str!=null){
            List<String> items=new Gson().fromJson(str,Groupnameentity.class).getList();
            try {
                // Each name must end with "(n)". For "Team(12)", lastIndexOf("(") is 4 and
                // substring(5, 7) gives "12", so "B(2)" sorts before "A(10)", which plain string
                // order would not do.
                Collections.sort(items, new Comparator<String>() {
                    @Override
                    public int compare(String name01, String name02) {
                        // 截取位置为数字index的过程
                        int num1 = Integer.parseInt(name01.substring(name01.lastIndexOf("(")+ 1, name01.length() - 1));
                        int num2 = Integer.parseInt(name02.substring(name02.lastIndexOf("(")+ 1, name02.length()- 1));
                        return num1 - num2;// 升序
                    }
                });
            }catch (Exception e){e.printStackTrace();}
            groupnameAdapter.setDatas(items);
        }
        // Resets the stored selection while this screen holds no picks; otherwise it already
        // matches the list field, written by the last toggle.
        if(list.isEmpty()){
            SharedUtil.putString("groupnamechatlistsendmessage",null);
        }
    }
}
