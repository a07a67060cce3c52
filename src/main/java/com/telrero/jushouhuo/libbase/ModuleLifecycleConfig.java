/*
 * Runs each module's startup hooks: for every class name in ModuleLifecycleReflexs, in array
 * order, it builds an instance by reflection and calls one IModuleInit stage.
 */
package com.telrero.jushouhuo.libbase;

import android.app.Application;

public class ModuleLifecycleConfig {

    /**
     * Loaded on the first getInstance call, so the single instance is created lazily and once.
     */
    private static class SingletonHolder{
        public static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance(){
        return SingletonHolder.instance;
    }

    private ModuleLifecycleConfig(){}

    /**
     * 遍历所有模块的启动项
     **/
    public void initModuleAhead(Application application) {

        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                // Needs a public no-argument constructor; each stage builds a fresh object, so the
                // two hooks share no instance fields.
                Object obj = clazz.newInstance();
                ((IModuleInit) obj).onInitAhead(application);
            } catch (Exception e) {
                // Failures, including a class of the wrong type, are printed and skipped, so later
                // modules still run.
                e.printStackTrace();
            }
        }
    }

    public void initModuleLow(Application application) {

        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                Object obj = clazz.newInstance();
                ((IModuleInit) obj).onInitLow(application);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
