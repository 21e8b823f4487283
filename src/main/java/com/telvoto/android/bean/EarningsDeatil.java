/*
 * Holds one earnings entry: amounts as float, a disposal code as int, the investor as long and the
 * date as text, each behind a plain getter and setter. Primitive fields start at zero rather than
 * null, so an amount that was never set reads back as 0, just like a real zero.
 */
package com.telvoto.android.bean;

/**
 * Not Serializable, and its implicit no-argument constructor leaves the numbers at 0 and date
 * null.
 */
public class EarningsDeatil
{
    /**
     * float keeps about seven significant digits, so large amounts round; for example, 12345678.9
     * is stored as 12345679.0.
     */
    private float fee;              // 管理费
                                    
    private float principal;        // 本金收入
                                    
    private float realInterest;     // 实际利息收入
                                    
    private float interest;        // 计划利息收入
                                   
    private String date;            // 应还日期
                                    
    private int earningsDisposal;   // 收益处理
                                    
    private long investor;           // 用户ID
                                    
    private float FI;               // 投资方逾期
                                    
    public float getFee()
    {
        return fee;
    }
    
    public void setFee(float fee)
    {
        this.fee = fee;
    }
    
    public float getPrincipal()
    {
        return principal;
    }
    
    public void setPrincipal(float principal)
    {
        this.principal = principal;
    }
    
    public float getRealInterest()
    {
        return realInterest;
    }
    
    public void setRealInterest(float realInterest)
    {
        this.realInterest = realInterest;
    }
    
    public float getInterest()
    {
        return interest;
    }
    
    public void setInterest(float interest)
    {
        this.interest = interest;
    }
    
    public int getEarningsDisposal()
    {
        return earningsDisposal;
    }
    
    public void setEarningsDisposal(int earningsDisposal)
    {
        this.earningsDisposal = earningsDisposal;
    }
    
    public long getInvestor()
    {
        return investor;
    }
    
    public void setInvestor(long investor)
    {
        this.investor = investor;
    }
    
    public String getDate()
    {
        return date;
    }
    
    public void setDate(String date)
    {
        this.date = date;
    }
    
    public float getFI()
    {
        return FI;
    }
    
    public void setFI(float fi)
    {
        // The parameter is lowercase fi, so the uppercase field FI can be assigned without this.
        FI = fi;
    }
    
}
