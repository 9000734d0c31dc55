/*
 * Holds the five texts of the about page: version, author, website, email and explanation.
 * Utils.readXML fills them from an XML page, and IndexActivity copies them into the clickme tab's
 * text views. Any field stays null until its setter is called.
 */
package com.galnovel.chinesemedicine.db;

public class AboutBean
{
    /**
     * 版本 version
     */
    private String version;
    /**
     * 作者 author
     */
    private String author;
    /**
     * 网站 website
     */
    private String website;
    /**
     * 邮箱 email
     */
    private String email;
    /**
     * 说明 explain
     */
    private String explain;
    
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getAuthor() {
        return author;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public String getWebsite() {
        return website;
    }
    public void setWebsite(String website) {
        this.website = website;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getExplain() {
        return explain;
    }
    public void setExplain(String explain) {
        this.explain = explain;
    }
}
