/*
 * Holds shared constants and static helpers for a local SQLite-style table named pf: it works out
 * where the database file lives, builds SQL text for searching by disease, by department or by
 * keyword, picks random record numbers and formats one record for display. It also fetches and
 * parses an XML "about" document over HTTP and checks network state. The only shared mutable state
 * is the recommendation array, which getRecommendDataStr and isExist both read and write.
 */
package com.galnovel.chinesemedicine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Xml;

import com.galnovel.chinesemedicine.db.AboutBean;
import com.galnovel.chinesemedicine.db.ItemBean;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

public class Utils {

	public final static String DATABASE_FILENAME = "pf.db";
	
	/****************************************
	 * 应用宝 
	 ****************************************/
	public static final String ADID = "YOUR_AD_ID";
	public static final String ADKEY = "YOUR_AD_KEY";
	public static final int ADTIME = 30;
	
	public static final String MYWEBSITE_URL = "http://website.example/about.xml";
	
	//是否测试广告
	public static final boolean isADTest = false;
	/**
	 * Static fields initialise in textual order, so this must stay above DATABASEFILENAME, which
	 * is built from it when the class loads.
	 */
	public static final String DATABASE_PATH = getPDDatabaseDir();
	public static final String DATABASEFILENAME = DATABASE_PATH + "/" + DATABASE_FILENAME;
	
	public final static String RECOMMENDSEARCH = "recommendsearch";
	public final static String JIBINGSEARCH = "jibingsearch";
	public final static String KESHISEARCH = "keshisearch";
	public final static String KEYWORDSEARCH = "keywordSearch";
	
	private static int recommendLength = 10;
	/**
	 * Keeps its values between calls, because getRecommendDataStr overwrites it slot by slot and
	 * never clears it.
	 */
	private static int[] recommendData = new int[recommendLength];
	
	public static boolean isGetAboutXMLFromWeb = true;
	
	/**
	 * Uses external storage when it is mounted, otherwise the app's data directory, and always
	 * appends "/pf".
	 */
	public static String getPDDatabaseDir(){
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState()   
				.equals(Environment.MEDIA_MOUNTED);                    
		if (sdCardExist)   
		{                               
			sdDir = Environment.getExternalStorageDirectory();          
		} else {
			// 没有SD卡时放在应用自己的数据目录
			sdDir = new File(Environment.getDataDirectory(), "data/com.galnovel.chinesemedicine");
		}
		return sdDir.toString()+"/pf";
	}
	
	/**
	 * Fills the ten slots with distinct numbers from 0 to 7601 and joins them with commas, for
	 * example "12,5003,77,...".
	 */
	public static String getRecommendDataStr(){
		//random and random 
		for(int i = 0; i < recommendLength;){
			int item = (int)(Math.random() * 7602);
			// Draws again until isExist finds no match. Slots not yet refilled still hold the
			// previous call's numbers (zeros on the first call), so those values are skipped as
			// well.
			while(isExist(item)){
				if(!isExist(item)){
					break;
				}else{
					item = (int)(Math.random() * 7602);
				}
			}
			recommendData[i] = item;
			i++;
		}
		
		StringBuffer sbStr = new StringBuffer();
		// Joins the first nine values with a trailing comma, then adds the last one without a
		// comma, so the text has no leading or trailing separator.
		for(int i = 0; i < recommendLength - 1; i ++){
			sbStr.append("" + recommendData[i]).append(",");
		}
		sbStr.append("" + recommendData[recommendLength - 1]);
		return sbStr.toString();
	}
	
	/**
	 * Scans all ten slots with a linear search, including stale ones.
	 */
	private static boolean isExist(int item){
		boolean result = false;
		for(int i = 0; i < recommendLength; i++){
			if(recommendData[i] == item){
				result = true;
				break;
			}
		}
		return result;
	}
	
	//单引号转义，防止SQL注入
	private static String escapeSql(String value){
		// Doubles each single quote so that, for example, O'Neil becomes O''Neil inside the quoted
		// literal. A null value stays null, and StringBuffer then appends it as the text "null".
		return value == null ? null : value.replace("'", "''");
	}
	
	//根据疾病来查处相应的方剂
	public static String getJiBingSearchStr(String jibing){
		StringBuffer sbStr = new StringBuffer();
		// The whole value must equal the stored jibing text exactly, with no partial match.
		sbStr.append("select * from pf where jibing = '").append(escapeSql(jibing)).append("'");
		return sbStr.toString();
	}
	
	//根据科室来查处相应的方剂
	public static String getKeShiSearchStr(String keshi){
		StringBuffer sbStr = new StringBuffer();
		sbStr.append("select * from pf where kemu = '").append(escapeSql(keshi)).append("'");
		return sbStr.toString();
	}
	
