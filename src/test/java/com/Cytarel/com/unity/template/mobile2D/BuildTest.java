/*
 * Checks the compiled R ids and BuildConfig values against files under build that a build step
 * writes: the aapt2-generated R.java and the badging text.
 */
package com.Cytarel.com.unity.template.mobile2D;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class BuildTest {

    @Test
    public void everyIdInRIsTheIdAapt2Gives() throws Exception {
        // The application id is split on dots into folders, so "a.b" reads build/r/a/b/R.java.
        String made = Files.readString(Path.of("build/r", BuildConfig.APPLICATION_ID.split("\\.")).resolve("R.java"));
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Zero-padded hex matches generated text, e.g. 0x7f010000.
                String line = String.format("int %s=0x%08x;", field.getName(), field.getInt(null));
                assertTrue(line, made.contains(line));
                count++;
            }
        }
        // Counting "int " occurrences ensures the generated file declares no ids beyond those
        // checked.
        assertEquals(count, made.split("int ").length - 1);
    }

    @Test
    public void packageCarriesBuildConfig() throws Exception {
        assertTrue(Files.readString(Path.of("build/badging.txt")).startsWith(String.format(
                "package: name='%s' versionCode='%d' versionName='%s' ",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }
}
