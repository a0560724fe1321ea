/*
 * Carries an account's detail records, business-type list, month list and one summary AllAmount,
 * and compares and hashes them as a single value. The list fields compare element by element in
 * order. accountFundSumAmtRsp uses AllAmount's own equals and hashCode. Each method throws if any
 * of the four fields was never assigned.
 */
package app.model

import java.io.Serializable

/**
 * 描述：账户明细
 */
class AccountDetail : Serializable {
    lateinit var dataList: List<Record>
        private set
    /**
     * Has no public getter, yet it still counts in equals, hashCode and toString.
     */
    private lateinit var bizTypeList: List<String>
    lateinit var monthList: List<String>
        private set
    lateinit var accountFundSumAmtRsp: AllAmount
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetail) return false
        if (dataList != other.dataList) return false
        if (bizTypeList != other.bizTypeList) return false
        if (monthList != other.monthList) return false
        if (accountFundSumAmtRsp != other.accountFundSumAmtRsp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dataList.hashCode()
        result = 31 * result + bizTypeList.hashCode()
        result = 31 * result + monthList.hashCode()
        result = 31 * result + accountFundSumAmtRsp.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDetail(dataList=$dataList, bizTypeList=$bizTypeList, monthList=$monthList, accountFundSumAmtRsp=$accountFundSumAmtRsp)"
    }
}
