/*
 * Carries one borrower's profile as plain text: identity, personal and household details,
 * education, work, credit figures, audit markers and paired place fields. Every field is private
 * and is reached only through a getter and setter that pass the reference in or out with no
 * validation, trimming or conversion. Numbers, flags and dates therefore arrive and leave as
 * strings. Fields start null and stay null until set, and no setter touches any other field, so
 * related values such as a limit and its usable part, or a place and its city, can disagree
 * without any error.
 */
package com.telvoto.android.bean;

import java.io.Serializable;

/**
 * The class is Serializable with no declared serialVersionUID, so the runtime computes one from
 * its fields and methods. Changing the field list, including renaming a field, alters the
 * serialized form and breaks reading back any instance written before the change.
 */
public class BorrowUser implements Serializable
{

    /**
     * Each field below holds text exactly as supplied, and one that was never set is null, so
     * callers must test for null before using any value.
     */
    private String username;
    private String personalHead;
    /**
     * age is a String, so comparing it or doing arithmetic on it needs parsing first, and text
     * that is not a number passes through the setter unchanged.
     */
    private String age;
    /**
     * hasCar and hasCarLoan are independent strings. Nothing stops a loan value from being set
     * whatever hasCar holds, and no flag format is enforced.
     */
    private String hasCar;
    private String hasCarLoan;
    /**
     * hasHourse and hasHousrseLoan are paired the same way as the car fields, each set and read on
     * its own. Their spellings are also the accessor names, so renaming a field changes the getter
     * and setter that callers use.
     */
    private String hasHourse;
    private String hasHousrseLoan;
    private String highestEdu;
    private String maritalStatus;
    private String companyScale;
    private String school;
    private String sex;
    private String job;
    private String address;
    private String companyLine;
    /**
     * rating and creditrating are two separate fields with no link between them, so updating one
     * leaves the other as it was.
     */
    private String rating;
    private String creditrating;
    /**
     * creditLimit and usableCreditLimit are never compared in this class. For example, setting
     * creditLimit to "5000" and usableCreditLimit to "8000" is accepted as is.
     */
    private String creditLimit;
    private String usableCreditLimit;
    private String monthlyIncome;
    /**
     * lastDate, createTime, graduationTime and eduStartDay are kept as raw strings with no date
     * format applied. Ordering or comparing them depends on whatever text the caller stored.
     */
    private String lastDate;
    /**
     * userId and id are two distinct identifiers held side by side. Neither setter copies into the
     * other, so code that needs one must read that exact field.
     */
    private String userId;
    /**
     * vip and vipStatus are independent values, as are auditwork and auditperson, and each is
     * changed only through its own setter.
     */
    private String vip;
    private String auditwork;
    private String vipStatus;
    private String auditperson;
    private String id;
    private String credit;
    private String createTime;
    /**
     * nativePlace stands apart from nativePlacePro and nativePlaceCity below. Setting the pair
     * does not fill nativePlace, and setting nativePlace does not split it into the pair.
     */
    private String nativePlace;
    /**
     * The Pro and City fields come in pairs for birth place, live place, native place, work and
     * school location. Each half is set separately, and no check ties a city to its Pro value.
     */
    private String birthPlacePro;
    private String birthPlaceCity;
    private String livePlacePro;
    private String livePlaceCity;
    private String nativePlacePro;
    private String nativePlaceCity;
    private String workPro;
    private String workCity;
    private String schoolLocationPro;
    private String schoolLocationCity;
    private String graduationTime;
    private String eduStartDay;
    private String lastName;

    /**
     * The no-argument constructor sets nothing, so a new instance has every field null until its
     * setters are called.
     */
    public BorrowUser()
    {
    }

    public String getBirthPlacePro()
    {
        return birthPlacePro;
    }

    public void setBirthPlacePro(String birthPlacePro)
    {
        this.birthPlacePro = birthPlacePro;
    }

    public String getLivePlaceCity()
    {
        return livePlaceCity;
    }

    public void setLivePlaceCity(String livePlaceCity)
    {
        this.livePlaceCity = livePlaceCity;
    }

    public String getGraduationTime()
    {
        return graduationTime;
    }

    public void setGraduationTime(String graduationTime)
    {
        this.graduationTime = graduationTime;
    }

    public String getBirthPlaceCity()
    {
        return birthPlaceCity;
    }

    public void setBirthPlaceCity(String birthPlaceCity)
    {
        this.birthPlaceCity = birthPlaceCity;
    }

    public String getLivePlacePro()
    {
        return livePlacePro;
    }

