/*
 * Asks a remote update service whether a newer release exists for a given version string, and
 * keeps the reply's details in static fields. isUpdate sends the current version as a query
 * parameter, reads the whole reply as text, parses it as JSON and stores latestVersion and
 * description. The two getters then return those stored values. Until isUpdate has parsed a reply,
 * both getters give empty strings, and every caller shares the same copy.
 */
package com.obdavex.summon.stabilizer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class checkUpdate {  //检查软件是否有更新

    private static final String URL = "https://update.example/update/update.php";
    private static final String PARAM_KEY = "version";

    /**
     * Set only inside isUpdate, so it holds either the last parsed value or the empty starting
     * value.
     */
    private static String latestVersion = "";
    private static String description = "";

	private static String sendGetRequest(String currentVersion){  //向更新检查的地址发送GET请求
		String result = "";
        BufferedReader in = null;
        try {
            String urlNameString = URL +"?"+ PARAM_KEY + "=" + currentVersion;
            URL realUrl = new URL(urlNameString);
            // 打开和URL之间的连接
            URLConnection connection = realUrl.openConnection();
            // 设置通用的请求属性
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // 建立实际的连接
            connection.connect();
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line;
            // Lines are joined without their line breaks, which JSON does not need between tokens.
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            // On any failure the method still returns, with whatever text was read so far, often
            // empty.
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    public static boolean isUpdate(String currentVersion) throws JSONException {  //检查是否有可用的新版本
        String result = sendGetRequest(currentVersion);
        // An empty or non-JSON reply makes this constructor throw JSONException, which reaches the
        // caller.
        JSONObject jsonData = new JSONObject(result);
        boolean isUpdate = jsonData.getBoolean("isUpdate");
        // If a key is missing, getString throws, so fields assigned before it keep their new
        // values and the rest keep their old ones.
        latestVersion = jsonData.getString("latestVersion");
        description = jsonData.getString("description");
        return isUpdate;
    }

    public static String getLatestVersion(){  //获取更新的版本号
        return latestVersion;
    }

    public static String getDescription(){  //获取更新描述
	    return description;
    }

}
