/*
 * Bundles the parts of one debt-transfer detail: borrow detail, nested image-material lists,
 * certifications, flags, awards, an account, a borrow record, a borrower and the transfer detail.
 * Each part is stored exactly as a setter or public-field write gives it, with no checks. Because
 * the class implements Serializable, every non-null field's object must be serializable too, or
 * Java serialization of the whole bundle fails.
 */
package com.telvoto.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TranferDebtlDataBean implements Serializable{
	public BorrowDetail borrowDetail;
	/**
	 * The outer list holds groups, and each inner list is one group of TitleImage entries.
	 */
	public ArrayList<ArrayList<TitleImage>> materialList;
	/**
	 * This field shares its name with its element type; in the setter the bare name resolves to
	 * this field, not the type.
	 */
	public ArrayList<UserCertification> UserCertification;
	/**
	 * It backs both getBorrowFlags and getFundFlags.
	 */
	private ArrayList<FlagBean> borrowFlags;
	public ArrayList<AwardBean> awardList;
	private AccountBean accountMap;//我的账户

	private BorrowRecordBean borrowRecordMap;
	
	public BorrowRecordBean getBorrowRecordMap() {
		return borrowRecordMap;
	}

	public void setBorrowRecordMap(BorrowRecordBean borrowRecordMap) {
		this.borrowRecordMap = borrowRecordMap;
	}

	public AccountBean getAccountMap() {
		return accountMap;
	}

	public void setAccountMap(AccountBean accountMap) {
		this.accountMap = accountMap;
	}

	public ArrayList<ArrayList<TitleImage>> getMaterialList() {
		return materialList;
	}

	public void setMaterialList(ArrayList<ArrayList<TitleImage>> materialList) {
		this.materialList = materialList;
	}

	public ArrayList<UserCertification> getUserCertification() {
		return UserCertification;
	}

	/**
	 * The assignment has no "this." because the parameter name differs in case from the field, so
	 * the bare name already refers to the field.
	 */
	public void setUserCertification(
			ArrayList<UserCertification> userCertification) {
		UserCertification = userCertification;
	}

	public BorrowUser getBorrowUserMap() {
		return borrowUserMap;
	}

	public void setBorrowUserMap(BorrowUser borrowUserMap) {
		this.borrowUserMap = borrowUserMap;
	}

	public BorrowDetail getBorrowDetail() {
		return borrowDetail;
	}

	public void setBorrowDetail(BorrowDetail borrowDetail) {
		this.borrowDetail = borrowDetail;
	}

	public ArrayList<AwardBean> getAwardList() {
		return awardList;
	}

	public void setAwardList(ArrayList<AwardBean> awardList) {
		this.awardList = awardList;
	}

	/**
	 * Declared below the accessors that use it; field position in a class does not affect access.
	 */
	private BorrowUser borrowUserMap;

	private DebtTransferDetail transferDebtMap;

	
	public ArrayList<FlagBean> getBorrowFlags() {
		return borrowFlags;
	}

	public void setBorrowFlags(ArrayList<FlagBean> borrowFlags) {
		this.borrowFlags = borrowFlags;
	}
	/**
	 * Returns the same borrowFlags list as getBorrowFlags, so code written for ThisBean's
	 * getFundFlags can read this bean's flags under that name.
	 */
	public ArrayList<FlagBean> getFundFlags(){
		return borrowFlags;
	}

	public DebtTransferDetail getTransferDebtMap() {
		return transferDebtMap;
	}

	public void setTransferDebtMap(DebtTransferDetail transferDebtMap) {
		this.transferDebtMap = transferDebtMap;
	}

}
