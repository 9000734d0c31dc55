/*
 * Serializable value object for one prescription record: an int number plus eleven text fields,
 * each with a plain getter and setter. The search and recommendation tasks fill it from one row of
 * the pf table, reading columns by position in the same order as the fields here. Instances are
 * then collected in IndexActivity's result lists. No field is checked or defaulted, so unset text
 * fields stay null.
 */
package com.galnovel.chinesemedicine.db;

import java.io.Serializable;

public class ItemBean implements Serializable
{
    /**
     * Fixed version id: serialized instances can only be read back by a class with the same value,
     * so keep it unless old stored copies are meant to stop loading.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 编号 bianhao
     */
    private int bianhao;
    /**
     * 名字 mingzi
     */
    private String mingzi;
    /**
     * 所属科目 kemu
     */
    private String kemu;
    /**
     * 所属疾病 jibing
     */
    private String jibing;
    /**
     * 处方 chufang
     */
    private String chufang;
    /**
     * 辨证 bianzheng
     */
    private String bianzheng;
    /**
     * 治法 zhifa
     */
    private String zhifa;
    /**
     * 方名 fangming
     */
    private String fangming;
    /**
     * 组成 zucheng
     */
    private String zucheng;
    /**
     * 用法 yongfa
     */
    private String yongfa;
    /**
     * 出处 chuchu
     */
    private String chuchu;
    /**
     * 内容 neirong
     */
    private String neirong;
    
    public int getBianhao() {
        return bianhao;
    }
    public void setBianhao(int bianhao) {
        this.bianhao = bianhao;
    }
    public String getMingzi() {
        return mingzi;
    }
    public void setMingzi(String mingzi) {
        this.mingzi = mingzi;
    }
    public String getKemu() {
        return kemu;
    }
    public void setKemu(String kemu) {
        this.kemu = kemu;
    }
    public String getJibing() {
        return jibing;
    }
    public void setJibing(String jibing) {
        this.jibing = jibing;
    }
    public String getChufang() {
        return chufang;
    }
    public void setChufang(String chufang) {
        this.chufang = chufang;
    }
    public String getBianzheng() {
        return bianzheng;
    }
    public void setBianzheng(String bianzheng) {
        this.bianzheng = bianzheng;
    }
    public String getZhifa() {
        return zhifa;
    }
    public void setZhifa(String zhifa) {
        this.zhifa = zhifa;
    }
    public String getFangming() {
        return fangming;
    }
    public void setFangming(String fangming) {
        this.fangming = fangming;
    }
    public String getZucheng() {
        return zucheng;
    }
    public void setZucheng(String zucheng) {
        this.zucheng = zucheng;
    }
    public String getYongfa() {
        return yongfa;
    }
    public void setYongfa(String yongfa) {
        this.yongfa = yongfa;
    }
    public String getChuchu() {
        return chuchu;
    }
    public void setChuchu(String chuchu) {
        this.chuchu = chuchu;
    }
    public String getNeirong() {
        return neirong;
    }
    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }
    /**
     * Lists bianhao first and then the remaining fields alphabetically by name, not in declaration
     * order; unset fields print as null.
     */
    @Override
    public String toString() {
        return "ItemBean [bianhao=" + bianhao + ", bianzheng=" + bianzheng
                + ", chuchu=" + chuchu + ", chufang=" + chufang + ", fangming="
                + fangming + ", jibing=" + jibing + ", kemu=" + kemu
                + ", mingzi=" + mingzi + ", neirong=" + neirong + ", yongfa="
                + yongfa + ", zhifa=" + zhifa + ", zucheng=" + zucheng + "]";
    }
}
