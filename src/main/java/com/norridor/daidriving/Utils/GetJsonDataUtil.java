/*
 * Loads the province/city/district list for the area picker from assets/province.json into
 * CommonCode.getInstance().addressJsonBeans, once per process.
 */
package com.norridor.daidriving.Utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norridor.huibase.BaseModel.AddressJsonBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GetJsonDataUtil {

    public static void initJsonData(Context context) {
        // The shared list in CommonCode doubles as the loaded flag. A non-empty list means the
        // file was already read.
        ArrayList<AddressJsonBean> list = CommonCode.getInstance().addressJsonBeans;
        if (!list.isEmpty()) {
            return;
        }
        // The reader decodes UTF-8 and is closed by try-with-resources. On an IOException the list
        // stays empty, so the next call tries again.
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), StandardCharsets.UTF_8)) {
            List<AddressJsonBean> data = new Gson().fromJson(reader, new TypeToken<List<AddressJsonBean>>() {
            }.getType());
            // Adds to the shared list instead of replacing it, so code already holding the
            // reference sees the data.
            list.addAll(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
