/*
 * Declares the merchant onboarding gateway endpoints as GET methods. Each one sends its arguments
 * as query parameters under /cust-gateway and returns a Call of the response model. They cover
 * re-submission info, merchant info, image display, flow-control tips, base info, shop photos,
 * settlement account, card-BIN bank lookup, head and allied bank lookups, industry (MCC) search,
 * province and city lists, identity info, face-detection upload and re-upload. uploadImg is the
 * only method here that sends image content, as a base64 string. The save and re-upload calls take
 * path strings instead, and saveIncrFile takes its three images as plain strings. Lookups such as
 * findMccs, findCorpAlliedBanks and findCitiesByCode return lists, and findCorpAlliedBanks is
 * paged through a currentPage string.
 */
package api.settle

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.Bank
import app.model.CardBIN
import app.model.EnpBank
import app.model.Image
import app.model.MccInfo
import app.model.MerBaseInfo
import app.model.MerchantInfo
import app.model.MerchantReportStatus
import app.model.Province
import app.model.ReloadMerInfo
import app.model.UploadResult

/**
 * The annotation value is the key sent, and in baseInfo it differs from the Kotlin name. For
 * example, bankCode fills mcc, shortBankCode fills organCode and enterpriseCode fills address.
 * baseInfo defaults custType to "IND" and its licence and email fields to empty strings. Every
 * parameter of reUploadData is nullable but defaults to an empty string, so arguments a caller
 * leaves out are passed as "" rather than null. findCitiesByCode returns the same Province type as
 * findProvinces. findCorpHeadBanks and findCorpAlliedBanks share a comment but use different
 * paths.
 */
interface SettleApi {
    /*退件查询商户信息*/
    @GET("/cust-gateway/custIncr/toReUploadFile")
    fun toReUploadFile() : Call<ReloadMerInfo>

    /*获取商户进件信息*/
    @GET("/cust-gateway/customerBase/getCustIncrInfo")
    fun getCustIncrInfo() : Call<MerchantInfo>

    /*获取图片*/
    @GET("/cust-gateway/showImg")
    fun showImg(@Query("path")  path : String) : Call<Image>

    /*流量控制*/
    @GET("/cust-gateway/flowControl/findTips")
    fun findFlowTips() : Call<MerchantReportStatus>

    /*商户基本信息*/
    @GET("/cust-gateway/custIncr/custIncrInfo")
    fun baseInfo(
                         @Query("fullName")  name : String,
                         @Query("mcc")  bankCode : String,
                         @Query("organCode")  shortBankCode : String,
                         @Query("address")  enterpriseCode : String,
                         @Query("custType")  custType : String = "IND",
                         @Query("email")  email : String = "",
                         @Query("businessLicenseNo")  code : String="",
                         @Query("licenseExpDataEffect")  star : String="",
                         @Query("licenseExpDataExpire")  end : String="") : Call<MerBaseInfo>

    /*照片档案*/
    @GET("/cust-gateway/custIncr/custIncrFile")
    fun saveIncrFile( @Query("doorDead")  img1 : String,
                      @Query("cashierDesk")  img2 : String,
                      @Query("place")  img3 : String) : Call<Any>

    /*结算信息*/
    @GET("/cust-gateway/custIncr/saveSettleAcount")
    fun saveSettleAccount(@Query("bankAccountNo")  accountNo : String,
                          @Query("bankCardPath")  imgPath : String,
                          @Query("bankName")  bankName : String,
                          @Query("bankCode")  bankCode : String,
                          @Query("phone")  phone : String) : Call<Any>

    /*按卡BIN查询银行*/
    @GET("/cust-gateway/settleBank/findByCardBin")
    fun findBankByCardBin(@Query("bankAccountNo")   accountNo : String) : Call<CardBIN>

    /*企业开户行查询*/
    @GET("/cust-gateway/settleBank/findCorpCustHeadBank")
    fun findCorpHeadBanks() : Call<List<EnpBank>>

    /*行业类别查询*/
    @GET("/cust-gateway/mccInfo/findAll")
    fun findMccs(@Query("mccName")  name : String) : Call<List<MccInfo>>

    /*开户总行查询*/
    @GET("/cust-gateway/settleBank/findAllHeanBankName")
    fun findAllHeadBanks() : Call<List<Bank>>

    /*企业开户行查询*/
    @GET("/cust-gateway/settleBank/findCorpCustAlliedBank")
    fun findCorpAlliedBanks(@Query("bankCode")  bankCode : String,
                            @Query("alliedBankName")  name : String,
                            @Query("currentPage")  page : String) : Call<List<EnpBank>>

    /*省列表查询*/
    @GET("/cust-gateway/organization/province")
    fun findProvinces() : Call<List<Province>>

    /*城市列表查询*/
    @GET("/cust-gateway/organization/findCityByCode")
    fun findCitiesByCode(@Query("code")  code : String) : Call<List<Province>>

    /*身份验证照片身份证*/
    @GET("/cust-gateway/custIncr/saveAuthInfo")
    fun saveAuthInfo(@Query("customerNo")  customerNo : String,
                     @Query("idCardRsPath")  certFront : String,
                     @Query("idCardWsPath")  certBack : String,
                     @Query("identityNo")  identityNo : String,
                     @Query("legalPerson")  legalPerson : String,
                     @Query("identityExpData")  identityExpData : String) : Call<Any>

    /*上传照片*/
    @GET("/cust-gateway/uploadImg")
    fun uploadImg(@Query("fileBase64")  fileBase64 : String, @Query("bizType")  bizType : String) : Call<UploadResult>

    /*上传人脸识别结果*/
    @GET("/cust-gateway/custIncr/faceDetectUpload")
    fun uploadFaceDetect(@Query("faceDetectPath")  faceDetectPath : String) : Call<Any>

    /*重新上传*/
    @GET("/cust-gateway/custIncr/reUploadFile")
    fun reUploadData(@Query(nullable = true,value = "idCardRsPath")  idCardRsPath : String?="",
                     @Query(nullable = true,value = "idCardWsPath")  idCardWsPath : String?="",
                     @Query(nullable = true,value = "bankCardPath")  bankCardPath : String?="",
                     @Query(nullable = true,value = "faceDetectPath")  faceDetectPath : String?="",
                     @Query(nullable = true,value = "doorHeadPath")  doorHeadPath : String?="",
                     @Query(nullable = true,value = "cashierDeskPath")  cashierDeskPath : String?="",
                     @Query(nullable = true,value = "placePath")  placePath : String?="") : Call<Any>
}
