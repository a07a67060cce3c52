/*
 * Stand-in for the Luban library (top.zibin.luban), which no registry here serves: a small own replacement
 * written from the project's callers. Told, on the main thread, when a compression starts, its result file,
 * or its error.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
