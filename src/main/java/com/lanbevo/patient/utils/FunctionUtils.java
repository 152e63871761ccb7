/*
 * Saves and loads three settings through WriteUtil files named in AppConfig: the home function
 * list, a custom function list and the hospital style string. Each save deletes its file and then
 * writes the new text. The function loads parse the file text as a JSON array of ListItemFunction
 * objects. Only the main list falls back to a built-in set when nothing usable is stored; the
 * custom list comes back empty. loadStyle falls back to a string resource.
 */
package com.lanbevo.patient.utils;

import com.lanbevo.patient.AppConfig;
import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.ucmed.rubik.patient.R;
import com.yaming.utils.WriteUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunctionUtils {
    /**
     * The text is stored as given, and loadFunctions later parses it as a JSON array.
     */
    public static void saveFunctions(String str) {
        WriteUtil.delete(AppConfig.FUNCTION_FILE);
        WriteUtil.write(str, AppConfig.FUNCTION_FILE);
    }

    /**
     * The list is returned as a raw ArrayList, but every element added here is a ListItemFunction.
     */
    public static ArrayList loadFunctions() {
        ArrayList<ListItemFunction> list = new ArrayList<ListItemFunction>();
        String str = WriteUtil.read(AppConfig.FUNCTION_FILE);
        // A null or empty read skips parsing. A JSONException is only logged, and the method goes
        // on with whatever the list holds.
        if (str != null && str.length() > 0) {
            try {
                ParseUtils.parseList(list, new JSONArray(str), ListItemFunction.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // No saved functions: use the built-in defaults
        if (list.size() <= 0) {
        	// Also reached when the file parsed but gave zero items, not only when it is missing.
        	JSONArray jsonArray = null;
        	try {
        	    // The defaults are one fixed JSON object whose functions array has five entries,
        	    // each with name, type, pic, url, desc and color fields.
        	    JSONObject jsonObj = new JSONObject("{\"functions\":[{\"name\":\"科室医生\",\"type\":\"02\",\"pic\":\"http://192.168.0.12:8080/file/style/style03/DepDoc.png\",\"url\":\"007\",\"desc\":\"科室医生详情及出诊信息查询\",\"color\":\"0fc4d9\"},{\"name\":\"智能导诊\",\"type\":\"02\",\"pic\":\"http://192.168.0.12:8080/file/style/style03/IntelligenceGuide.png\",\"url\":\"001\",\"desc\":\"症状自检，帮您找对科室问对医生\",\"color\":\"368ff4\"},{\"name\":\"健康百科\",\"type\":\"02\",\"pic\":\"http://192.168.0.12:8080/file/style/style03/Knowledge.png\",\"url\":\"009\",\"desc\":\"海量医学知识库\",\"color\":\"ff864a\"},{\"name\":\"健康资讯\",\"type\":\"02\",\"pic\":\"http://192.168.0.12:8080/file/style/style03/HealthConsult.png\",\"url\":\"008\",\"desc\":\"每日更新的健康养生资讯\",\"color\":\"9556f3\"},{\"name\":\"医院导航\",\"type\":\"02\",\"pic\":\"http://192.168.0.12:8080/file/style/style03/FloorGuide.png\",\"url\":\"006\",\"desc\":\"地理、楼层、周边商户导航\",\"color\":\"0fc4d9\"}]}");
    	        jsonArray = jsonObj.optJSONArray("functions");
    	    } catch (JSONException e) {
    	        e.printStackTrace();
    	    }
            // Defaults are built with the ListItemFunction JSONObject constructor, not
            // ParseUtils.parseList as on the saved path.
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(new ListItemFunction(jsonArray.optJSONObject(i)));
            }

        }
        return list;
    }

    public static void saveCustomFunctions(String jsonStr) {
        WriteUtil.delete(AppConfig.CUSTOM_FUNCTION_FILE);
        WriteUtil.write(jsonStr, AppConfig.CUSTOM_FUNCTION_FILE);
    }

    public static ArrayList loadCustomFunctions() {
        ArrayList<ListItemFunction> list = new ArrayList<ListItemFunction>();
        String str = WriteUtil.read(AppConfig.CUSTOM_FUNCTION_FILE);
        // Same read and parse rules as loadFunctions, but with no defaults: a missing, empty or
        // unparsable file gives an empty list.
        if (str != null && str.length() > 0) {
            try {
                ParseUtils.parseList(list, new JSONArray(str), ListItemFunction.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static void saveStyle(String style) {
        WriteUtil.delete(AppConfig.STYLE_FILE);
        WriteUtil.write(style, AppConfig.STYLE_FILE);
    }

    public static String loadStyle() {
        String str = WriteUtil.read(AppConfig.STYLE_FILE);
        // A stored "   " counts as missing. Any other text is returned as read, without trimming.
        if (str == null || str.trim().length() == 0) {
            return AppContext.getInstance().getString(R.string.app_style);
        }
        return str;
    }
}
