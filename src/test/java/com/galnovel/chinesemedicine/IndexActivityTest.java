/*
 * Robolectric tests drive IndexActivity against the bundled database. They cover the copy and
 * recommendations at start, department, disease and keyword searches, the detail dialog and the
 * offline about tab. Task work runs on the calling thread, but results wait for the main looper,
 * so every helper idles the looper after acting; that lets onPostExecute fill the lists and show
 * toasts.
 */
package com.galnovel.chinesemedicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.galnovel.chinesemedicine.utils.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Before
    public void setUp() {
        // With a mounted card, Utils chooses its SD card folder for the database, as the last
        // assertion of the first test contrasts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The tasks' background work runs in place; their results wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each test starts without the file, so the bundled database is copied afresh and rows
        // rewritten by another test do not carry over.
        new File(Utils.DATABASEFILENAME).delete();
    }

    /**
     * setupActivity runs onCreate through onResume; idling then delivers the results of the tasks
     * queued there.
     */
    private static IndexActivity start() {
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds each row view through the adapter and reads its itemTitle, so the result reflects
     * what SimpleAdapter binds, in adapter order.
     */
    private static List<String> titles(IndexActivity activity, int listId) {
        ListView list = activity.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView title = adapter.getView(i, null, list).findViewById(R.id.itemTitle);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * Selects every position whose text matches; an absent value leaves the selection, and no
     * search starts.
     */
    private static void choose(IndexActivity activity, int spinnerId, String value) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(IndexActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.tipinfo)).setText(keyword);
        activity.findViewById(R.id.startsearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startCopiesDatabaseOnceAndRecommendsTheDrawnRows() throws Exception {
        IndexActivity activity = start();
        // Utils keeps the SD card folder of the first test that loaded it.
        File copied = new File(Utils.DATABASEFILENAME);
        assertEquals("pf", copied.getParentFile().getName());
        assertEquals(activity.getString(R.string.createdatabasefilesuccess),
                ShadowToast.getTextOfLatestToast());

        // A standing database is used as it is: give it a row for every id that can be drawn.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copied.getPath(), null, 0);
        // The bundled pf table holds 8 rows.
        assertEquals(8, DatabaseUtils.queryNumEntries(db, "pf"));
        db.execSQL("delete from pf");
        // Counts i from 0 until it reaches 7601, giving 7602 rows, each titled pf followed by its
        // bianhao.
        db.execSQL("with recursive n(i) as (select 0 union all select i + 1 from n where i < 7601)"
                + " insert into pf (bianhao, mingzi) select i, 'pf' || i from n");
        db.close();
        IndexActivity second = start();

        // Still one toast: the second start found the file and skipped the copy.
        assertEquals(1, ShadowToast.shownToastCount());
        Field field = Utils.class.getDeclaredField("recommendData");
        field.setAccessible(true);
        // recommendData holds the ids drawn on the last start; it is cloned before sorting so the
        // field itself is left unchanged.
        int[] drawn = ((int[]) field.get(null)).clone();
        Arrays.sort(drawn);
        List<String> expected = new ArrayList<>();
        for (int id : drawn) {
            expected.add("pf" + id);
        }
        assertEquals(10, expected.size());
        // The list shows those ten rows in ascending bianhao order.
        assertEquals(expected, titles(second, R.id.recommendList));

        // With no SD card the database goes to the app's own data folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Once the card is unmounted, the folder comes from the app's data directory instead.
        assertEquals(new File(Environment.getDataDirectory(), "data/" + activity.getPackageName()
                + "/pf").getPath(), Utils.getPDDatabaseDir());
    }

    @Test
    public void choosingADepartmentListsItsPrescriptions() {
        IndexActivity activity = start();
        choose(activity, R.id.keshispinner, "妇科");
        assertEquals(Arrays.asList("逍遥散", "温经汤"), titles(activity, R.id.keshiResultList));

        choose(activity, R.id.keshispinner, "外科");
        assertEquals(Collections.emptyList(), titles(activity, R.id.keshiResultList));
    }

    @Test
    public void choosingADiseaseListsItsPrescriptions() {
        IndexActivity activity = start();
        // 感冒 is the spinner's first item, selected at start: choose another before it.
        choose(activity, R.id.jibingspinner, "月经不调");
        choose(activity, R.id.jibingspinner, "感冒");
        assertEquals(Arrays.asList("桂枝汤", "麻黄汤", "银翘散"),
                titles(activity, R.id.jibingResultList));
    }

    @Test
    public void keywordSearchListsMatchesFromAnyColumn() {
        IndexActivity activity = start();
        // The spaces around the keyword are trimmed before searching.
        search(activity, " 桂枝 ");
        assertEquals(Arrays.asList("桂枝汤", "温经汤", "麻黄汤"),
                titles(activity, R.id.searchResultList));
    }

    @Test
    public void keywordSearchBranches() {
        IndexActivity activity = start();
        // A leading quote still matches 桂枝汤, whose 方名 text holds '阳旦汤', as the detail test shows.
        search(activity, "'阳旦");
        assertEquals(Arrays.asList("桂枝汤"), titles(activity, R.id.searchResultList));

        search(activity, "青霉素");
        assertEquals(activity.getString(R.string.keywordsearchnoresult),
                ShadowToast.getTextOfLatestToast());

        search(activity, "   ");
        assertEquals(activity.getString(R.string.keywordcannotnull),
                ShadowToast.getTextOfLatestToast());
        // The blank search left the previous result in the list.
        assertEquals(Arrays.asList("桂枝汤"), titles(activity, R.id.searchResultList));
    }

    @Test
    public void tappingAResultShowsItsDetails() {
        IndexActivity activity = start();
        search(activity, "桂枝");
        ListView list = activity.findViewById(R.id.searchResultList);
        // Position 0 is the first result row, 桂枝汤.
        list.performItemClick(null, 0, 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.detail),
                shadowOf(dialog).getTitle().toString());
        assertEquals("桂枝汤", ((TextView) dialog.findViewById(R.id.mingziinfo)).getText().toString());
        assertEquals("内科", ((TextView) dialog.findViewById(R.id.keshiinfo)).getText().toString());
        assertEquals("感冒", ((TextView) dialog.findViewById(R.id.jibinginfo)).getText().toString());
        assertEquals("【处方名称】桂枝汤\n【辨证】外感风寒表虚证\n【治法】解肌发表，调和营卫\n"
                + "【方名】桂枝汤（又名'阳旦汤'）\n【组成】桂枝9克，芍药9克，生姜9克，大枣3枚，炙甘草6克\n"
                + "【用法】水煎服，服后啜热稀粥，温覆取微汗\n【出处】《伤寒论》\n"
                + "【内容】恶风发热，汗出头痛，鼻鸣干呕，苔白不渴，脉浮缓。\n本方为治疗外感风寒表虚证的基础方。",
                ((TextView) dialog.findViewById(R.id.detailinfo)).getText().toString());
    }

    @Test
    public void aboutTabOfflineShowsTheLocalTexts() {
        IndexActivity activity = start();
        // With no active network, switching tabs starts no web read, so no failure toast appears
        // and the layout's texts stay.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int toasts = ShadowToast.shownToastCount();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag("clickme");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.version),
                ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals(activity.getString(R.string.explaininfo),
                ((TextView) activity.findViewById(R.id.explain)).getText().toString());
    }
}
