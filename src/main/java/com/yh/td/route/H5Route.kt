/*
 * Holds the page URLs as compile-time string constants, each built by appending a path to the
 * private HOST prefix. Because HOST ends in "#", each route is a fragment path under one host.
 * H5Action, H5HomeAction and MyReceiver pick routes from here, and several constant names differ
 * from their path text.
 */
package com.yh.td.route

object H5Route {
    /**
     *  生产的地址
     */
    private const val HOST = "https://driver.app.example/#"

    /**
     *  首页 地址
     *  我的钱包
     */
    const val HOME = "$HOST/dashboard"
    /**
     * Target of H5Action.DRIVER_HOME_BOOK; the trailing D is part of the name only, and the path
     * is "driver-home-book".
     */
    const val DRIVER_HOME_BOOKD = "$HOST/driver-home-book"

    const val PERSONAL_WALLET = "$HOST/personal-wallet"
    const val PERSONAL_WALLET_FLOW_DETAILS = "$HOST/personal-wallet-flow-details"
    const val PERSONAL_PAY = "$HOST/personal-pay"
    const val PERSONAL_COUPON = "$HOST/personal-coupon"
    const val PERSONAL_BOOK = "$HOST/personal-book"
    const val PERSONAL_WALLET_CASH = "$HOST/personal-wallet-cashOut"
    const val PERSONAL_DETAIL = "$HOST/personal-detail"
    const val PERSONAL_SET_NAME = "$HOST/personal-set-name"
    const val PERSONAL_SET_TAGS = "$HOST/personal-set-tags"
    const val PERSONAL_RECORD = "$HOST/personal-record"
    const val PERSONAL_AUTH_MATERIAL = "$HOST/personal-auth-material"
    const val PERSONAL_MAP_FILL = "$HOST/personal-map-fill"
    const val PERSONAL_RENEWAL_RECORD = "$HOST/personal-renewal-record"
    /**
     * The name says waybill comment, but the path is "comment-detail";
     * H5Action.PUSH_COMMENT_BIND_THIS_ORDER resolves here.
     */
    const val PERSONAL_WAYBILL_COMMENT = "$HOST/comment-detail"
    const val ORDER_CANCEL = "$HOST/order-cancel"
    const val ORDER_PAY = "$HOST/order-pay"
    const val PERSONAL_COMMENT = "$HOST/personal-comment"
    const val MY_BANK_CARD = "$HOST/my-bank-card"
    const val ADD_BANK_CARD = "$HOST/add-bank-card"
    const val CHECK_BANK_CARD = "$HOST/check-bank-card"
    const val ORDER_EVALUTE = "$HOST/order-evaluate"
    /**
     * "${HOST}" and "$HOST" build the same string here, because the "/" that follows cannot be
     * part of an identifier.
     */
    const val PERSONAL = "${HOST}/personal"
    const val DRIVER_RECRUITMENT = "${HOST}/driver-recruitment"
    const val MOBILE_TIRE_REPAIR = "${HOST}/mobile-tire-repair"
    /**
     * The name is spelled SERIVCE, but the path reads "maintenance-service";
     * H5HomeAction.MAINTENANCE_SERVICE resolves here.
     */
    const val MAINTENANCE_SERIVCE = "${HOST}/maintenance-service"
    const val VEHICLE_TOWING = "${HOST}/vehicle-towing"
    const val INSURANCE_SERIVCES = "${HOST}/insurance-services"
    const val MOBILE_TIRE_REPAIR_ADD = "${HOST}/mobile-tire-repair-add"

    /**
     * 协议的详情
     */
    const val PRIVACY = "$HOST/agreement-privacy"
    const val AGREEMENT_PROHIBITION_CLAUSE = "$HOST/agreement-prohibition-clause"
    const val AGREEMENT_CODE_OF_CONDUCT = "$HOST/agreement-code-of-conduct"
    const val AGREEMENT_INTELLECTUAL_PROPERTY = "$HOST/agreement-intellectual-property"
    const val USER_SERVICE = "$HOST/agreement-userservice"

    /**
     * 设置页面
     */
    const val SET_AGREEMENT = "$HOST/set-agreement"
    const val SET_ABOUT = "$HOST/set-about"

    /**
     *  跳转的页面 汽车预约的详情
     */
    const val SUBSCRIBE_CAR = "$HOST/subscribe-car"

    /**
     * 跳转的页面 汽车载派单的详情
     */
    const val CAR_SHOP_HAILING = "${HOST}/car-shop-hailing"
    const val CAR_SHOP_HAILING_DETAIL = "${HOST}/car-shop-hailing-detail"
    const val CAR_TYPE_HAILING = "${HOST}/car-type-hailing"
    const val CAR_DETAIL = "${HOST}/car-detail"
    const val CAR_DETAILED_DETAIL = "${HOST}/car-detailed-detail"
    const val CAR_COMMENT = "${HOST}/car-comment"

    /**
     * MyReceiver opens this page when an opened notification carries status code 400.
     */
    const val WAYBILL_DETAIL_CANCEL = "${HOST}/waybill-detail-cancel"
    const val WAYBILL_DETAIL_OVER = "${HOST}/waybill-detail-over"
}
