/*
 * Loads the recommended prescriptions from the local SQLite file into the owning IndexActivity's
 * recommenditems list, then refreshes three of the activity's views from that one list.
 * Utils.getRecommendDataStr supplies the contents of the IN clause that selects rows by bianhao,
 * and rows come back sorted by bianhao.
 */
package com.galnovel.chinesemedicine.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnovel.chinesemedicine.IndexActivity;
import com.galnovel.chinesemedicine.db.ItemBean;
import com.galnovel.chinesemedicine.dialog.LoadingDialog;
import com.galnovel.chinesemedicine.utils.Utils;

public class InitRecommendDataTask extends LoadingDialog<String, Boolean>{

    private IndexActivity father;
    public InitRecommendDataTask(IndexActivity activity, int progressInfo,
            int failInfo) {
        super(activity, progressInfo, failInfo);
        father = activity;
    }

    public Boolean doInBackground(String... params) {
        
        // Cleared first so a repeated run replaces the shared list rather than appending
        // duplicates to it.
        father.recommenditems.clear();
        
        SQLiteDatabase db = SQLiteDatabase
                .openOrCreateDatabase(Utils.DATABASEFILENAME, null);
        String str = Utils.getRecommendDataStr();
        StringBuffer sbStr = new StringBuffer();
        sbStr.append("select * from pf where bianhao in (").append(str).append(")")
        .append("order by bianhao");
        Cursor rs = db.rawQuery(sbStr.toString(), null);
        ItemBean item;
        while(rs.moveToNext()) {
            item = new ItemBean();
            // Columns are read by position, so this mapping depends on select * returning pf's
            // columns in this order: the number first, then eleven text columns.
            item.setBianhao(rs.getInt(0));
            item.setMingzi(rs.getString(1));
            item.setKemu(rs.getString(2));
            item.setJibing(rs.getString(3));
            item.setChufang(rs.getString(4));
            item.setBianzheng(rs.getString(5));
            item.setZhifa(rs.getString(6));
            item.setFangming(rs.getString(7));
            item.setZucheng(rs.getString(8));
            item.setYongfa(rs.getString(9));
            item.setChuchu(rs.getString(10));
            item.setNeirong(rs.getString(11));
            
            father.recommenditems.add(item);
        }
        rs.close();
        db.close();
        return true;
    }

    // 用返回的推荐数据初始化各列表
    public void doStuffWithResult(Boolean result) {
        // The same recommendation list seeds the recommend, keshi and jibing views, so all three
        // show those items until a SearchTask for keshi or jibing replaces them.
        if(result != null) {
            father.initData(father.recommenditems, Utils.RECOMMENDSEARCH);
            father.initData(father.recommenditems, Utils.KESHISEARCH);
            father.initData(father.recommenditems, Utils.JIBINGSEARCH);
        }
    }
}
