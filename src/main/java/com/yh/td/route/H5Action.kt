/*
 * Translates action-key strings into H5Route page URLs. getToUrl logs the incoming key, looks it
 * up in realToUrl and logs and returns the resulting URL. Constants in this object and in the
 * nested H5MineAction2 are plain string keys, and only the ones given a branch in realToUrl
 * resolve to a non-empty URL. Because POP_BEFORE_VIEW and every unmapped key both return "", the
 * return value alone cannot tell them apart.
 */
package com.yh.td.route

import com.yh.td.utils.LogUtils.logD

/**
 * 主要是动态配置的跳转
 */
object H5Action {
    /**
     *  下单 问题单
     */
    const val BACK_ORDER_UP_LOAD = "backOrderUpload"
    const val WRITE_ORDER_COMMENT = "writeOrderComment" //action key 下单跳转url key
    const val REPORTING_INFORMATION = "reportingInformation"
    const val COPY_ORDER_NUMBER = "copyOrderNumber"
    const val SAVE_EMPTY_CAR = "saveEmptyCar"

    /**
     * 我的 问题单
     */
    const val MAP_FILL = "mapFill" //立即填写  驾照 行驶证 回跳地址
    const val MAP_FILL_TO_ORDER = "mapFillToOrder" //立即填写  驾照 行驶证 回跳地址
    const val DRIVE_AUTH = "driveAuth" //立即认证
    const val VIP_ACTION = "vipAction" //vip 开通
    /**
     * Key values mix casing, and the lookup compares strings exactly, so "personalWallet" would
     * not match this "personalwallet" key.
     */
    const val PERSONAL_WALLET = "personalwallet" //我的钱包
    const val PERSONAL_PAY = "personalPay"
    const val PERSONAL_BOOK = "personalBook"
    const val PERSONAL_WALLET_CASH_OUT = "personalWalletCashOut" //我的钱包
    const val PERSONAL_COUPON = "personalCoupon"
    const val PERSONAL_RECORD = "personalrecord"
    const val PERSONAL_DETAIL = "personalDetail"
    const val PERSONAL_SETTING = "personalSetting"

    /**
     * Both values are all lowercase, so a key sent as "personalSetName" would miss its branch and
     * return "".
     */
    const val PERSONAL_SETT_NAME = "personalsetname"
    const val PERSONAL_SETT_TAG = "personalsettags"

    /**
     * 我的所有弹窗页面
     */
    const val PERSON_JUMP_BANK_CARD_MANAGE = "personJumpBankCardManage" // 银行卡管理
    const val PERSONAL_WALLET_FLOW_DETAILS = "personalWalletFlowDetails" // 现有余额 流水明细

    const val PERSONAL_COMMENT = "personalcomment" // 我的点评


    /**
     * 返回首页
     */
    const val POP_BEFORE_VIEW = "popBeforeView"

    /**
     * 我的 弹窗
     */
    const val PROHIBITION_CKLAUSE = "prohibitionClause" //禁运条款
    const val CODE_OF_CONDUCT = "codeOfConduct" //行业规范
    const val INTELLECTUAL_PROPERTY = "intellectualProperty" //知识产权

    const val AGREEMENT_USER_SERVICE = "agreementUserservice" //用户服务协议
    const val AGREEMENT_PRIVACY = "agreementPrivacy" //隐私政策

    /**
     * Resolves to H5Route.DRIVER_HOME_BOOKD.
     */
    const val DRIVER_HOME_BOOK = "driverHomeBook" //预订返回首页

    /**
     * 推送的地址
     */
    const val PUSH_COMMENT_BIND_THIS_ORDER = "pushCommentBindThisOrder" //点评的某个订单

    /**
     * Logs before and after the lookup, so the log shows each key next to the URL it produced, and
     * an empty URL appears as "to  ".
     */
    fun getToUrl(action: String): String {
        logD("H5Action", action)
        val to = realToUrl(action)
        logD("H5Action", "to  $to")
        return to
    }

