/*
 * Holds one debt listing as a set of private text fields, each reached through its own getter and
 * setter with no checks or conversion. Amounts, rates, slice counts, days and times are all
 * strings, so every field defaults to null. Any arithmetic on them, such as pricing a transfer
 * from slices, is left to the code that reads the bean. No setter updates any other field, so the
 * related slice, price and rate values agree only if callers keep them in step.
 */
package com.telvoto.android.bean;

/**
 * Unlike BorrowUser and DebtTransferDetail, this class does not implement Serializable, so writing
 * an instance through ObjectOutputStream throws NotSerializableException. It declares no
 * constructor, so it gets the implicit no-argument one, which leaves all fields null.
 */
public class DebtBean
{
    private String publisher;
    
    private String id;
    
    private String guaranteeType;
    
    /**
     * dueinPrincipal, dueinSlice and debtSliceValue are stored independently, and nothing here
     * recomputes one from the others. For example, changing dueinSlice from "10" to "8" leaves
     * dueinPrincipal unchanged.
     */
    private String dueinPrincipal;
    
    /**
     * borrowId, transferorId and id are separate identifiers, and none is derived from another.
     */
    private String borrowId;
    
    private String transferorId;
    
    private String personalHead;
    
    private String dueinSlice;
    
    private String debtSliceValue;
    
    /**
     * credit and creditrating are separate fields; setting one leaves the other unchanged.
     */
    private String credit;
    
    private String deadline;
    
    private String borrowerName;
    
    private String schedule;
    
    private String debtStatus;
    
    /**
     * realRate and annualRate are two independent rate strings, and neither is checked against
     * transPriceRate or transPrice.
     */
    private String realRate;
    
    private String keepDays;
    
    private String annualRate;
    
    private String transPriceRate;
    
    /**
     * transPrice and transPriceRate are set separately. A caller that changes one must update the
     * other itself if the two are meant to agree.
     */
    private String transPrice;
    
    /**
     * remainSlice is not compared with sliceNum, so a remainder larger than the slice count is
     * accepted as is.
     */
    private String remainSlice;
    
    private String publishTime;
    
    private String borrowTitle;
    
    /*
     *剩余可投标金
     */
    private String remainBorrowLimit;
    
    /*
     * 分片数
     */
    private String sliceNum;
    
    private String borrowWay;
    
    private String creditrating;
    
    /**
     * getSliceNum returns the stored text untouched. A caller needing a count must parse it and
     * handle both null and non-numeric text.
     */
    public String getSliceNum()
    {
        return sliceNum;
    }
    
    public void setSliceNum(String sliceNum)
    {
        this.sliceNum = sliceNum;
    }
    
    /**
     * remainBorrowLimit is not reduced by any other setter. It changes only when
     * setRemainBorrowLimit stores a new string.
     */
    public String getRemainBorrowLimit()
    {
        return remainBorrowLimit;
    }
    
    public void setRemainBorrowLimit(String remainBorrowLimit)
    {
        this.remainBorrowLimit = remainBorrowLimit;
    }
    
    public String getBorrowTitle()
    {
        return borrowTitle;
    }
    
    public void setBorrowTitle(String borrowTitle)
    {
        this.borrowTitle = borrowTitle;
    }
    
    public String getPublishTime()
    {
        return publishTime;
    }
    
    public void setPublishTime(String publishTime)
    {
        this.publishTime = publishTime;
    }
    
    public String getRemainSlice()
    {
        return remainSlice;
    }
    
    public void setRemainSlice(String remainSlice)
    {
        this.remainSlice = remainSlice;
    }
    
    public String getBorrowWay()
    {
        return borrowWay;
    }
    
    public void setBorrowWay(String borrowWay)
    {
        this.borrowWay = borrowWay;
    }
    
    public String getCreditrating()
    {
        return creditrating;
    }
    
    public void setCreditrating(String creditrating)
    {
        this.creditrating = creditrating;
    }
    
    public String getTransPriceRate()
    {
        return transPriceRate;
    }
    
    public void setTransPriceRate(String transPriceRate)
    {
        this.transPriceRate = transPriceRate;
    }
    
    public String getTransPrice()
    {
        return transPrice;
    }
    
    public void setTransPrice(String transPrice)
    {
        this.transPrice = transPrice;
    }
    
    public String getDebtStatus()
    {
        return debtStatus;
    }
    
    public void setDebtStatus(String debtStatus)
    {
        this.debtStatus = debtStatus;
    }
    
    public String getRealRate()
    {
        return realRate;
    }
    
    public void setRealRate(String realRate)
    {
        this.realRate = realRate;
    }
    
    public String getKeepDays()
    {
        return keepDays;
    }
    
    public void setKeepDays(String keepDays)
    {
        this.keepDays = keepDays;
    }
    
    public String getAnnualRate()
    {
        return annualRate;
    }
    
    public void setAnnualRate(String annualRate)
    {
        this.annualRate = annualRate;
    }
    
    public String getPublisher()
    {
        return publisher;
    }
    
    public void setPublisher(String publisher)
    {
        this.publisher = publisher;
    }
    
    public String getId()
    {
        return id;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getGuaranteeType()
    {
        return guaranteeType;
    }
    
    public void setGuaranteeType(String guaranteeType)
    {
        this.guaranteeType = guaranteeType;
    }
    
    public String getDueinPrincipal()
    {
        return dueinPrincipal;
    }
    
    public void setDueinPrincipal(String dueinPrincipal)
    {
        this.dueinPrincipal = dueinPrincipal;
    }
    
    public String getBorrowId()
    {
        return borrowId;
    }
    
    public void setBorrowId(String borrowId)
    {
        this.borrowId = borrowId;
    }
    
    public String getTransferorId()
    {
        return transferorId;
    }
    
    public void setTransferorId(String transferorId)
    {
        this.transferorId = transferorId;
    }
    
    public String getPersonalHead()
    {
        return personalHead;
    }
    
    public void setPersonalHead(String personalHead)
    {
        this.personalHead = personalHead;
    }
    
    public String getDueinSlice()
    {
        return dueinSlice;
    }
    
    public void setDueinSlice(String dueinSlice)
    {
        this.dueinSlice = dueinSlice;
    }
    
    public String getDebtSliceValue()
    {
        return debtSliceValue;
    }
    
    public void setDebtSliceValue(String debtSliceValue)
    {
        this.debtSliceValue = debtSliceValue;
    }
    
    public String getCredit()
    {
        return credit;
    }
    
    public void setCredit(String credit)
    {
        this.credit = credit;
    }
    
    public String getDeadline()
    {
        return deadline;
    }
    
    public void setDeadline(String deadline)
    {
        this.deadline = deadline;
    }
    
    public String getBorrowerName()
    {
        return borrowerName;
    }
    
    public void setBorrowerName(String borrowerName)
    {
        this.borrowerName = borrowerName;
    }
    
    public String getSchedule()
    {
        return schedule;
    }
    
    public void setSchedule(String schedule)
    {
        this.schedule = schedule;
    }
    
}