    public void setLivePlacePro(String livePlacePro)
    {
        this.livePlacePro = livePlacePro;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getSchoolLocationPro()
    {
        return schoolLocationPro;
    }

    public void setSchoolLocationPro(String schoolLocationPro)
    {
        this.schoolLocationPro = schoolLocationPro;
    }

    public String getSchoolLocationCity()
    {
        return schoolLocationCity;
    }

    public void setSchoolLocationCity(String schoolLocationCity)
    {
        this.schoolLocationCity = schoolLocationCity;
    }

    public String getHasCarLoan()
    {
        return hasCarLoan;
    }

    public void setHasCarLoan(String hasCarLoan)
    {
        this.hasCarLoan = hasCarLoan;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getWorkCity()
    {
        return workCity;
    }

    public void setWorkCity(String workCity)
    {
        this.workCity = workCity;
    }

    public String getUsableCreditLimit()
    {
        return usableCreditLimit;
    }

    public void setUsableCreditLimit(String usableCreditLimit)
    {
        this.usableCreditLimit = usableCreditLimit;
    }

    public String getCreditLimit()
    {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit)
    {
        this.creditLimit = creditLimit;
    }

    public String getLastDate()
    {
        return lastDate;
    }

    public void setLastDate(String lastDate)
    {
        this.lastDate = lastDate;
    }

    public String getMonthlyIncome()
    {
        return monthlyIncome;
    }

    public void setMonthlyIncome(String monthlyIncome)
    {
        this.monthlyIncome = monthlyIncome;
    }

    public String getMaritalStatus()
    {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus)
    {
        this.maritalStatus = maritalStatus;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getAuditwork()
    {
        return auditwork;
    }

    public void setAuditwork(String auditwork)
    {
        this.auditwork = auditwork;
    }

    public String getVip()
    {
        return vip;
    }

    public void setVip(String vip)
    {
        this.vip = vip;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getHasHousrseLoan()
    {
        return hasHousrseLoan;
    }

    public void setHasHousrseLoan(String hasHousrseLoan)
    {
        this.hasHousrseLoan = hasHousrseLoan;
    }

    public String getCompanyLine()
    {
        return companyLine;
    }

    public void setCompanyLine(String companyLine)
    {
        this.companyLine = companyLine;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age)
    {
        this.age = age;
    }

    public String getPersonalHead()
    {
        return personalHead;
    }

    public void setPersonalHead(String personalHead)
    {
        this.personalHead = personalHead;
    }

    public String getNativePlaceCity()
    {
        return nativePlaceCity;
    }

    public void setNativePlaceCity(String nativePlaceCity)
    {
        this.nativePlaceCity = nativePlaceCity;
    }

    public String getAuditperson()
    {
        return auditperson;
    }

    public void setAuditperson(String auditperson)
    {
        this.auditperson = auditperson;
    }

    public String getCredit()
    {
        return credit;
    }

    public void setCredit(String credit)
    {
        this.credit = credit;
    }

    public String getNativePlacePro()
    {
        return nativePlacePro;
    }

    public void setNativePlacePro(String nativePlacePro)
    {
        this.nativePlacePro = nativePlacePro;
    }

    public String getWorkPro()
    {
        return workPro;
    }

    public void setWorkPro(String workPro)
    {
        this.workPro = workPro;
    }

    public String getEduStartDay()
    {
        return eduStartDay;
    }

    public void setEduStartDay(String eduStartDay)
    {
        this.eduStartDay = eduStartDay;
    }

    public String getVipStatus()
    {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus)
    {
        this.vipStatus = vipStatus;
    }

    public String getNativePlace()
    {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace)
    {
        this.nativePlace = nativePlace;
    }

    public String getCreditrating()
    {
        return creditrating;
    }

    public void setCreditrating(String creditrating)
    {
        this.creditrating = creditrating;
    }

    public String getJob()
    {
        return job;
    }

    public void setJob(String job)
    {
        this.job = job;
    }

    public String getHasCar()
    {
        return hasCar;
    }

    public void setHasCar(String hasCar)
    {
        this.hasCar = hasCar;
    }

    public String getHighestEdu()
    {
        return highestEdu;
    }

    public void setHighestEdu(String highestEdu)
    {
        this.highestEdu = highestEdu;
    }

    public String getCompanyScale()
    {
        return companyScale;
    }

    public void setCompanyScale(String companyScale)
    {
        this.companyScale = companyScale;
    }

    public String getHasHourse()
    {
        return hasHourse;
    }

    public void setHasHourse(String hasHourse)
    {
        this.hasHourse = hasHourse;
    }

    public String getSchool()
    {
        return school;
    }

    public void setSchool(String school)
    {
        this.school = school;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getRating()
    {
        return rating;
    }

    public void setRating(String rating)
    {
        this.rating = rating;
    }

}
