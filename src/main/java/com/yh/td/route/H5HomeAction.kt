/*
 * Maps home-screen action keys to H5Route URLs in the same way as H5Action. getToUrl logs the key
 * and the result and resolves through a private when that returns "" for any key without a branch.
 * The nested H5HomeAction2 holds further keys that this lookup does not resolve.
 */
package com.yh.td.route

import com.yh.td.utils.LogUtils.logD

object H5HomeAction {
    /**
     * 首页  弹窗的url
     */
    const val MAINTENANCE_SERVICE = "maintenanceService"

    const val CAR_SHOP_APPOINT_MENT = "carShopAppointment"

    const val MOBILE_TIRE_REPAIR = "mobileTireRepair"

    const val INSUREANCE_SERIVCES = "insuranceServices"

    const val DRIVER_RECRUITMENT = "driverRecruitment"

    const val VEHICLE_TOWING = "vehicleTowing"

    const val CAR_MODEL_APPOINT_MENT = "carModelAppointment"

    /**
     * PUSH_CHARGE and DASH_BORAD_BANNER_DETAIL have no branch below, so getToUrl returns "" for
     * them.
     */
    const val PUSH_CHARGE = "pushCharge"

    const val DASH_BORAD_BANNER_DETAIL = "dashboradBannerDetail"


    /**
     * 汽修页面的地址
     */
    fun getToUrl(action: String): String {
        // The log tag is "H5Action", the same as in H5Action, so lookups from both objects appear
        // under one tag.
        logD("H5Action", action)
        val to = realToUrl(action)
        logD("H5Action", "to  $to")
        return to
    }

    /**
     * Two appointment keys map to routes with different names: CAR_SHOP_APPOINT_MENT goes to
     * CAR_SHOP_HAILING and CAR_MODEL_APPOINT_MENT goes to CAR_TYPE_HAILING.
     */
    private fun realToUrl(action: String) =
        when (action) {
            MAINTENANCE_SERVICE -> H5Route.MAINTENANCE_SERIVCE
            CAR_SHOP_APPOINT_MENT -> H5Route.CAR_SHOP_HAILING
            MOBILE_TIRE_REPAIR -> H5Route.MOBILE_TIRE_REPAIR
            INSUREANCE_SERIVCES -> H5Route.INSURANCE_SERIVCES
            DRIVER_RECRUITMENT -> H5Route.DRIVER_RECRUITMENT
            VEHICLE_TOWING -> H5Route.VEHICLE_TOWING
            CAR_MODEL_APPOINT_MENT -> H5Route.CAR_TYPE_HAILING
            else -> ""
        }

    /**
     * None of these keys are matched by realToUrl, so passing one to getToUrl returns "".
     */
    object H5HomeAction2 {
        const val CAR_MODEL_APPOINTMENT_NEWT_VIEW = "carModelAppointmentNextView"
        const val CAR_MODEL_APPOINTMENT_FINAL_CONTROL = "carModelAppointmentFinalControl"
        const val MOBILE_TIRE_REPAIR_CORRECT = "mobileTireRepairCorrect"
        const val PUSH_MAINTAIN_OR_TWO_ORDER_DETAIL = "pushMaintainOrTwoOrderDetail"
        const val LOOK_UP_CAR_FRIEND_COMMENT = "lookUpCarFriendComment"
        const val PUSH_VEHICLE_TOWING_ORDER = "pushVehicleTowingOrder"
        const val TAKE_UP_COMMENT = "takeUpComment"
        const val CAR_MODEL_APPOINTMENT_CLICK_BUTTON = "carModelAppointmentClickButton"
        const val CAR_SHOP_APPOINTMENT_NEXT_VIEW = "carShopAppointmentNextView"
        const val PUSH_CAR_DETAIL_CONFIG = "pushCarDetailConfig"
        const val PUSH_RESUCE = "pushRescue"
        const val PUSH_APPOINT_RESCUE = "pushAppointRescue"
        const val CAR_SHOP_HAILING_DETAIL = "carShopHailingDetail"
        const val HEADCAR_SHOP_HAILING_DETAIL = "headcarShopHailingDetail"
        const val DRIVER_AUTH_ENTICATION = "driverAuthentication"
        const val CHANGE_ORG_ID = "changeOrgId"
    }
}
