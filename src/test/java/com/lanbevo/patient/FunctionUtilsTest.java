/*
 * Checks FunctionUtils' saved lists and style, including the fall-back to built-in defaults, and
 * how model constructors bind JSON fields.
 */
package com.lanbevo.patient;

import static org.junit.Assert.assertEquals;

import com.lanbevo.patient.activity.doctor.model.ListItemDoctor;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.utils.FunctionUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FunctionUtilsTest {

    /**
     * Joins size and first name so one assert checks both; an empty list throws here.
     */
    private static String first(ArrayList list) {
        return list.size() + " " + ((ListItemFunction) list.get(0)).name;
    }

    @Test
    public void savedListsAndStyleAreKeptAndBadFilesFallBack() {
        FunctionUtils.saveFunctions("[{\"name\":\"挂号\",\"type\":\"03\",\"url\":\"http://127.0.0.1/\"}]");
        assertEquals("1 挂号", first(FunctionUtils.loadFunctions()));
        // An empty string and truncated JSON both make loadFunctions return the five built-in
        // functions instead.
        FunctionUtils.saveFunctions("");
        assertEquals("5 科室医生", first(FunctionUtils.loadFunctions()));
        FunctionUtils.saveFunctions("[{\"name\":");
        assertEquals("5 科室医生", first(FunctionUtils.loadFunctions()));

        // With nothing saved yet, the custom list is empty rather than filled with defaults.
        assertEquals(0, FunctionUtils.loadCustomFunctions().size());
        FunctionUtils.saveCustomFunctions("[{\"name\":\"我的预约\",\"type\":\"00\",\"need_version\":\"1\"}]");
        assertEquals("1 我的预约", first(FunctionUtils.loadCustomFunctions()));

        // Style was never saved in this test, so the default "1" comes back.
        assertEquals("1", FunctionUtils.loadStyle());
        FunctionUtils.saveStyle("2");
        assertEquals("2", FunctionUtils.loadStyle());
    }

    @Test
    public void jsonBindsIntoAModel() throws Exception {
        ListItemDoctor doctor = new ListItemDoctor(new JSONObject("{\"id\":\"12\",\"name\":\"王医生\",\"especial_skill\":\"儿科\",\"photo\":null}"));
        // A string id "12" is read as the int 12, and especial_skill lands in specialSkill.
        assertEquals(12, doctor.id);
        assertEquals("王医生 儿科 null", doctor.name + " " + doctor.specialSkill + " " + doctor.photo);
        // Snake-case keys map to camel-case fields: int_pic to intPic, need_version to
        // needVersion.
        ListItemFunction function = new ListItemFunction(new JSONObject("{\"int_pic\":7,\"need_version\":\"1\"}"));
        assertEquals(7, function.intPic);
        assertEquals("1", function.needVersion);
    }
}
