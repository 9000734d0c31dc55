/*
 * Checks that Utils.readXML copies the five elements of an about page into an AboutBean and
 * returns null for HTML pages, including one that holds a version element.
 */
package com.galnovel.chinesemedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galnovel.chinesemedicine.db.AboutBean;
import com.galnovel.chinesemedicine.utils.Utils;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The text is encoded as UTF-8 bytes to match the encoding the XML declaration names.
     */
    private static ByteArrayInputStream page(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    // Utils fixes its database folder when it loads: load it with the SD card's, as the app tests do.
    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void readXMLReadsAnAboutPageAndRefusesAnyOther() {
        AboutBean about = Utils.readXML(page("<?xml version=\"1.0\" encoding=\"UTF-8\"?><about>"
                + "<version>版本：2.0</version><author>作者：甲</author><website>网站：乙</website>"
                + "<email>邮箱：丙</email><explain>说明：丁</explain></about>"));
        assertEquals("版本：2.0", about.getVersion());
        assertEquals("作者：甲", about.getAuthor());
        assertEquals("网站：乙", about.getWebsite());
        assertEquals("邮箱：丙", about.getEmail());
        assertEquals("说明：丁", about.getExplain());

        // An HTML root gets null even though a version element is present inside it.
        assertNull(Utils.readXML(page("<html><body><version>1.0</version></body></html>")));
        // A page that is not well-formed XML also gets null rather than an exception.
        assertNull(Utils.readXML(page("<html><body>404 <br> not found</body>")));
    }
}