	//百搜搜索
	public static String getKeywordSearchStr(String keyword){
		// Escapes once, before the value is inserted into ten LIKE clauses.
		keyword = escapeSql(keyword);
		StringBuffer sbStr = new StringBuffer();
		// A row matches when any of the ten columns contains the keyword anywhere. Results are
		// sorted by those columns, with mingzi first.
		sbStr.append("select * from pf where (mingzi like '%").append(keyword).append("%') ").//名称
			append("or (kemu like '%").append(keyword).append("%') ").//科目
			append("or (jibing like '%").append(keyword).append("%') ").//疾病
			append("or (chufang like '%").append(keyword).append("%') ").//处方
			append("or (bianzheng like '%").append(keyword).append("%') ").//辨证
			append("or (zhifa like '%").append(keyword).append("%') ").//治法
			append("or (fangming like '%").append(keyword).append("%') ").//方名
			append("or (zucheng like '%").append(keyword).append("%') ").//组成
			append("or (yongfa like '%").append(keyword).append("%') ").//用法
			append("or (chuchu like '%").append(keyword).append("%') ").//出处
			append("order by mingzi, kemu, jibing, chufang, fangming, zucheng, yongfa, zhifa, bianzheng, chuchu");
		return sbStr.toString();
	}
	
	/**
	 * Adds each optional field on its own line only when it is non-null and non-empty. Only
	 * chufang gets a label. neirong is always added last with no newline after it.
	 */
	public static String getDetailInfo(ItemBean itembean){
		StringBuffer sbStr = new StringBuffer();
		if(itembean.getChufang() != null && !itembean.getChufang().equals("")){
			sbStr.append("【处方名称】").append(itembean.getChufang()).append("\n");
		}
		if(itembean.getBianzheng() != null && !itembean.getBianzheng().equals("")){
			sbStr.append(itembean.getBianzheng()).append("\n");
		}
		if(itembean.getZhifa() != null && !itembean.getZhifa().equals("")){
			sbStr.append(itembean.getZhifa()).append("\n");
		}
		if(itembean.getFangming() != null && !itembean.getFangming().equals("")){
			sbStr.append(itembean.getFangming()).append("\n");
		}
		if(itembean.getZucheng() != null && !itembean.getZucheng().equals("")){
			sbStr.append(itembean.getZucheng()).append("\n");
		}
		if(itembean.getYongfa() != null && !itembean.getYongfa().equals("")){
			sbStr.append(itembean.getYongfa()).append("\n");
		}
		if(itembean.getChuchu() != null && !itembean.getChuchu().equals("")){
			sbStr.append(itembean.getChuchu()).append("\n");
		}
		sbStr.append("【内容】").append(itembean.getNeirong());
		
		// The replacement runs over the whole assembled text, so "<br>" inside any field becomes a
		// line break.
		return sbStr.toString().replaceAll("<br>", "\n");
	}

	/**
	 * Returns null when parsing throws. It also returns null when the document has no about
	 * element.
	 */
	public static AboutBean readXML(InputStream xml) {
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
		AboutBean about = null;
		try {
			parser.setInput(xml, "UTF-8"); // 设置输入流 并指明编码方式

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					// Child tags count only after an about tag has opened. A second about tag
					// starts a fresh bean and drops the fields read so far.
					if (name.equalsIgnoreCase("about")) {
						about = new AboutBean();
					} else if (about != null) {
						if (name.equalsIgnoreCase("version")) {
							// nextText reads the element's text and moves the parser to its end
							// tag.
							about.setVersion(parser.nextText());
						} else if (name.equalsIgnoreCase("author")) {
							about.setAuthor(parser.nextText());
						} else if (name.equalsIgnoreCase("website")) {
							about.setWebsite(parser.nextText());
						} else if (name.equalsIgnoreCase("email")) {
							about.setEmail(parser.nextText());
						}else if (name.equalsIgnoreCase("explain")) {
							about.setExplain(parser.nextText());
						}
					}
					break;
				default:
					break;
				}
				eventType = parser.next();
			}
			// The stream is closed here only after a full parse.
			xml.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return about;
	}
	
	/**
	 * The caller owns the returned stream. readXML closes it when parsing succeeds.
	 */
	public static InputStream doGetInputStream(String urlStr) throws Exception {
		URL url = new URL(urlStr);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");
		// The read timeout is in milliseconds, so this is three seconds.
		conn.setReadTimeout(3000);
		return conn.getInputStream();
	}
	
	/**
	 * Returns false when there is no connectivity service or no active network, and also when any
	 * exception is thrown.
	 */
	public static boolean isConnect(Context context) {
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				// 获取网络连接管理的对象
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					// 判断当前网络是否已经连接
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
}
