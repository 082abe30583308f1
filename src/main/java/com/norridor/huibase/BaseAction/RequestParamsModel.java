/*
 * Turns a string parameter map either into a JSON object string for request bodies or into a
 * URL-encoded query string appended to a base URL.
 */
package com.norridor.huibase.BaseAction;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * @desc 请求参数处理类
 */
public class RequestParamsModel {

    /**
     * 将参数转换成json字符串
     */
    public static String commonRequestParamsToJson(HashMap<String, String> requestMap) {
        String jsonString = "";
        try {
            JSONObject jsonObject = new JSONObject();
            for (String key : requestMap.keySet()) {
                jsonObject.put(key, requestMap.get(key));
            }
            jsonString = jsonObject.toString();
        } catch (Exception ex) {
        }
        return jsonString;
    }

    /**
     * 转化Get请求和url
     *
     * @param baseUrl   基地址
     * @param paramsMap 参数
     * @return 返回真正的url
     */
    public static String attachHttpGetParams(String baseUrl, HashMap<String, String> paramsMap) {
        // Pairs keys with values by walking keySet and values of the same unmodified map side by
        // side.
        Iterator<String> keys = paramsMap.keySet().iterator();
        Iterator<String> values = paramsMap.values().iterator();
        StringBuffer urlBuffer = new StringBuffer();
        // The question mark is always added, so an empty map returns baseUrl followed by "?".
        urlBuffer.append("?");
        for (int i = 0; i < paramsMap.size(); i++) {
            // A value that cannot be encoded, such as null, is sent empty.
            String value = "";
            try {
                // Only values are encoded, not keys; for example {q:"a b"} gives "?q=a+b".
                value = URLEncoder.encode(values.next(), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            urlBuffer.append(keys.next() + "=" + value);
            if (i != paramsMap.size() - 1) {
                urlBuffer.append("&");
            }
        }
        return baseUrl + urlBuffer.toString();
    }
}
