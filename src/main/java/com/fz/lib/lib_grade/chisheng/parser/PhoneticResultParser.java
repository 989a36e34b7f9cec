/*
 * Reads a phonetic-symbol reading result JSON with Gson, using RequestDeserializer for the request
 * parameters, and keeps only the overall score in a new GradeResult; no text, sub-scores, word
 * list or raw string is set.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.PhoneticResult;
import com.fz.lib.lib_grade.chisheng.response.RequestDeserializer;
import com.fz.lib.lib_grade.chisheng.response.Response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;

public class PhoneticResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();
        GsonBuilder gson = new GsonBuilder();
        gson.registerTypeAdapter(Response.Params.Request.class, new RequestDeserializer());
        Response<PhoneticResult> response = gson.create().fromJson(result, new TypeToken<Response<PhoneticResult>>(){}.getType());
        // The result object must be present in the JSON, because it is read without a null check.
        gradeResult.setTotalScore(response.result.overall);
        return gradeResult;
    }

}
