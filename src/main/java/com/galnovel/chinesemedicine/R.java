package com.galnovel.chinesemedicine;

public final class R {
    public static final class attr {
        /** 透明度
         *          <p>Must be a floating point value, such as "<code>1.2</code>".
         *          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         *          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         *          @attr description
         */
        public static final int backAlpha=0x7f010002;
        /** 背景颜色
         *          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         *          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         *          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         *          @attr description
         */
        public static final int backColor=0x7f010000;
        /** 标题颜色
         *          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         *          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         *          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         *          @attr description
         */
        public static final int titleColor=0x7f010003;
        /** 文字颜色
         *          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         *          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         *          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         *          @attr description
         */
        public static final int textColor=0x7f010001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdView_backAlpha com.galnovel.chinesemedicine:backAlpha}</code></td><td>透明度</td></tr>
           <tr><td><code>{@link #AdView_backColor com.galnovel.chinesemedicine:backColor}</code></td><td>背景颜色</td></tr>
           <tr><td><code>{@link #AdView_textColor com.galnovel.chinesemedicine:textColor}</code></td><td>文字颜色</td></tr>
           <tr><td><code>{@link #AdView_titleColor com.galnovel.chinesemedicine:titleColor}</code></td><td>标题颜色</td></tr>
           </table>
           @see #AdView_backAlpha
           @see #AdView_backColor
           @see #AdView_textColor
           @see #AdView_titleColor
         */
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        /**
          <p>This symbol is the offset where the {@link com.galnovel.chinesemedicine.R.attr#backAlpha}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr description
        */
        public static final int AdView_backAlpha = 2;
        /**
          <p>This symbol is the offset where the {@link com.galnovel.chinesemedicine.R.attr#backColor}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr description
        */
        public static final int AdView_backColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.galnovel.chinesemedicine.R.attr#textColor}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr description
        */
        public static final int AdView_textColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.galnovel.chinesemedicine.R.attr#titleColor}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
          or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr description
        */
        public static final int AdView_titleColor = 3;
    };
    public static final class string {
        public static final int abouttitle=0x7f070036;
        public static final int app_name=0x7f070000;
        public static final int askifexit=0x7f070012;
        public static final int author=0x7f070031;
        public static final int clearmescontent=0x7f07001f;
        public static final int clearsearch=0x7f07001e;
        public static final int clickme=0x7f070006;
        public static final int creatdatabaseinfo=0x7f07002d;
        public static final int createdatabasefilefail=0x7f07002a;
        public static final int createdatabasefilesuccess=0x7f07002e;
        public static final int creatingdatabasefile=0x7f07002b;
        public static final int detail=0x7f07000d;
        public static final int diseaseclassify=0x7f070004;
        public static final int email=0x7f070033;
        public static final int exit=0x7f070014;
        public static final int exitinfo=0x7f070011;
        public static final int explain=0x7f070034;
        public static final int explaininfo=0x7f070035;
        public static final int firstloadinginfo=0x7f07000e;
        public static final int folkclassify=0x7f070002;
        public static final int iknow=0x7f07002c;
        public static final int jibing=0x7f07000b;
        public static final int keshi=0x7f070009;
        public static final int keyword=0x7f070018;
        public static final int keywordcannotnull=0x7f070024;
        public static final int keywordsearchfail=0x7f070023;
        public static final int keywordsearchnoresult=0x7f070025;
        public static final int keywordsearching=0x7f070020;
        public static final int loadingInfoTitle=0x7f070010;
        public static final int mesboshare=0x7f070017;
        public static final int mescontentcannotbenull=0x7f07002f;
        public static final int mescontentwriteinfo=0x7f07001b;
        public static final int mingzi=0x7f07000a;
        public static final int nomess=0x7f070037;
        public static final int notexit=0x7f070015;
        public static final int nottipnexttime=0x7f07000f;
        public static final int numcannotbenull=0x7f070029;
        public static final int numwriteinfo=0x7f07001a;
        public static final int preparingdate=0x7f070021;
        public static final int preparingfail=0x7f070022;
        public static final int recommend=0x7f070001;
        public static final int recommendfail=0x7f070008;
        public static final int recommendinginfo=0x7f070007;
        public static final int screenShotsSave=0x7f070013;
        public static final int search=0x7f070005;
        public static final int sendmes=0x7f07001d;
        public static final int sendnote=0x7f070027;
        public static final int sendoverinfo=0x7f070028;
        public static final int startsearch=0x7f07001c;
        public static final int suoshukeshi=0x7f070003;
        public static final int tipinfo=0x7f070019;
        public static final int version=0x7f070030;
        public static final int website=0x7f070032;
        public static final int weiboshare=0x7f070016;
        public static final int writemes=0x7f070026;
        public static final int zhongnei=0x7f07000c;
    };
    public static final class array {
        public static final int jibing=0x7f050001;
        public static final int keshi=0x7f050000;
    };
    public static final class dimen {
        public static final int adviewheight=0x7f060000;
    };
    public static final class layout {
        public static final int firstloading=0x7f030000;
        public static final int itemdetailinfo=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int main=0x7f030003;
        public static final int messageshare=0x7f030004;
    };
    public static final class drawable {
        public static final int icon=0x7f020000;
    };
    public static final class menu {
        public static final int diseaseclassify=0x7f080000;
        public static final int folkclassify=0x7f080001;
        public static final int recommend=0x7f080002;
    };
    public static final class id {
        public static final int clearsearch=0x7f090019;
        public static final int clickme=0x7f09001c;
        public static final int diseaseclassify=0x7f090014;
        public static final int folkclassify=0x7f090011;
        public static final int itemText=0x7f09000e;
        public static final int itemTitle=0x7f09000d;
        public static final int jibingResultList=0x7f090016;
        public static final int search=0x7f090017;
        public static final int startsearch=0x7f09001a;
        public static final int tipinfo=0x7f090018;
        public static final int RelativeLayout01=0x7f09000c;
        public static final int keshiResultList=0x7f090013;
        public static final int zhongnei=0x7f090008;
        public static final int jibinginfo=0x7f090005;
        public static final int abouttitle=0x7f09001d;
        public static final int version=0x7f09001e;
        public static final int email=0x7f090021;
        public static final int explain=0x7f090022;
        public static final int isPrompt=0x7f090001;
        public static final int detailinfo=0x7f09000b;
        public static final int group_a=0x7f09002c;
        public static final int item_c=0x7f090029;
        public static final int item_b=0x7f09002b;
        public static final int item_a=0x7f09002d;
        public static final int keshi=0x7f090006;
        public static final int recommendList=0x7f090010;
        public static final int searchResultList=0x7f09001b;
        public static final int firstLoadingInfoDialog=0x7f090000;
        public static final int clearmescontent=0x7f090026;
        public static final int jibing=0x7f090004;
        public static final int group_c=0x7f090028;
        public static final int author=0x7f09001f;
        public static final int sendmes=0x7f090027;
        public static final int mingzi=0x7f090002;
        public static final int phonenum=0x7f090024;
        public static final int allcontactsSpinner=0x7f090023;
        public static final int website=0x7f090020;
        public static final int group_b=0x7f09002a;
        public static final int mingziinfo=0x7f090003;
        public static final int zhongneiinfo=0x7f090009;
        public static final int recommend=0x7f09000f;
        public static final int jibingspinner=0x7f090015;
        public static final int mescontent=0x7f090025;
        public static final int keshispinner=0x7f090012;
        public static final int keshiinfo=0x7f090007;
        public static final int detail=0x7f09000a;
    };
    public static final class raw {
        public static final int pf=0x7f040000;
    };
}
