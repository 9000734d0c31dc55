/*
 * Main screen of the app: five tabs hold recommended prescriptions, department and disease
 * spinners with their result lists, a keyword search and an about page. onCreate builds the tabs
 * and listeners, copies the bundled database if its file is missing, and starts the recommendation
 * task. Spinner picks and the search button start SearchTask runs. initData turns a list of
 * ItemBean into rows of the list chosen by a search type. All lists share one click listener that
 * opens a detail dialog, and the about tab reads its texts from the web until one read succeeds.
 */
package com.galnovel.chinesemedicine;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovel.chinesemedicine.db.AboutBean;
import com.galnovel.chinesemedicine.db.ItemBean;
import com.galnovel.chinesemedicine.dialog.LoadingDialog;
import com.galnovel.chinesemedicine.tasks.InitDatabaseFileTask;
import com.galnovel.chinesemedicine.tasks.InitRecommendDataTask;
import com.galnovel.chinesemedicine.tasks.SearchTask;
import com.galnovel.chinesemedicine.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexActivity extends Activity {

    public List<ItemBean> recommenditems = new ArrayList<ItemBean>();
    public List<ItemBean> keywordSearchResult = new ArrayList<ItemBean>();
    public List<ItemBean> keshiSearchResult = new ArrayList<ItemBean>();
    public List<ItemBean> jibingSearchResult = new ArrayList<ItemBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // setup() must come before addTab when the TabHost is found by id rather than hosted by a
        // TabActivity.
        TabHost tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup();
        addTab(tabHost, "recommend", R.string.recommend, R.id.recommend);
        addTab(tabHost, "folkclassify", R.string.folkclassify, R.id.folkclassify);
        addTab(tabHost, "diseaseclassify", R.string.diseaseclassify, R.id.diseaseclassify);
        addTab(tabHost, "search", R.string.search, R.id.search);
        addTab(tabHost, "clickme", R.string.clickme, R.id.clickme);
        // Only the clickme tab reacts, and only while the Utils flag is still set and a connection
        // exists; otherwise the layout's own about texts stay.
        tabHost.setOnTabChangedListener(new OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                if(tabId.equals("clickme") && Utils.isGetAboutXMLFromWeb
                        && Utils.isConnect(IndexActivity.this)) {
                    loadAboutFromWeb();
                }
            }
        });

        initSpinner(R.id.keshispinner, R.array.keshi, Utils.KESHISEARCH);
        initSpinner(R.id.jibingspinner, R.array.jibing, Utils.JIBINGSEARCH);

        findViewById(R.id.startsearch).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Trimmed, so a keyword of only spaces counts as empty: it shows a toast, starts
                // no search, and the result list keeps its earlier rows.
                String keyword = ((EditText) findViewById(R.id.tipinfo)).getText().toString().trim();
                if(keyword.length() == 0) {
                    Toast.makeText(IndexActivity.this, R.string.keywordcannotnull,
                            Toast.LENGTH_SHORT).show();
                } else {
                    new SearchTask(IndexActivity.this, R.string.keywordsearching,
                            R.string.keywordsearchfail).execute(Utils.KEYWORDSEARCH, keyword);
                }
            }
        });

        // All four lists hold rows built by initData, so one listener can read the bean from any
        // of them.
        int[] lists = {R.id.recommendList, R.id.keshiResultList, R.id.jibingResultList,
                R.id.searchResultList};
        for(int list : lists) {
            ((ListView) findViewById(list)).setOnItemClickListener(showDetail);
        }

        // The bundled database is copied only when its file is missing; an existing file is used
        // as it stands, whatever rows it holds.
        if(!new File(Utils.DATABASEFILENAME).exists()) {
            new InitDatabaseFileTask(this, R.string.creatingdatabasefile,
                    R.string.createdatabasefilefail).execute();
        }
        // Runs on every start. AsyncTask.execute queues tasks on one serial executor, so this read
        // begins after any copy started above.
        new InitRecommendDataTask(this, R.string.recommendinginfo,
                R.string.recommendfail).execute();
    }

    /**
     * The tag is what the change listener and setCurrentTabByTag match on; the label is a string
     * resource shown as the indicator.
     */
    private void addTab(TabHost tabHost, String tag, int label, int content) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(label)).setContent(content));
    }

    // 选择科室或疾病后查出相应的方剂
    private void initSpinner(int spinnerId, int arrayId, final String searchType) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayId,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = findViewById(spinnerId);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            // Also fires for the first item when the spinner is first laid out, so that search
            // runs at start; reselecting the current position does not fire again.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                new SearchTask(IndexActivity.this, R.string.preparingdate, R.string.preparingfail)
                        .execute(searchType, parent.getItemAtPosition(position).toString());
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // 点击列表中的方剂显示其详细信息
    private OnItemClickListener showDetail = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition returns the row map built in initData, whose "item" entry holds
            // the full bean.
            ItemBean item = (ItemBean) ((Map<?, ?>) parent.getItemAtPosition(position)).get("item");
            View detail = getLayoutInflater().inflate(R.layout.itemdetailinfo, null);
            ((TextView) detail.findViewById(R.id.mingziinfo)).setText(item.getMingzi());
            ((TextView) detail.findViewById(R.id.keshiinfo)).setText(item.getKemu());
            ((TextView) detail.findViewById(R.id.jibinginfo)).setText(item.getJibing());
            ((TextView) detail.findViewById(R.id.detailinfo)).setText(Utils.getDetailInfo(item));
            new AlertDialog.Builder(IndexActivity.this).setTitle(R.string.detail)
                    .setView(detail).show();
        }
    };

    // 从网站读取关于信息，读取成功后不再重复读取
    private void loadAboutFromWeb() {
        // A failed read returns null: LoadingDialog then shows preparingfail and the flag stays
        // set, so the next visit to the tab tries again.
        new LoadingDialog<String, AboutBean>(this, R.string.preparingdate, R.string.preparingfail) {
            @Override
            protected AboutBean doInBackground(String... params) {
                try {
                    return Utils.readXML(Utils.doGetInputStream(Utils.MYWEBSITE_URL));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void doStuffWithResult(AboutBean about) {
                if(about != null) {
                    // Clearing the flag stops later tab changes from fetching the page again.
                    Utils.isGetAboutXMLFromWeb = false;
                    ((TextView) findViewById(R.id.version)).setText(about.getVersion());
                    ((TextView) findViewById(R.id.author)).setText(about.getAuthor());
                    ((TextView) findViewById(R.id.website)).setText(about.getWebsite());
                    ((TextView) findViewById(R.id.email)).setText(about.getEmail());
                    ((TextView) findViewById(R.id.explain)).setText(about.getExplain());
                }
            }
        }.execute();
    }

    // 把数据库文件拷贝到SD卡
    public void initDataBaseFile() {
        // The folder is created first because FileOutputStream does not create missing parent
        // directories.
        new File(Utils.DATABASE_PATH).mkdirs();
        try {
            InputStream is = getResources().openRawResource(R.raw.pf);
            FileOutputStream fos = new FileOutputStream(Utils.DATABASEFILENAME);
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the resource; each pass writes only the bytes just
            // read, e.g. 8192, 8192, then a shorter last chunk.
            while((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 在相应类型的列表中显示方剂
    public void initData(List<ItemBean> items, String type) {
        // Any type other than the three search types falls back to the recommend list; for
        // example, Utils.KESHISEARCH selects keshiResultList.
        int listId = R.id.recommendList;
        if(type.equals(Utils.KESHISEARCH)) {
            listId = R.id.keshiResultList;
        } else if(type.equals(Utils.JIBINGSEARCH)) {
            listId = R.id.jibingResultList;
        } else if(type.equals(Utils.KEYWORDSEARCH)) {
            listId = R.id.searchResultList;
        }
        // An empty items list gives an adapter with no rows, which clears whatever the list showed
        // before.
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for(ItemBean item : items) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Kept for showDetail; only itemTitle and itemText are bound to views.
            map.put("item", item);
            map.put("itemTitle", item.getMingzi());
            // Two spaces separate department and disease, e.g. 内科 and 感冒 give "内科  感冒".
            map.put("itemText", item.getKemu() + "  " + item.getJibing());
            data.add(map);
        }
        ((ListView) findViewById(listId)).setAdapter(new SimpleAdapter(this, data,
                R.layout.list_item, new String[] {"itemTitle", "itemText"},
                new int[] {R.id.itemTitle, R.id.itemText}));
    }
}
