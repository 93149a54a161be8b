/*
 * Signs one analytics record, sends it to the server and reports the outcome as an UploadResult.
 * post2Server first calls reqSign, which builds a fixed-order key=value string from the record,
 * appends a salt and stores its lowercase MD5 as the sign field. It then serializes the record
 * with the shared Gson instance and posts it synchronously through UploadApi. The status and code
 * fields of the response JSON decide the result code.
 */
package com.hf.gameApp.dataupload.net;

import static com.hf.gameApp.dataupload.HfUploader.TAG;

import android.text.TextUtils;
import android.util.Log;

import retrofit2.Call;

import com.google.gson.Gson;
import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.utils.CreateBody;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ReqUtil {

    private static Gson gson; // 将Java对象转为JSON字符串

    static {
        if (gson == null) {
            gson = new Gson();

        }
    }

    public static UploadInfo reqSign(UploadInfo uploadInfo) {
        StringBuilder builder = new StringBuilder();
        // Field order and separators are part of the digest, so changing either, or any field
        // after signing, changes the sign. A null uid is appended as the text "uid=null".
        builder.append("appId=").append(uploadInfo.getAppId()).append("&")
                .append("type=").append(uploadInfo.getType()).append("&")
                .append("uid=").append(uploadInfo.getUid()).append("&")
                .append("channel=").append(uploadInfo.getChannel()).append("&")
                .append("moduleId=").append(uploadInfo.getModuleId()).append("&")
                .append("subModuleId=").append(uploadInfo.getSubModuleId()).append("&")
                .append("optCode=").append(uploadInfo.getOptCode()).append("&")
                .append("appToken=").append(uploadInfo.getAppToken()).append("&")
                .append("platformType=").append(uploadInfo.getPlatformType()).append("&")
                .append("version=").append(uploadInfo.getVersion()).append("&")
                .append("ip=").append(uploadInfo.getIp()).append("&")
                .append("mac=").append(uploadInfo.getMac()).append("&")
                .append("imei=").append(uploadInfo.getImei()).append("||").append("YOUR_SIGN_SALT");

        // the signing salt after the last "||" is kept out of the log
        Log.e(TAG, "原串:" + builder.substring(0, builder.lastIndexOf("||")));
        // getBytes uses the platform default charset, UTF-8 on Android, so non-ASCII values are
        // signed as their UTF-8 bytes.
        String sign = EncryptUtils.encryptMD5ToString(builder.toString().getBytes()).toLowerCase();
        uploadInfo.setSign(sign);

        return uploadInfo;
    }

    public static class UploadResult {
        public static int FAIL_CLIENT = -1;
        public static int FAIL_SERVER = 1;
        public static int SUCCESS = 0;
        /**
         * Starts as client failure, so a response that matches none of the checks in post2Server
         * yields FAIL_CLIENT.
         */
        public int code = FAIL_CLIENT;
        public UploadInfo uploadInfo;
    }

    /**
     * 上报信息给服务器
     */
    public static UploadResult post2Server(UploadInfo info) {
        UploadResult uploadResult = new UploadResult();
        UploadInfo uploadInfo = info;

        try {
            // Signing comes before serialization so the sign field is part of the JSON body.
            uploadInfo = reqSign(info);
            String reqBodyJson = gson.toJson(uploadInfo);
            Log.i(TAG, "上传的json:" + reqBodyJson);

            RequestBody reqBody = CreateBody.createBodyWithJson(reqBodyJson);
            Call<ResponseBody> call = MainApiClient.getInstance().getRetrofit().create(UploadApi.class).upload(reqBody);

            // execute blocks the calling thread. body() is null on a non-2xx response, so the
            // resulting NullPointerException ends in the catch as FAIL_CLIENT.
            String resp = call.execute().body().string();
            Log.w(TAG, "resp:" + resp);
            JSONObject jsonObject = new JSONObject(resp);
            if (TextUtils.equals(jsonObject.optString("status"), "YHYZXX_110")) {
                uploadResult.code = UploadResult.FAIL_SERVER;
                Log.w(TAG, "服务内部错误");
            } else if (TextUtils.equals(jsonObject.optString("status"), "YHYZQM_001")) {
                uploadResult.code = UploadResult.FAIL_CLIENT;
                Log.w(TAG, "签名sign无效");
            }
            // Checked after status, so code "0" wins over either status. A response matching the
            // first status with code "0" still gives SUCCESS.
            if (TextUtils.equals("0", jsonObject.optString("code"))) {
                uploadResult.code = UploadResult.SUCCESS;
                Log.w(TAG, "成功");
            }
        } catch (Exception e) {
            uploadResult.code = UploadResult.FAIL_CLIENT;
            Log.e(TAG, "post2Server error:" + e.getMessage());
            e.printStackTrace();
        }

        // The same record object is attached in every case, including failures; it is signed if
        // reqSign completed.
        uploadResult.uploadInfo = uploadInfo;
        return uploadResult;
    }
}