    /**
     * Keys with no branch, for example MAP_FILL_TO_ORDER, DRIVE_AUTH, VIP_ACTION,
     * WRITE_ORDER_COMMENT and the H5MineAction2 keys other than PUSH_ORDER_EVALUTE, fall to else
     * and yield "".
     */
    private fun realToUrl(action: String) =
            when (action) {
                // Each key appears in at most one branch, so the order of branches does not change
                // any result.
                DRIVER_HOME_BOOK -> H5Route.DRIVER_HOME_BOOKD
                AGREEMENT_USER_SERVICE -> H5Route.USER_SERVICE
                PERSON_JUMP_BANK_CARD_MANAGE -> H5Route.MY_BANK_CARD
                PERSONAL_COMMENT -> H5Route.PERSONAL_COMMENT

                PROHIBITION_CKLAUSE -> H5Route.AGREEMENT_PROHIBITION_CLAUSE
                CODE_OF_CONDUCT -> H5Route.AGREEMENT_CODE_OF_CONDUCT
                // A push about a single order's comment goes to the comment-detail page, not to
                // the personal comment list mapped just above.
                PUSH_COMMENT_BIND_THIS_ORDER -> H5Route.PERSONAL_WAYBILL_COMMENT
                PERSONAL_PAY -> H5Route.PERSONAL_PAY
                PERSONAL_BOOK -> H5Route.PERSONAL_BOOK
                // This explicit "" gives the same result as the else branch, so a caller must
                // compare the key itself to detect this action.
                POP_BEFORE_VIEW -> ""
                PERSONAL_WALLET_CASH_OUT -> H5Route.PERSONAL_WALLET_CASH
                PERSONAL_COUPON -> H5Route.PERSONAL_COUPON
                PERSONAL_DETAIL -> H5Route.PERSONAL_DETAIL
                PERSONAL_SETT_NAME -> H5Route.PERSONAL_SET_NAME
                PERSONAL_SETT_TAG -> H5Route.PERSONAL_SET_TAGS
                INTELLECTUAL_PROPERTY -> H5Route.AGREEMENT_INTELLECTUAL_PROPERTY
                // This is the one key from H5MineAction2 with a branch; "pushOrderEvaluate"
                // resolves to H5Route.ORDER_EVALUTE.
                H5MineAction2.PUSH_ORDER_EVALUTE -> H5Route.ORDER_EVALUTE
                // Only MAP_FILL has a branch here; MAP_FILL_TO_ORDER, which carries the same
                // comment, gets "".
                MAP_FILL -> H5Route.PERSONAL_MAP_FILL
                AGREEMENT_PRIVACY -> H5Route.PRIVACY
                PERSONAL_RECORD -> H5Route.PERSONAL_RECORD
                PERSONAL_WALLET_FLOW_DETAILS -> H5Route.PERSONAL_WALLET_FLOW_DETAILS
                PERSONAL_WALLET -> H5Route.PERSONAL_WALLET
                else -> ""
            }

    /**
     * 我的页面
     */
    object H5MineAction2 {
        /**
         * Apart from PUSH_ORDER_EVALUTE, these keys are not looked up in realToUrl above, so getToUrl
         * returns "" for them.
         */
        const val CANCEL_HOME_ORDER_CORRECT = "cancelHomeOrderCorrect"
        /**
         * The value "personBankCardCheckGoalButton" differs in spelling from the constant name, so
         * callers must send the value string and not the name.
         */
        const val PERSON_BANK_CARD_CHECK_GOAL_BUTON = "personBankCardCheckGoalButton"
        const val PERSON_JUMP_BANK_CARD_CODE = "personJumpCheckBankCardCode"
        const val AGAIN_HOME_ORDER = "againHomeOrder"
        const val COMMENT_HOME_SHOP_ORDER = "commentHomeShopOrder"
        const val NOTICE_ADD_BANK = "noticeAddBank"
        const val ADD_BANK_CARD = "addBankCard"
        const val GO_BACK_BOOK = "goBackBook"
        const val ACCOUNT_PAY = "accountPay"
        const val WX_PAY = "wxPay"
        const val ALI_PAY = "aliPay"
        const val PUSH_OPEN_ACCOUNT = "pushOpenAccount"
        /**
         * The constant name is spelled EVALUTE, but the value is "pushOrderEvaluate", and that
         * value is the string realToUrl matches.
         */
        const val PUSH_ORDER_EVALUTE = "pushOrderEvaluate"
        const val PUSH_SELECT_BANK_CARD = "pushSelectBankCard"
        const val PUSH_ORDER_PAY = "pushOrderPay"
        const val PUSH_TO_HOME_ORDER_CANCEL = "pushToHomeOrderCancel"
        const val POP_TO_WALLET_VIEW = "popToWalletView"
    }
}
