/*
 * Holds a user's profile, contact, audit and asset details plus four display values as public
 * String fields with matching getters and setters and no other logic. Fields in the large block
 * start as empty strings, while myUrl, myName, rewardCoupons, redRewardSum and isWithdrawAuth
 * start null, so a fresh object mixes both defaults. The class does not implement Serializable.
 */
package com.telvoto.android.bean;

public class User {

	/**
	 * These four have no initializer and start null, unlike the block below, so a check for empty
	 * text alone does not cover them.
	 */
	public String myUrl, myName, rewardCoupons, redRewardSum;

	public String getMyUrl() {
		return myUrl;
	}

	public void setMyUrl(String myUrl) {
		this.myUrl = myUrl;
	}

	public String getMyName() {
		return myName;
	}

	public void setMyName(String myName) {
		this.myName = myName;
	}

	public String getRewardCoupons() {
		return rewardCoupons;
	}

	public void setRewardCoupons(String rewardCoupons) {
		this.rewardCoupons = rewardCoupons;
	}

	public String getRedRewardSum() {
		return redRewardSum;
	}

	public void setRedRewardSum(String redRewardSum) {
		this.redRewardSum = redRewardSum;
	}

	/**
	 * Every name in this one declaration starts as "", so its getter returns "" rather than null
	 * until set. A setter given null replaces that default with null.
	 */
	public String hasCarLoan = "", birthday = "", registedPlaceCity = "",
			sex = "", assetAuditMsg = "", familyAuditMsg = "",
			cellPhone = "", carYear = "", maritalStatus = "",
			bankCount = "", id = "", auditStatus = "",
			postalCode = "", hasHousrseLoan = "", workAuditMsg = "",

	userId = "", personalHead = "", userName = "",
			nativePlaceCity = "", qq = "", nativePlacePro = "",
			idNo = "", idNoAuthStatus = "", eduStartDay = "",
			infoAuditMsg = "", registedPlacePro = "", carBrand = "",
			assetsAuditStatus = "",
			authTime = "",
			hasCar = "", highestEdu = "", hasHourse = "",
			familyAuditStatus = "", school = "", flag = "",
			email = "", address = "", carNumber = "",
			idNoAuthCount = "", hasChild = "", realName = "",
			telephone = "", emailActivate = "";

	
	/**
	 * Declared on its own with no initializer, so it stays null until setIsWithdrawAuth or a
	 * direct write.
	 */
	public String isWithdrawAuth;//用户是否提现认证
	
	public String getHasCarLoan() {
		return hasCarLoan;
	}

