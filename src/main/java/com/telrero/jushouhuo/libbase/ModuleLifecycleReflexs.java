/*
 * Names of module classes that ModuleLifecycleConfig loads, in this order.
 */
package com.telrero.jushouhuo.libbase;

public class ModuleLifecycleReflexs {

    private static final String Model_Name = "";
    private static final String Model_Other = "";

    public static String[] initModuleNames={Model_Name,Model_Other,};
}
