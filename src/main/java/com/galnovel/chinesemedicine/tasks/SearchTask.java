/*
 * Runs one of three searches over the pf table and shows the results in the owning IndexActivity.
 * doInBackground picks the query builder in Utils by search type, fills the matching result list
 * held by the activity, and saves the type and keyword in fields. doStuffWithResult then reads the
 * saved type back to decide which list to display, so it relies on doInBackground having run first
 * on the same instance. For example, params {Utils.KESHISEARCH, "x"} clears keshiSearchResult,
 * runs the query from Utils.getKeShiSearchStr("x"), and the handler calls
 * initData(keshiSearchResult, KESHISEARCH).
 */
package com.galnovel.chinesemedicine.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.widget.Toast;

import com.galnovel.chinesemedicine.IndexActivity;
import com.galnovel.chinesemedicine.R;
import com.galnovel.chinesemedicine.db.ItemBean;
import com.galnovel.chinesemedicine.dialog.LoadingDialog;
import com.galnovel.chinesemedicine.utils.Utils;

public class SearchTask extends LoadingDialog<String, Boolean>{

    /**
     * Type and keyword are set only in doInBackground and read in doStuffWithResult; they stay
     * null until a search runs.
     */
    private IndexActivity father = null;
    private String searchType = null;
    private String keyword = null;
    public SearchTask(IndexActivity activity, int progressInfo,
            int failInfo) {
        super(activity, progressInfo, failInfo);
        father = activity;
    }

    // 读取数据库中的数据进行相应的搜索
    public Boolean doInBackground(String... params) {
        // params[0] is compared against the Utils search-type constants and params[1] is the
        // search text; fewer than two params throws ArrayIndexOutOfBoundsException.
        searchType = params[0];
        keyword = params[1];
        String searchStr;
        Cursor rs = null;
        // Opens the database file at the path in Utils, creating an empty file if none exists.
        SQLiteDatabase db = SQLiteDatabase
                .openOrCreateDatabase(Utils.DATABASEFILENAME, null);
        
        // 关键字查询
        if(searchType.equals(Utils.KEYWORDSEARCH)) {
            // Each branch clears its own activity list first, so results replace the previous
            // search of that type while the other two lists are kept.
            father.keywordSearchResult.clear();
            searchStr = Utils.getKeywordSearchStr(keyword);
            rs = db.rawQuery(searchStr, null);
            ItemBean item;
            while(rs.moveToNext()) {
                item = new ItemBean();
                // Columns are mapped by position; the same order of number then eleven text
                // columns is repeated in all three branches and must stay in step with the pf
                // table.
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
                
                father.keywordSearchResult.add(item);
            }
            
         // 科室查询
        } else if(searchType.equals(Utils.KESHISEARCH)){
            father.keshiSearchResult.clear();
            searchStr = Utils.getKeShiSearchStr(keyword);
            rs = db.rawQuery(searchStr, null);
            ItemBean item;
            while(rs.moveToNext()) {
                item = new ItemBean();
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
                
                father.keshiSearchResult.add(item);
            }
         // 疾病查询
        } else if(searchType.equals(Utils.JIBINGSEARCH)) {
            father.jibingSearchResult.clear();
            searchStr = Utils.getJiBingSearchStr(keyword);
            rs = db.rawQuery(searchStr, null);
            ItemBean item;
            while(rs.moveToNext()) {
                item = new ItemBean();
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
                
                father.jibingSearchResult.add(item);
            }
        }
         
        rs.close();
        db.close();

        return true;

    }

    // 根据返回的搜索结果进行后续处理
    public void doStuffWithResult(Boolean result) {
        if(result != null) {
            if(searchType.equals(Utils.KEYWORDSEARCH)) {
                // An empty keyword search only shows a toast and leaves the previously displayed
                // list in place; keshi and jibing searches pass their lists to initData even when
                // empty.
                if(father.keywordSearchResult.size() == 0) {
                    Toast toast = Toast.makeText(mActivity,
                            R.string.keywordsearchnoresult,
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
                    toast.show();
                } else {
                    father.initData(father.keywordSearchResult, Utils.KEYWORDSEARCH);
                }
            } else if(searchType.equals(Utils.KESHISEARCH)) {
                father.initData(father.keshiSearchResult, Utils.KESHISEARCH);
            } else if(searchType.equals(Utils.JIBINGSEARCH)) {
                father.initData(father.jibingSearchResult, Utils.JIBINGSEARCH);
            }
        }
    }
}
