/*
 * Serializable record of one transaction whose twenty-seven fields are all non-null mutable
 * strings, amounts and fees included, so callers must parse any numbers themselves.
 */
package app.model

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all twenty-seven fields, so two records that differ
 * only in remitTime are unequal.
 */
data class TransRecord(
    var transStatus: String,
    var transType: String,
    var transTime: String,
    var flowId: String,
    var settleDate: String,
    var settleStatus: String,
    var transWayName: String,
    var cardType: String,
    var settleCycleName: String,
    var transStatusCode: String,
    var settleStatusCode: String,
    var amount: String,
    var settleAmount: String,
    var posType: String,
    var custFee: String,
    var custFee1: String,
    var incrFee: String,
    var incrFee1: String,
    var simCardFee: String,
    var marktingFee: String,
    var zdfwFee: String,
    var transWay: String,
    var pan: String,
    var settleCard: String,
    var remitTime: String,
    var settleWay: String,
    var settleWayName: String
):Serializable
