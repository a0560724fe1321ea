/*
 * Maps bank display names to drawable resources in two visual styles and turns a name into a
 * Drawable through the caller's Context. Two private hash maps use the same string keys. Each
 * value is a BankInfo whose logo and bg fields hold drawable ids. The three public lookups each
 * read one map and fall back to a fixed default drawable when the name is not a key. Matching
 * compares the whole string exactly, so a name with extra whitespace or written in another form
 * counts as unknown. The maps are built once, when the object is first accessed, and nothing in
 * this object changes them afterwards.
 */
package com.dallanex.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.dallanex.common.R

/**
 * Holds no state apart from the two read-only tables. Every call only reads a map and asks the
 * Context's Resources for the chosen drawable id, so callers need no setup order beyond having a
 * Context.
 */
object BankIconUtils {

    /**
     * Table for the standard style. Keys are exact bank display names, and each value pairs a logo
     * id with a background id from the common_bank_* colour family (red, blue, green or yellow).
     * Several logos appear under two keys, a longer and a shorter form of the same name, so both
     * spellings resolve to the same ids. Supporting another spelling means adding another key that
     * points at the same pair, because no normalisation happens on lookup.
     */
    private val bankIcons = hashMapOf(
        "中国银行" to BankInfo(
            R.drawable.zhongguo,
            R.drawable.common_bank_red_bg
        ),
        "中国工商银行" to BankInfo(
            R.drawable.gongshang,
            R.drawable.common_bank_red_bg
        ),
        "工商银行" to BankInfo(
            R.drawable.gongshang,
            R.drawable.common_bank_red_bg
        ),
        "华夏银行" to BankInfo(
            R.drawable.huaxia,
            R.drawable.common_bank_red_bg
        ),
        "中信银行" to BankInfo(
            R.drawable.zhongxin,
            R.drawable.common_bank_red_bg
        ),
        "招商银行" to BankInfo(
            R.drawable.zhaoshang,
            R.drawable.common_bank_red_bg
        ),
        "河北银行" to BankInfo(
            R.drawable.hebei,
            R.drawable.common_bank_red_bg
        ),
        "广发银行" to BankInfo(
            R.drawable.guangfa,
            R.drawable.common_bank_red_bg
        ),
        "北京银行" to BankInfo(
            R.drawable.beijing,
            R.drawable.common_bank_red_bg
        ),
        "晋商银行" to BankInfo(
            R.drawable.jinshang,
            R.drawable.common_bank_red_bg
        ),
        "宁夏银行" to BankInfo(
            R.drawable.ningxia,
            R.drawable.common_bank_red_bg
        ),
        "广东南粤银行" to BankInfo(
            R.drawable.nanyue,
            R.drawable.common_bank_red_bg
        ),
        "长安银行" to BankInfo(
            R.drawable.changan,
            R.drawable.common_bank_red_bg
        ),
        "广州银行" to BankInfo(
            R.drawable.guangzhou,
            R.drawable.common_bank_red_bg
        ),
        "东莞银行" to BankInfo(
            R.drawable.dongguan,
            R.drawable.common_bank_red_bg
        ),
        "北京农村商业银行" to BankInfo(
            R.drawable.beijingnongshang,
            R.drawable.common_bank_red_bg
        ),
        "青岛银行" to BankInfo(
            R.drawable.qingdao,
            R.drawable.common_bank_red_bg
        ),
        "徽商银行" to BankInfo(
            R.drawable.huishang,
            R.drawable.common_bank_red_bg
        ),
        "湖北农信" to BankInfo(
            R.drawable.hubeinongxin,
            R.drawable.common_bank_red_bg
        ),
        "南京银行" to BankInfo(
            R.drawable.nanjing,
            R.drawable.common_bank_red_bg
        ),
        "湖北银行" to BankInfo(
            R.drawable.hubei,
            R.drawable.common_bank_red_bg
        ),
        "东亚银行" to BankInfo(
            R.drawable.dongya,
            R.drawable.common_bank_red_bg
        ),
        "汇丰银行" to BankInfo(
            R.drawable.huifeng,
            R.drawable.common_bank_red_bg
        ),
        "中国建设银行" to BankInfo(
            R.drawable.jianshe,
            R.drawable.common_bank_blue_bg
        ),
        "建设银行" to BankInfo(
            R.drawable.jianshe,
            R.drawable.common_bank_blue_bg
        ),
        "兴业银行" to BankInfo(
            R.drawable.xingye,
            R.drawable.common_bank_blue_bg
        ),
        "浦东发展银行" to BankInfo(
            R.drawable.pufa,
            R.drawable.common_bank_blue_bg
        ),
        "浦发银行" to BankInfo(
            R.drawable.pufa,
            R.drawable.common_bank_blue_bg
        ),
        "交通银行" to BankInfo(
            R.drawable.jiaotong,
            R.drawable.common_bank_blue_bg
        ),
        "天津银行" to BankInfo(
            R.drawable.tianjin,
            R.drawable.common_bank_blue_bg
        ),
        "渤海银行" to BankInfo(
            R.drawable.bohai,
            R.drawable.common_bank_blue_bg
        ),
        "西安银行" to BankInfo(
            R.drawable.xian,
            R.drawable.common_bank_blue_bg
        ),
        "福建海峡银行" to BankInfo(
            R.drawable.fujianhaixia,
            R.drawable.common_bank_blue_bg
        ),
        "恒丰银行" to BankInfo(
            R.drawable.hengfeng,
            R.drawable.common_bank_blue_bg
        ),
        "江苏银行" to BankInfo(
            R.drawable.jiangsu,
            R.drawable.common_bank_blue_bg
        ),
        "中国农业银行" to BankInfo(
            R.drawable.nongye,
            R.drawable.common_bank_green_bg
        ),
        "农业银行" to BankInfo(
            R.drawable.nongye,
            R.drawable.common_bank_green_bg
        ),
        "中国邮政储蓄银行" to BankInfo(
            R.drawable.youzheng,
            R.drawable.common_bank_green_bg
        ),
        "中国民生银行" to BankInfo(
            R.drawable.minsheng,
            R.drawable.common_bank_green_bg
        ),
        "民生银行" to BankInfo(
            R.drawable.minsheng,
            R.drawable.common_bank_green_bg
        ),
        "韩亚银行" to BankInfo(
            R.drawable.hanya,
            R.drawable.common_bank_green_bg
        ),
        "南昌银行" to BankInfo(
            R.drawable.nanchang,
            R.drawable.common_bank_green_bg
        ),
        "福建农村信用社" to BankInfo(
            R.drawable.fujiannongcun,
            R.drawable.common_bank_green_bg
        ),
        "苏州银行" to BankInfo(
            R.drawable.suzhou,
            R.drawable.common_bank_green_bg
        ),
        "宁波银行" to BankInfo(
            R.drawable.ningbo,
            R.drawable.common_bank_yellow_bg
        ),
        "中国光大银行" to BankInfo(
            R.drawable.guangda,
            R.drawable.common_bank_yellow_bg
        ),
        "光大银行" to BankInfo(
            R.drawable.guangda,
            R.drawable.common_bank_yellow_bg
        ),
        "平安银行" to BankInfo(
            R.drawable.pingan,
            R.drawable.common_bank_yellow_bg
        ),
        "上海银行" to BankInfo(
            R.drawable.shanghai,
            R.drawable.common_bank_yellow_bg
        ),
        "厦门银行" to BankInfo(
            R.drawable.xiamen,
            R.drawable.common_bank_yellow_bg
        ),
        "包商银行" to BankInfo(
            R.drawable.baoshang,
            R.drawable.common_bank_yellow_bg
        )
    )

