/*
 * Holds one plan view in a single object: a list of string-array rows, a LongJuBaoBean plan, a
 * list of LongJuBaoJoinRecord entries and a list of flags, with no logic beyond getters and
 * setters.
 */
package com.telvoto.android.bean;

import java.util.ArrayList;

public class ThisBean{
    /**
     * Public like fundplan and joinsList, so callers can bypass the accessors; each row is a
     * String array whose length is not fixed here.
     */
    public ArrayList<String []> baseInfo; //基本信息
    public LongJuBaoBean fundplan;//基本详情
    public ArrayList<LongJuBaoJoinRecord> joinsList;//加入记录

    /**
     * The only private field, so setFundFlags is the only way in and it stays null until that
     * call.
     */
    private ArrayList<FlagBean> fundFlags;
    
	public ArrayList<FlagBean> getFundFlags() {
		return fundFlags;
	}
	public void setFundFlags(ArrayList<FlagBean> fundFlags) {
		this.fundFlags = fundFlags;
	}
	public LongJuBaoBean getFundplan() {
		return fundplan;
	}
	public void setFundplan(LongJuBaoBean fundplan) {
		this.fundplan = fundplan;
	}
	public ArrayList<String[]> getBaseInfo() {
		return baseInfo;
	}
	public void setBaseInfo(ArrayList<String[]> baseInfo) {
		this.baseInfo = baseInfo;
	}
	public ArrayList<LongJuBaoJoinRecord> getJoinsList() {
		return joinsList;
	}
	public void setJoinsList(ArrayList<LongJuBaoJoinRecord> joinsList) {
		this.joinsList = joinsList;
	}
	
}
