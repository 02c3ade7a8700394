package com.weixin.tool.entitys;

import java.util.List;

/**
 * A list of names, stored by Gson as {"list":[...]}.
 */
public class Groupnameentity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