    /**
     * Table for the core style. It has the same keys as bankIcons in the same order, but with
     * core_bank_* logos and backgrounds. The colour groups match bankIcons, except that entries
     * with the green background there use the purple background here. The tables are independent:
     * a name added to only one of them falls back to the default in the other style's lookups, so
     * a new bank normally needs an entry in both.
     */
    private val coreBankIcons = hashMapOf(
        "中国银行" to BankInfo(
            R.drawable.core_bank_zhongguo,
            R.drawable.core_bank_red_bg
        ),
        "中国工商银行" to BankInfo(
            R.drawable.core_bank_gongshang,
            R.drawable.core_bank_red_bg
        ),
        "工商银行" to BankInfo(
            R.drawable.core_bank_gongshang,
            R.drawable.core_bank_red_bg
        ),
        "华夏银行" to BankInfo(
            R.drawable.core_bank_huaxia,
            R.drawable.core_bank_red_bg
        ),
        "中信银行" to BankInfo(
            R.drawable.core_bank_zhongxin,
            R.drawable.core_bank_red_bg
        ),
        "招商银行" to BankInfo(
            R.drawable.core_bank_zhaoshang,
            R.drawable.core_bank_red_bg
        ),
        "河北银行" to BankInfo(
            R.drawable.core_bank_hebei,
            R.drawable.core_bank_red_bg
        ),
        "广发银行" to BankInfo(
            R.drawable.core_bank_guangfa,
            R.drawable.core_bank_red_bg
        ),
        "北京银行" to BankInfo(
            R.drawable.core_bank_beijing,
            R.drawable.core_bank_red_bg
        ),
        "晋商银行" to BankInfo(
            R.drawable.core_bank_jinshang,
            R.drawable.core_bank_red_bg
        ),
        "宁夏银行" to BankInfo(
            R.drawable.core_bank_ningxia,
            R.drawable.core_bank_red_bg
        ),
        "广东南粤银行" to BankInfo(
            R.drawable.core_bank_nanao,
            R.drawable.core_bank_red_bg
        ),
        "长安银行" to BankInfo(
            R.drawable.core_bank_changan,
            R.drawable.core_bank_red_bg
        ),
        "广州银行" to BankInfo(
            R.drawable.core_bank_guangzhou,
            R.drawable.core_bank_red_bg
        ),
        "东莞银行" to BankInfo(
            R.drawable.core_bank_dongguan,
            R.drawable.core_bank_red_bg
        ),
        "北京农村商业银行" to BankInfo(
            R.drawable.core_bank_beijingnongcun,
            R.drawable.core_bank_red_bg
        ),
        "青岛银行" to BankInfo(
            R.drawable.core_bank_qingdao,
            R.drawable.core_bank_red_bg
        ),
        "徽商银行" to BankInfo(
            R.drawable.core_bank_huishang,
            R.drawable.core_bank_red_bg
        ),
        "湖北农信" to BankInfo(
            R.drawable.core_bank_hubeinongxin,
            R.drawable.core_bank_red_bg
        ),
        "南京银行" to BankInfo(
            R.drawable.core_bank_nanjing,
            R.drawable.core_bank_red_bg
        ),
        "湖北银行" to BankInfo(
            R.drawable.core_bank_hubei,
            R.drawable.core_bank_red_bg
        ),
        "东亚银行" to BankInfo(
            R.drawable.core_bank_dongya,
            R.drawable.core_bank_red_bg
        ),
        "汇丰银行" to BankInfo(
            R.drawable.core_bank_huifeng,
            R.drawable.core_bank_red_bg
        ),
        "中国建设银行" to BankInfo(
            R.drawable.core_bank_jianshe,
            R.drawable.core_bank_blue_bg
        ),
        "建设银行" to BankInfo(
            R.drawable.core_bank_jianshe,
            R.drawable.core_bank_blue_bg
        ),
        "兴业银行" to BankInfo(
            R.drawable.core_bank_xingye,
            R.drawable.core_bank_blue_bg
        ),
        "浦东发展银行" to BankInfo(
            R.drawable.core_bank_pufa,
            R.drawable.core_bank_blue_bg
        ),
        "浦发银行" to BankInfo(
            R.drawable.core_bank_pufa,
            R.drawable.core_bank_blue_bg
        ),
        "交通银行" to BankInfo(
            R.drawable.core_bank_jiaotong,
            R.drawable.core_bank_blue_bg
        ),
        "天津银行" to BankInfo(
            R.drawable.core_bank_tianjin,
            R.drawable.core_bank_blue_bg
        ),
        "渤海银行" to BankInfo(
            R.drawable.core_bank_bohai,
            R.drawable.core_bank_blue_bg
        ),
        "西安银行" to BankInfo(
            R.drawable.core_bank_xian,
            R.drawable.core_bank_blue_bg
        ),
        "福建海峡银行" to BankInfo(
            R.drawable.core_bank_fujianhaixia,
            R.drawable.core_bank_blue_bg
        ),
        "恒丰银行" to BankInfo(
            R.drawable.core_bank_hengfeng,
            R.drawable.core_bank_blue_bg
        ),
        "江苏银行" to BankInfo(
            R.drawable.core_bank_jiangsu,
            R.drawable.core_bank_blue_bg
        ),
        "中国农业银行" to BankInfo(
            R.drawable.core_bank_nongye,
            R.drawable.core_bank_purple_bg
        ),
        "农业银行" to BankInfo(
            R.drawable.core_bank_nongye,
            R.drawable.core_bank_purple_bg
        ),
        "中国邮政储蓄银行" to BankInfo(
            R.drawable.core_bank_youzheng,
            R.drawable.core_bank_purple_bg
        ),
        "中国民生银行" to BankInfo(
            R.drawable.core_bank_minsheng,
            R.drawable.core_bank_purple_bg
        ),
        "民生银行" to BankInfo(
            R.drawable.core_bank_minsheng,
            R.drawable.core_bank_purple_bg
        ),
        "韩亚银行" to BankInfo(
            R.drawable.core_bank_hanya,
            R.drawable.core_bank_purple_bg
        ),
        "南昌银行" to BankInfo(
            R.drawable.core_bank_nanchang,
            R.drawable.core_bank_purple_bg
        ),
        "福建农村信用社" to BankInfo(
            R.drawable.core_bank_fujiannongxin,
            R.drawable.core_bank_purple_bg
        ),
        "苏州银行" to BankInfo(
            R.drawable.core_bank_suzhou,
            R.drawable.core_bank_purple_bg
        ),
        "宁波银行" to BankInfo(
            R.drawable.core_bank_ningbo,
            R.drawable.core_bank_yellow_bg
        ),
        "中国光大银行" to BankInfo(
            R.drawable.core_bank_guangda,
            R.drawable.core_bank_yellow_bg
        ),
        "光大银行" to BankInfo(
            R.drawable.core_bank_guangda,
            R.drawable.core_bank_yellow_bg
        ),
        "平安银行" to BankInfo(
            R.drawable.core_bank_pingan,
            R.drawable.core_bank_yellow_bg
        ),
        "上海银行" to BankInfo(
            R.drawable.core_bank_shanghai,
            R.drawable.core_bank_yellow_bg
        ),
        "厦门银行" to BankInfo(
            R.drawable.core_bank_xiamen,
            R.drawable.core_bank_yellow_bg
        ),
        "包商银行" to BankInfo(
            R.drawable.core_bank_baoshang,
            R.drawable.core_bank_yellow_bg
        )
    )