	public void setHasCarLoan(String hasCarLoan) {
		this.hasCarLoan = hasCarLoan;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getRegistedPlaceCity() {
		return registedPlaceCity;
	}

	public void setRegistedPlaceCity(String registedPlaceCity) {
		this.registedPlaceCity = registedPlaceCity;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAssetAuditMsg() {
		return assetAuditMsg;
	}

	public void setAssetAuditMsg(String assetAuditMsg) {
		this.assetAuditMsg = assetAuditMsg;
	}

	public String getFamilyAuditMsg() {
		return familyAuditMsg;
	}

	public void setFamilyAuditMsg(String familyAuditMsg) {
		this.familyAuditMsg = familyAuditMsg;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public String getCarYear() {
		return carYear;
	}

	public void setCarYear(String carYear) {
		this.carYear = carYear;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	/**
	 * bankCount is text like every field here and must be parsed before arithmetic.
	 */
	public String getBankCount() {
		return bankCount;
	}

	public void setBankCount(String bankCount) {
		this.bankCount = bankCount;
	}

	/**
	 * id and userId are separate fields with separate accessors, and nothing here keeps them
	 * equal.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * auditStatus, assetsAuditStatus and familyAuditStatus are independent; setting one leaves the
	 * others unchanged.
	 */
	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * The spelling hasHousrseLoan is used in the field, getter and setter alike, so the bean
	 * property name is hasHousrseLoan.
	 */
	public String getHasHousrseLoan() {
		return hasHousrseLoan;
	}

	public void setHasHousrseLoan(String hasHousrseLoan) {
		this.hasHousrseLoan = hasHousrseLoan;
	}

	public String getWorkAuditMsg() {
		return workAuditMsg;
	}

	public void setWorkAuditMsg(String workAuditMsg) {
		this.workAuditMsg = workAuditMsg;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPersonalHead() {
		return personalHead;
	}

	public void setPersonalHead(String personalHead) {
		this.personalHead = personalHead;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNativePlaceCity() {
		return nativePlaceCity;
	}

	public void setNativePlaceCity(String nativePlaceCity) {
		this.nativePlaceCity = nativePlaceCity;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getNativePlacePro() {
		return nativePlacePro;
	}

	public void setNativePlacePro(String nativePlacePro) {
		this.nativePlacePro = nativePlacePro;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	/**
	 * idNoAuthStatus and idNoAuthCount are separate text fields; nothing here updates one when the
	 * other changes.
	 */
	public String getIdNoAuthStatus() {
		return idNoAuthStatus;
	}

	public void setIdNoAuthStatus(String idNoAuthStatus) {
		this.idNoAuthStatus = idNoAuthStatus;
	}

	public String getEduStartDay() {
		return eduStartDay;
	}

	public void setEduStartDay(String eduStartDay) {
		this.eduStartDay = eduStartDay;
	}

	public String getInfoAuditMsg() {
		return infoAuditMsg;
	}

	public void setInfoAuditMsg(String infoAuditMsg) {
		this.infoAuditMsg = infoAuditMsg;
	}

	public String getRegistedPlacePro() {
		return registedPlacePro;
	}

	public void setRegistedPlacePro(String registedPlacePro) {
		this.registedPlacePro = registedPlacePro;
	}

	public String getCarBrand() {
		return carBrand;
	}

	public void setCarBrand(String carBrand) {
		this.carBrand = carBrand;
	}

	public String getAssetsAuditStatus() {
		return assetsAuditStatus;
	}

	public void setAssetsAuditStatus(String assetsAuditStatus) {
		this.assetsAuditStatus = assetsAuditStatus;
	}

	public String getAuthTime() {
		return authTime;
	}

	public void setAuthTime(String authTime) {
		this.authTime = authTime;
	}

	public String getHasCar() {
		return hasCar;
	}

	public void setHasCar(String hasCar) {
		this.hasCar = hasCar;
	}

	public String getHighestEdu() {
		return highestEdu;
	}

	public void setHighestEdu(String highestEdu) {
		this.highestEdu = highestEdu;
	}

	/**
	 * Likewise, hasHourse keeps its spelling across the field and both accessors.
	 */
	public String getHasHourse() {
		return hasHourse;
	}

	public void setHasHourse(String hasHourse) {
		this.hasHourse = hasHourse;
	}

	public String getFamilyAuditStatus() {
		return familyAuditStatus;
	}

	public void setFamilyAuditStatus(String familyAuditStatus) {
		this.familyAuditStatus = familyAuditStatus;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	/**
	 * This count is held as text and starts "", which does not parse as a number, so parsing code
	 * must handle the unset case.
	 */
	public String getIdNoAuthCount() {
		return idNoAuthCount;
	}

	public void setIdNoAuthCount(String idNoAuthCount) {
		this.idNoAuthCount = idNoAuthCount;
	}

	public String getHasChild() {
		return hasChild;
	}

	public void setHasChild(String hasChild) {
		this.hasChild = hasChild;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getEmailActivate() {
		return emailActivate;
	}

	public void setEmailActivate(String emailActivate) {
		this.emailActivate = emailActivate;
	}

	/**
	 * Unlike the getters for the "" block, this one can return null, so callers must check for
	 * null before comparing.
	 */
	public String getIsWithdrawAuth() {
		return isWithdrawAuth;
	}

	public void setIsWithdrawAuth(String isWithdrawAuth) {
		this.isWithdrawAuth = isWithdrawAuth;
	}
	
}
