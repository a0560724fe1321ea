/*
 * Shows two amounts received through router injection and draws their ratio as a percentage on a
 * progress bar. In onCreate, injection has to run before the text views are filled, because it is
 * what sets payBackAmount and sfPayBackAmount. The rate is then derived from those fields and
 * passed to numProgressBar.
 */
package com.dallanex.merchant.returnback

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.FormatUtils
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityReturnBackAccBinding
import router.Router

@Route(path = "/merchant/home/ReturnBackAccActivity")
class ReturnBackAccActivity : BaseActivity() {

    @Autowired
    @JvmField
    var payBackAmount: String? = null

    @Autowired
    @JvmField
    var sfPayBackAmount: String? = null

    /**
     * Percentage of sfPayBackAmount over payBackAmount; it stays 0 unless both amounts are present
     * and positive.
     */
    @JvmField
    var rate = 0.0f

    override val binding: ActivityReturnBackAccBinding get() = super.binding as ActivityReturnBackAccBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.getInstance().inject(this)
        bind(R.layout.activity_return_back_acc)

        // Show the pay back amount and the SF pay back amount in the UI
        binding.returnBackAmountTv.text = payBackAmount
        binding.returnBackNowAmountTv.text = sfPayBackAmount

        // Calculate rate if possible
        if (!TextUtils.isEmpty(payBackAmount) && !TextUtils.isEmpty(sfPayBackAmount)) {
            // isEmpty only rules out null and empty text, so toFloat throws NumberFormatException
            // for text that is not a number.
            val payBackAmountFloat = payBackAmount!!.toFloat()
            if (!(payBackAmountFloat <= 0)) {
                val sfPayBackAmountFloat = sfPayBackAmount!!.toFloat()
                rate = if (!(sfPayBackAmountFloat <= 0)) {
                    // Example: payBackAmount "200" and sfPayBackAmount "50" give 50 / 200 * 100 =
                    // 25, which passes through FormatUtils.formatDecimal and is parsed back to a
                    // float.
                    FormatUtils.formatDecimal((sfPayBackAmountFloat / payBackAmountFloat * 100)).toFloat()
                } else {
                    0f
                }
            } else {
                rate = 0f
            }
        } else {
            rate = 0f
        }
        binding.numProgressBar.setProgress(rate)
    }
}