    /**
     * Returns the standard-style logo for an exact key match and bank_default for any other name.
     * For example, a name that is a key gives that entry's logo drawable. The same name with a
     * trailing space misses the map, so the caller gets bank_default and no error.
     */
    fun getBankIcon(context: Context, name: String): Drawable {
        // When get yields null, the elvis operator returns the default early, so the line below
        // runs only for names that are keys.
        bankIcons[name] ?: return context.resources.getDrawable(R.drawable.bank_default)
        // Repeats the lookup and uses !! on the assumption that the key found above is still
        // there. The map is private and this object never modifies it, so the earlier check still
        // applies.
        return context.resources.getDrawable(bankIcons[name]!!.logo)
    }


    /**
     * Core-style counterpart of getBankIcon that reads coreBankIcons. Its fallback is
     * core_bank_default rather than bank_default, so the same unknown name shows different default
     * artwork depending on which function the caller uses.
     */
    fun getCoreBankIcon(context: Context, name: String): Drawable {
        // An unknown name ends the call here with core_bank_default, so the !! on the next line is
        // reached only for existing keys.
        coreBankIcons[name] ?: return context.resources.getDrawable(R.drawable.core_bank_default)
        // Reads the logo field. The bg field of the same entry is served separately by
        // getCoreBankBackground, so a caller that draws a logo on its background makes two calls
        // with the same name.
        return context.resources.getDrawable(coreBankIcons[name]!!.logo)
    }

    /**
     * Returns the background to draw behind the core-style logo. For a key this is that entry's
     * bg, and for any other name it is core_bank_red_bg, the same drawable the red group uses. For
     * example, a key from the blue group gives core_bank_blue_bg. An unknown name gives the red
     * background, which a caller pairing this with getCoreBankIcon shows under core_bank_default.
     */
    fun getCoreBankBackground(context: Context, name: String): Drawable {
        // The default here matches a real group's background rather than a dedicated default
        // drawable, so an unknown bank looks like a red-group bank apart from its icon.
        coreBankIcons[name] ?: return context.resources.getDrawable(R.drawable.core_bank_red_bg)
        return context.resources.getDrawable(coreBankIcons[name]!!.bg)
    }
}
