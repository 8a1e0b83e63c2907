package com.prisalia.http.Interface;

import android.content.ContentValues;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * What a server interface supplies to BaseHttpInterfaceTask: its path, its parameters and files,
 * and what to do with a successful answer.
 */
public interface InterfaceHandler {

    String InterfaceName();

    ContentValues BuildParams();

    Map<String, File> BuildFiles();

    void SuccCallBack(JSONObject responseJson);
}
