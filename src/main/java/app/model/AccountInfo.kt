/*
 * Describes one account as seven strings: type code, business code, name, balance, frozen amount,
 * available amount and status. Four of these are publicly readable and three are private, but
 * equals, hashCode and toString use all seven in declaration order. The available amount is stored
 * as given, and nothing here derives it from balance and frzBal. Amounts are compared as text, so
 * "10.0" and "10.00" are different values.
 */
package app.model

import java.io.Serializable

class AccountInfo : Serializable {
    /**
     * 账户类型 SETTLE_DFT：结算账户 SHOP_DFT：商铺聚合账户 SHOPPING_DFT：商铺消费账户 PERSON_DFT：个体商户自管账户 DEPOSIT_DFT：保证金账户 RISK_DFT：平台风险金 MERCHANT_DFT：子商户存管账户
     */
    lateinit var accountType: String
        private set
    /**
     * 业务分区码
     */
    private lateinit var businessCode: String
    /**
     * 账户名
     */
    lateinit var accountName: String
        private set
    /**
     * 账户余额
     */
    private lateinit var balance: String
    /**
     * 账户可用冻结金额
     */
    private lateinit var frzBal: String
    /**
     * 账户可用余额 = 账户余额-账户可用冻结金额
     */
    lateinit var aviBal: String
        private set
    /**
     * 账户状态
     */
    lateinit var accountStatus: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        if (accountType != other.accountType) return false
        if (businessCode != other.businessCode) return false
        if (accountName != other.accountName) return false
        if (balance != other.balance) return false
        if (frzBal != other.frzBal) return false
        if (aviBal != other.aviBal) return false
        if (accountStatus != other.accountStatus) return false
        return true
    }

    /**
     * Folds the seven field hashes with multiplier 31, in the same order that equals compares
     * them, so equal instances always get equal hashes. Any unassigned field throws here.
     */
    override fun hashCode(): Int {
        var result = accountType.hashCode()
        result = 31 * result + businessCode.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + frzBal.hashCode()
        result = 31 * result + aviBal.hashCode()
        result = 31 * result + accountStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "Account(accountType=$accountType, businessCode=$businessCode, accountName=$accountName, balance=$balance, frzBal=$frzBal, aviBal=$aviBal, accountStatus=$accountStatus)"
    }


}
